// Stand-in for the IDE host's API: makes URLs; null where the text is no URL.
package oracle.ide.net;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public final class URLFactory {
    private URLFactory() {
    }

    public static URL newURL(String spec) {
        try {
            return new URL(spec);
        } catch (MalformedURLException e) {
            return null;
        }
    }

    public static URL newURL(URL dir, String name) {
        try {
            return new URL(dir, name);
        } catch (MalformedURLException e) {
            return null;
        }
    }

    public static URL newFileURL(File file) {
        try {
            return file.toURI().toURL();
        } catch (MalformedURLException e) {
            return null;
        }
    }

    /** The URL of the folder at path, ending in a slash. */
    public static URL newDirURL(String path) {
        String uri = new File(path).getAbsoluteFile().toURI().toString();
        return newURL(uri.endsWith("/") ? uri : uri + "/");
    }
}
