// Stand-in for the IDE host's API: the IDE's exit and its shutdown hooks.
package oracle.ide.cmd;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.config.Preferences;
import oracle.ide.util.Assert;

public final class ExitCommand {
    // Time left to work that the hooks handed to background threads.
    private static final long GRACE_MILLIS = 3000L;
    private static final List<ShutdownHook> HOOKS = new CopyOnWriteArrayList<ShutdownHook>();

    private ExitCommand() {
    }

    public static void addShutdownHook(ShutdownHook hook) {
        HOOKS.add(hook);
    }

    public static void removeShutdownHook(ShutdownHook hook) {
        HOOKS.remove(hook);
    }

    /**
     * When every hook agrees to shut down, runs each hook's shutdown and saves the preferences.
     * @return false when a hook refused
     */
    public static boolean runShutdownHooks() {
        for (ShutdownHook hook : HOOKS) {
            if (!hook.canShutdown()) {
                return false;
            }
        }
        for (ShutdownHook hook : HOOKS) {
            hook.shutdown();
        }
        try {
            Preferences.getPreferences().save();
        } catch (IOException e) {
            Assert.printStackTrace(e);
        }
        return true;
    }

    /** The IDE's exit: the hooks, then the end of the program after a short grace. */
    public static void exit() {
        if (runShutdownHooks()) {
            try {
                Thread.sleep(GRACE_MILLIS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            System.exit(0);
        }
    }
}
