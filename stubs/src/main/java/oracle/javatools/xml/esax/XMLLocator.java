// Stand-in for the IDE host's API: where a parser reads a document from.
package oracle.javatools.xml.esax;

import java.io.IOException;
import java.net.URL;

import org.xml.sax.InputSource;

public class XMLLocator {
    private final URL _url;

    public XMLLocator(URL url) {
        _url = url;
    }

    public InputSource createInputSource() throws IOException {
        return new InputSource(_url.toString());
    }
}
