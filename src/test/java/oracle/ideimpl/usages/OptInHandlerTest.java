/*
 * Checks the first-start opt-in on a fresh system folder. After initTracker, no dialog may appear
 * while the main window is hidden. Once the window shows, a dialog offers reporting already
 * ticked, and its answer is stored and switches tracking. The dialog is found among the showing
 * windows by its title from the Bundle. Controls inside it are found with
 * UsagesPrefsPanelTest.find, shared with the preferences page test.
 */
package oracle.ideimpl.usages;

import static oracle.ideimpl.usages.TestSupport.await;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Ide;
import oracle.ide.config.Preferences;
import oracle.ide.usages.UsagesTracker;
import oracle.ideimpl.usages.res.Bundle;
import oracle.javatools.ui.RichHintLabel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OptInHandlerTest {
    @Rule
    public final TemporaryFolder systemDir = new TemporaryFolder();

    @Test
    public void theFirstStartAsksOnceTheMainWindowIsUp() throws Exception {
        System.setProperty("ide.system.dir", systemDir.getRoot().getPath());
        System.setProperty("ide.update.usage.servers", "http://localhost:" + TestSupport.freePort() + "/usage.xml");
        new UsagesTrackerImpl().initTracker();

        // The pause gives background work time to show the dialog too early if it would, while the
        // main window is still hidden.
        Thread.sleep(1500);
        assertNull("no dialog while the IDE is starting", optInDialog());
        // Showing the main window on the event thread is what must let the dialog appear.
        SwingUtilities.invokeAndWait(() -> Ide.getMainWindow().setVisible(true));
        await("the opt-in dialog", () -> optInDialog() != null);
        JEWTDialog dialog = optInDialog();

        RichHintLabel label = UsagesPrefsPanelTest.find(dialog, RichHintLabel.class, null);
        assertTrue(UsagesPrefsPanelTest.textOf(label).contains(UsagesPrefsPanelTest.notPrefsLine()));
        JCheckBox box = UsagesPrefsPanelTest.find(dialog, JCheckBox.class, "AllowUsageReporting");
        assertTrue(box.isSelected());
        // Unticking and clicking OK run on the event thread. The stored answer and tracking state
        // are then awaited below rather than checked at once.
        SwingUtilities.invokeAndWait(() -> {
            box.setSelected(false);
            UsagesPrefsPanelTest.find(dialog, AbstractButton.class, "OK").doClick();
        });

        UsagesPrefs prefs = UsagesPrefs.getInstance(Preferences.getPreferences());
        await("the answer stored", () -> !prefs.isTrackUsages());
        await("tracking off", () -> !UsagesTracker.isOn());
        assertFalse(dialog.isShowing());
    }

    private static JEWTDialog optInDialog() {
        for (Window window : Window.getWindows()) {
            if (window instanceof JEWTDialog && window.isShowing()
                && Bundle.get(Bundle.USAGES_OPT_IN_OUT_DIALOG_TITLE).equals(((JEWTDialog)window).getTitle())) {
                return (JEWTDialog)window;
            }
        }
        return null;
    }
}
