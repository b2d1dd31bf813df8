// Stand-in for the IDE host's API: a page of the IDE's preferences or of a dialog.
package oracle.ide.panels;

import java.awt.Component;

import javax.swing.JPanel;

public class DefaultTraversablePanel extends JPanel {
    /** Called before the page is shown, to load it from the context. */
    public void onEntry(TraversableContext dataContext) {
    }

    /** Called when the page is accepted, to store it in the context. */
    public void onExit(TraversableContext dataContext) throws TraversalException {
    }

    public String getHelpID() {
        return null;
    }

    public Component getDefaultFocusComponent() {
        return null;
    }
}
