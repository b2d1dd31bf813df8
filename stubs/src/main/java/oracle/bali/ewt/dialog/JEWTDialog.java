// Stand-in for the IDE host's API: the IDE's modal dialog around a content panel.
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public final class JEWTDialog extends JDialog {
    public static final int BUTTON_OK = 1;

    private final JPanel _buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    private Component _initialFocus;
    private Dimension _maximumInitialSize;
    private boolean _accepted;

    private JEWTDialog(Window parent, String title) {
        super(parent, title, ModalityType.APPLICATION_MODAL);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        getContentPane().add(_buttons, BorderLayout.SOUTH);
    }

    /** A dialog with an OK button when buttons holds BUTTON_OK. */
    public static JEWTDialog createDialog(Component parent, String title, int buttons) {
        Window owner = parent == null ? null : SwingUtilities.getWindowAncestor(parent);
        JEWTDialog dialog = new JEWTDialog(parent instanceof Window ? (Window)parent : owner, title);
        if ((buttons & BUTTON_OK) != 0) {
            JButton ok = new JButton("OK");
            ok.addActionListener(e -> {
                dialog._accepted = true;
                dialog.dispose();
            });
            dialog._buttons.add(ok);
            dialog.getRootPane().setDefaultButton(ok);
        }
        return dialog;
    }

    public void setContent(Component content) {
        getContentPane().add(content, BorderLayout.CENTER);
    }

    public void setInitialFocus(Component component) {
        _initialFocus = component;
    }

    public void setMaximumInitialSize(int width, int height) {
        _maximumInitialSize = new Dimension(width, height);
    }

    /** Shows the dialog until it is closed; true when it was closed with OK. */
    public boolean runDialog() {
        if (_maximumInitialSize != null) {
            setSize(Math.min(getWidth(), _maximumInitialSize.width),
                    Math.min(getHeight(), _maximumInitialSize.height));
        }
        setLocationRelativeTo(getOwner());
        if (_initialFocus != null) {
            _initialFocus.requestFocusInWindow();
        }
        _accepted = false;
        setVisible(true);
        return _accepted;
    }
}
