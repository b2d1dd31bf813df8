/*
 * Reports editor activations to the usage tracker, recording the event id, the editor's class name
 * and, when one is available, the class of the node the editor shows. Opening, closing and
 * deactivation events are received but produce no report.
 */
package oracle.ideimpl.usages;

import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorListener;
import oracle.ide.model.Node;
import oracle.ide.usages.UsageData;
import oracle.ide.usages.UsagesTracker;
import oracle.ide.util.Assert;

/**
 * A listener that detects opening and closing of editors in JDev.
 * Currently, this class just tracks the editorActivate events, but the methods
 * for handling other events are provided.
 */
class EditorUsageTracker implements EditorListener {

  /**
   * Event id sent with every activation report.
   */
  private static final String EDITOR_ACTIVATED = "ACTIVATE_EDITOR";

  EditorUsageTracker() {
    super();
  }


  public void editorActivated(Editor editor) {
    reportUsage(editor, EDITOR_ACTIVATED);
  }

  public void editorDeactivated(Editor editor) {
  }

  public void editorOpened(Editor editor) {
  }

  public void editorClosed(Editor editor) {
  }

  private void reportUsage(Editor editor, String usageType) {
    UsagesTracker usageTracker = UsagesTracker.getUsagesTracker();

    UsageData data = usageTracker.createUsageData();
    data.setEventId(usageType);
    data.setEventSource(editor.getClass().getName());
    
    // A null context is only logged with a stack trace; the report still goes out, just without
    // the node-class property.
    Assert.printStackTrace((editor.getContext() == null), "editor.getContext() is returning null for " + editor.getClass().getName());
    Context context = editor.getContext();
    if (context != null) {
        Node node = context.getNode();
        if (node != null) {
            data.setProperty("node-class", node.getClass().getName());
        }
    }
    usageTracker.report(data);      
  }

}
