// Stand-in for the IDE host's API: tells whether the IDE is still starting.
package oracle.ide.docking;

import java.awt.Window;

import oracle.ide.Ide;

public final class WindowManagerStartingController {
    private static final WindowManagerStartingController INSTANCE = new WindowManagerStartingController();

    private WindowManagerStartingController() {
    }

    public static WindowManagerStartingController getInstance() {
        return INSTANCE;
    }

    /** The stand-in IDE shows no splash screen. */
    public boolean isSplashScreenShowing() {
        return false;
    }

    /** True until the IDE's main window is shown. */
    public boolean isStarting() {
        Window mainWindow = Ide.getMainWindow();
        return !mainWindow.isShowing();
    }
}
