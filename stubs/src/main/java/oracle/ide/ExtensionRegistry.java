// Stand-in for the IDE host's API: where extensions keep their files.
package oracle.ide;

import java.io.File;
import java.net.URL;

import oracle.ide.net.URLFactory;

public final class ExtensionRegistry {
    private static final ExtensionRegistry INSTANCE = new ExtensionRegistry();

    private ExtensionRegistry() {
    }

    public static ExtensionRegistry getExtensionRegistry() {
        return INSTANCE;
    }

    /** The folder {@code <ide.system.dir>/<id>/}, created when missing. */
    public URL getSystemDirectory(String id) {
        String systemDir = System.getProperty("ide.system.dir",
                                              System.getProperty("user.home") + "/.ide-usages/system");
        File dir = new File(systemDir, id);
        dir.mkdirs();
        return URLFactory.newDirURL(dir.getPath());
    }
}
