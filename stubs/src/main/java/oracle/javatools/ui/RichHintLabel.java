// Stand-in for the IDE host's API: a label that shows HTML and runs an action for a link.
package oracle.javatools.ui;

import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;

/** A click on a link whose href is "http:" followed by an action's name runs that action. */
public class RichHintLabel extends JEditorPane {
    private static final String ACTION_PREFIX = "http:";
    private final Map<String, Action> _actions = new HashMap<String, Action>();

    public RichHintLabel() {
        super("text/html", "");
        setEditable(false);
        setOpaque(false);
        putClientProperty(HONOR_DISPLAY_PROPERTIES, Boolean.TRUE);
        addHyperlinkListener(e -> {
            String href = e.getDescription();
            if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED && href != null
                && href.startsWith(ACTION_PREFIX)) {
                Action action = _actions.get(href.substring(ACTION_PREFIX.length()));
                if (action != null) {
                    action.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, href));
                }
            }
        });
    }

    public void setHtmlText(String html) {
        // The text wraps at a hint's width.
        setText("<html><body style=\"width: 300px\">" + html + "</body></html>");
    }

    public void registerAction(String name, Action action) {
        _actions.put(name, action);
    }
}
