// Stand-in for the IDE host's API: small helpers.
package oracle.ide.util;

import java.io.Closeable;
import java.io.IOException;

public final class IdeUtil {
    private IdeUtil() {
    }

    /** Closes the stream, if any, and reports rather than throws a failure. */
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Assert.printStackTrace(e);
            }
        }
    }
}
