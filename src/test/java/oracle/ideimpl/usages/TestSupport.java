/*
 * await polls a condition every 50 ms for up to 20 seconds. files, read and count let those
 * conditions look into log folders and XML text without checked exceptions.
 */
package oracle.ideimpl.usages;

import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** Waiting for the tracker's background work, and reading what it wrote. */
final class TestSupport {
    private TestSupport() {
    }

    static void await(String what, BooleanSupplier condition) throws InterruptedException {
        // The 20-second limit counts from the call. fail throws AssertionError, which ends the
        // loop; until then the condition is rechecked after each 50 ms sleep.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("Timed out waiting for " + what);
            }
            Thread.sleep(50);
        }
    }

    /** A loopback port that nothing listens on. */
    static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    static File[] files(File dir, String suffix) {
        File[] files = dir.listFiles((d, name) -> name.endsWith(suffix));
        // listFiles gives null when the folder does not exist yet, as before the tracker creates
        // it. An empty array lets callers check length at once.
        return files == null ? new File[0] : files;
    }

    static String read(File file) {
        try {
            return Files.readString(file.toPath());
        } catch (IOException e) {
            // Rethrown unchecked so read can be used inside lambdas such as await conditions.
            throw new AssertionError(e);
        }
    }

    static int count(String text, String part) {
        // Pattern.quote makes the part literal, so characters such as < or . mean themselves.
        // Limit -1 keeps trailing empty pieces, so pieces minus one counts every occurrence: "ab
        // ab" split on "ab" gives "", " ", "", which is 3 − 1 = 2.
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }
}
