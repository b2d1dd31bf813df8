// Stand-in for the IDE host's API: file operations on file URLs.
package oracle.ide.net;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;

public final class URLFileSystem {
    private URLFileSystem() {
    }

    public static String getPlatformPathName(URL url) {
        return toFile(url).getPath();
    }

    public static boolean delete(URL url) {
        return toFile(url).delete();
    }

    public static boolean renameTo(URL from, URL to) {
        return toFile(from).renameTo(toFile(to));
    }

    /**
     * Unlike the IDE's URLFileSystem, which hands each URL protocol to its own helper, this stub
     * treats every URL as a local file.
     */
    private static File toFile(URL url) {
        try {
            return new File(url.toURI());
        } catch (URISyntaxException e) {
            return new File(url.getPath());
        }
    }
}
