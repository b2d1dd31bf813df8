// Stand-in for the IDE host's API: shows an exception to the user.
package oracle.javatools.dialogs;

import java.awt.Component;

import javax.swing.JOptionPane;

public final class ExceptionDialog {
    private ExceptionDialog() {
    }

    public static void showExceptionDialog(Component parent, Throwable t) {
        JOptionPane.showMessageDialog(parent, t.getMessage(), t.getClass().getSimpleName(),
                                      JOptionPane.ERROR_MESSAGE);
    }
}
