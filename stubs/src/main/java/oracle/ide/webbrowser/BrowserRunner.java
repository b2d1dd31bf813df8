// Stand-in for the IDE host's API: opens URLs in the desktop's browser.
package oracle.ide.webbrowser;

import java.awt.Desktop;
import java.net.URL;

import oracle.ide.util.Assert;

public final class BrowserRunner {
    private static final BrowserRunner INSTANCE = new BrowserRunner();

    private BrowserRunner() {
    }

    public static BrowserRunner getBrowserRunner() {
        return INSTANCE;
    }

    /** Hands the URL to the desktop's browser where there is one, and else prints it. */
    public void runBrowserOnURL(URL url, Object browser, Object context) {
        try {
            if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
                Desktop.getDesktop().browse(url.toURI());
                return;
            }
        } catch (Exception e) {
            Assert.printStackTrace(e);
        }
        System.out.println("Open in a browser: " + url);
    }
}
