// Stand-in for the IDE host's API: the IDE's preferences, kept in its system directory between starts.
package oracle.ide.config;

import java.io.IOException;
import java.net.URL;

import oracle.ide.ExtensionRegistry;
import oracle.ide.marshal.xml.HashStructureIO;
import oracle.ide.net.URLFactory;
import oracle.ide.util.Assert;
import oracle.ide.xml.XMLUtil;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;

public final class Preferences implements PropertyStorage {
    private static final HashStructureIO IO =
        new HashStructureIO(XMLUtil.toNamespaceURI("/preferences"), "preferences");
    private static Preferences _preferences;

    private final URL _url;
    private final HashStructure _hash;

    private Preferences(URL url, HashStructure hash) {
        _url = url;
        _hash = hash;
    }

    /** The IDE's preferences, read from the system directory on the first call. */
    public static synchronized Preferences getPreferences() {
        if (_preferences == null) {
            URL url = URLFactory.newURL(ExtensionRegistry.getExtensionRegistry().getSystemDirectory("oracle.ide"),
                                        "preferences.xml");
            HashStructure hash;
            try {
                hash = IO.load(url);
            } catch (IOException e) {
                Assert.printStackTrace(e);
                hash = HashStructure.newInstance();
            }
            _preferences = new Preferences(url, hash);
        }
        return _preferences;
    }

    @Override
    public HashStructure getProperties() {
        return _hash;
    }

    public void save() throws IOException {
        IO.save(_url, _hash);
    }
}
