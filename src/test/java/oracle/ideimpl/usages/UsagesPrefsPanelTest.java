/*
 * Exercises the usage-reporting preferences page the way a preferences dialog drives it. onEntry
 * reads the stored choice through a TraversableContext whose namespace holds the Preferences under
 * generic-PropertyStorage, and onExit writes the check box back. The page is then shown in a
 * frame, and its privacy-policy link is clicked with System.out captured, where the link's target
 * is expected to appear. find, textOf and notPrefsLine are shared with OptInHandlerTest, which
 * checks the same controls inside the opt-in dialog.
 */
package oracle.ideimpl.usages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

import oracle.ide.config.Preferences;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.Namespace;
import oracle.ideimpl.usages.res.Bundle;
import oracle.ideimpl.usages.ui.UsagesPrefsPanel;
import oracle.javatools.ui.RichHintLabel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UsagesPrefsPanelTest {
    @Rule
    public final TemporaryFolder systemDir = new TemporaryFolder();

    @Test
    public void thePageShowsAndStoresTheChoiceAndOpensThePrivacyPolicy() throws Exception {
        System.setProperty("ide.system.dir", systemDir.getRoot().getPath());
        UsagesPrefs prefs = UsagesPrefs.getInstance(Preferences.getPreferences());
        // Storing false first proves the unticked box below comes from the stored value.
        prefs.setTrackUsages(false);
        Namespace namespace = new Namespace();
        namespace.put("generic-PropertyStorage", Preferences.getPreferences());
        TraversableContext tc = new TraversableContext(namespace, 0);

        UsagesPrefsPanel page = new UsagesPrefsPanel();
        page.onEntry(tc);
        JCheckBox box = find(page, JCheckBox.class, "AllowUsageReporting");
        assertFalse(box.isSelected());
        // The box must show the bundle label with its & removed and have a mnemonic of A.
        assertEquals(Bundle.get(Bundle.USAGES_PREFS_OPT_IN_LABEL).replace("&", ""), box.getText());
        assertEquals(KeyEvent.VK_A, box.getMnemonic());
        RichHintLabel label = find(page, RichHintLabel.class, null);
        String text = textOf(label);
        assertFalse("only the dialog tells where to change the choice", text.contains(notPrefsLine()));

        box.setSelected(true);
        // The stored choice is checked after onExit, the step where the page writes the box back.
        page.onExit(tc);
        assertTrue(prefs.isTrackUsages());

        // modelToView2D only gives usable coordinates once the label is laid out, so the page goes
        // into a packed, visible frame first.
        JFrame frame = new JFrame();
        SwingUtilities.invokeAndWait(() -> {
            frame.add(page);
            frame.pack();
            frame.setVisible(true);
        });
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The click is only observable through what it prints. Standard output is swapped for an
        // autoflushing buffer and restored in finally, even if the click throws.
        System.setOut(new PrintStream(printed, true));
        try {
            SwingUtilities.invokeAndWait(() -> {
                try {
                    // indexOf finds the link text in the label's document. Adding 2 moves two
                    // characters into it, so the point lies inside the link rather than on its
                    // edge.
                    int link = text.indexOf(Bundle.get(Bundle.USAGES_PREFS_HTML_LABEL_LINK_TEXT)) + 2;
                    Rectangle at = label.modelToView2D(link).getBounds();
                    // x + 1 and half the line height put the click inside that character's box.
                    // dispatchEvent delivers it to the label's listeners before returning.
                    label.dispatchEvent(new MouseEvent(label, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(),
                                                       MouseEvent.BUTTON1_DOWN_MASK, at.x + 1, at.y + at.height / 2,
                                                       1, false, MouseEvent.BUTTON1));
                } catch (BadLocationException e) {
                    throw new AssertionError(e);
                }
            });
        } finally {
            System.setOut(out);
            frame.dispose();
        }
        assertTrue(printed.toString(), printed.toString().contains("/html/privacy-policy.html"));
    }

    static String notPrefsLine() {
        // Strips the <br> tags so the line can be matched against textOf, where the markup does
        // not appear as written.
        return Bundle.get(Bundle.USAGES_NOT_PREFS_HTML_LABEL_SUFFIX).replace("<br>", "");
    }

    static String textOf(RichHintLabel label) throws BadLocationException {
        return label.getDocument().getText(0, label.getDocument().getLength());
    }

    /** The first component of the type within the container, with that name or text when one is given. */
    static <T extends Component> T find(Container container, Class<T> type, String name) {
        // Searches depth first in component order: each child's whole subtree is searched before
        // the next child, so the first match in that order wins.
        for (Component c : container.getComponents()) {
            if (type.isInstance(c) && (name == null || name.equals(c.getName())
                                       || c instanceof AbstractButton && name.equals(((AbstractButton)c).getText()))) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                T found = find((Container)c, type, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
