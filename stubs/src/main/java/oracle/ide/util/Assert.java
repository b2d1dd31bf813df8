// Stand-in for the IDE host's API: the IDE's diagnostics, written to the error stream.
package oracle.ide.util;

public final class Assert {
    private Assert() {
    }

    public static void check(boolean condition, String message) {
        printStackTrace(!condition, message);
    }

    public static void println(String message) {
        System.err.println(message);
    }

    public static void printStackTrace(Throwable t) {
        t.printStackTrace();
    }

    /** Prints the message with the caller's stack when the condition holds. */
    public static void printStackTrace(boolean condition, String message) {
        if (condition) {
            new Throwable(message).printStackTrace();
        }
    }
}
