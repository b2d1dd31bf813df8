/*
 * Drives editor activations through the EditorManager with tracking switched on, then reads the
 * usage logs the tracker writes. System properties point the tracker at a temporary system folder
 * and at a server-list URL on a port nothing listens on, so the logs stay on disk to be read. The
 * test checks that every activation is logged with its event id, the Editor class as source and
 * the class of the editor's node.
 */
package oracle.ideimpl.usages;

import static oracle.ideimpl.usages.TestSupport.await;
import static oracle.ideimpl.usages.TestSupport.count;
import static oracle.ideimpl.usages.TestSupport.files;
import static oracle.ideimpl.usages.TestSupport.read;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Arrays;

import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Node;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EditorUsageTrackerTest {
    @Rule
    public final TemporaryFolder systemDir = new TemporaryFolder();

    /**
     * A Node subclass of its own, so the logged node class can be told apart from a plain Node.
     */
    static class SourceNode extends Node {
    }

    @Test
    public void editorActivationsAreReportedWithTheNodeClass() throws Exception {
        System.setProperty("ide.system.dir", systemDir.getRoot().getPath());
        System.setProperty("ide.update.usage.servers", "http://localhost:" + TestSupport.freePort() + "/usage.xml");
        System.setProperty("usages.tracking.enabled", "true");
        new UsagesTrackerImpl().initTracker();

        Editor editor = new Editor(new Context(new SourceNode()));
        // 102 activations are two logs' worth: the checks below expect 51 events in each of two
        // logs, 2 × 51 = 102.
        for (int i = 0; i < 102; i++) {
            EditorManager.getEditorManager().editorActivated(editor);
        }

        // Logs are written and sent one after the other, so the first has met its failed send
        // once the second is written whole: a log that can't be sent stays.
        File logDir = new File(systemDir.getRoot(), "oracle.ide.usages-tracking");
        // Waiting for the closing </usages> tag as well keeps the test from reading a log that is
        // still being written.
        await("two logs", () -> files(logDir, ".log").length == 2
              && Arrays.stream(files(logDir, ".log")).allMatch(log -> read(log).contains("</usages>")));
        for (File log : files(logDir, ".log")) {
            String xml = read(log);
            // Each log must hold exactly its 51 events, with no activation lost or counted twice
            // across the two logs.
            assertEquals(51, count(xml, "<event-id>ACTIVATE_EDITOR</event-id>"));
            assertEquals(51, count(xml, "<event-source>" + Editor.class.getName() + "</event-source>"));
            assertEquals(51, count(xml, "<node-class>" + SourceNode.class.getName() + "</node-class>"));
        }
    }
}
