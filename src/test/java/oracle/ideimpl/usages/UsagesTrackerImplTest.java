/*
 * Tests the tracker's life cycle against one local usage server started for the whole class. The
 * tests cover what decides at start whether tracking is on, that the 51st report writes a log that
 * is sent, that exit sends what is buffered, and what turning tracking off and on does with
 * reports and pending logs. Each test gets its own system folder through ide.system.dir and starts
 * with the switch properties cleared. Logs the server receives pile up in SERVER_FOLDER across all
 * tests, so lookups there go by a test's own event id.
 */
package oracle.ideimpl.usages;

import static oracle.ideimpl.usages.TestSupport.await;
import static oracle.ideimpl.usages.TestSupport.count;
import static oracle.ideimpl.usages.TestSupport.files;
import static oracle.ideimpl.usages.TestSupport.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import oracle.ide.Ide;
import oracle.ide.IdeArgs;
import oracle.ide.cmd.ExitCommand;
import oracle.ide.config.Preferences;
import oracle.ide.usages.UsageData;
import oracle.ide.usages.UsagesTracker;
import oracle.ide.webupdate.UniqueUserId;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UsagesTrackerImplTest {
    @ClassRule
    public static final TemporaryFolder SERVER_FOLDER = new TemporaryFolder();
    @Rule
    public final TemporaryFolder systemDir = new TemporaryFolder();

    private static HttpServer server;

    @BeforeClass
    public static void startUsageServer() throws Exception {
        server = UsageServer.start(0, SERVER_FOLDER.getRoot());
        // Set once for the class and not cleared by @Before, so every test sends to this server.
        System.setProperty("ide.update.usage.servers",
                           "http://localhost:" + server.getAddress().getPort() + "/usage.xml");
    }

    @AfterClass
    public static void stopUsageServer() {
        server.stop(0);
    }

    @Before
    public void useOwnSystemDir() {
        System.setProperty("ide.system.dir", systemDir.getRoot().getPath());
        // Each test starts without these switches; a test that sets one leaves clearing it to the
        // next @Before.
        System.clearProperty("usages.tracking.enabled");
        System.clearProperty("retain.usages.tracking.logs");
        System.clearProperty("ide.debugbuild");
    }

    @Test
    public void startUpDecidesWhetherTrackingIsOn() {
        UsagesPrefs prefs = UsagesPrefs.getInstance(Preferences.getPreferences());

        prefs.setTrackUsages(true);
        // The stored choice is true, so only the property can turn tracking off here.
        System.setProperty("usages.tracking.enabled", "false");
        new UsagesTrackerImpl().initTracker();
        assertFalse("the property decides over the stored choice", UsagesTracker.isOn());
        System.clearProperty("usages.tracking.enabled");

        prefs.setTrackUsages(false);
        new UsagesTrackerImpl().initTracker();
        assertFalse("the stored choice is used as it is", UsagesTracker.isOn());

        // With the stored choice removed, initTracker must decide by itself. A debug build stays
        // off but still stores a choice, as the containsKey check shows.
        forgetChoice();
        System.setProperty("ide.debugbuild", "true");
        new UsagesTrackerImpl().initTracker();
        assertFalse("a debug build is off", UsagesTracker.isOn());
        assertTrue(prefs.containsKey(UsagesPrefs.TRACK_USAGES));
        System.clearProperty("ide.debugbuild");

        forgetChoice();
        // -nonag must turn tracking on and store true, with none of the waiting for a dialog that
        // OptInHandlerTest checks.
        Ide.setIdeArgs(new IdeArgs("-nonag"));
        new UsagesTrackerImpl().initTracker();
        assertTrue("-nonag is on without a dialog", UsagesTracker.isOn());
        assertTrue(prefs.isTrackUsages());
    }

    @Test
    public void theFiftyFirstReportWritesTheLogThatIsSent() throws Exception {
        System.setProperty("usages.tracking.enabled", "true");
        new UsagesTrackerImpl().initTracker();

        // 50 reports stay buffered with no log on disk; the 51st writes the log and sends it, so
        // the sent log holds all 51 events.
        report("FIRST", 50);
        assertEquals(0, files(logDir(), ".log").length);
        report("FIRST", 1);
        await("the sent log", () -> serverLogContaining("FIRST") != null);
        assertEquals(51, count(read(serverLogContaining("FIRST")), "<event-id>FIRST</event-id>"));
        // After a successful send the local log is deleted.
        await("the sent log deleted", () -> files(logDir(), ".log").length == 0);

        // With this property set, a sent log is kept as a .log.bak file, which lets the test read
        // exactly what went out.
        System.setProperty("retain.usages.tracking.logs", "true");
        report("SECOND", 51);
        await("the sent log kept", () -> files(logDir(), ".log.bak").length == 1);
        File kept = files(logDir(), ".log.bak")[0];
        // The name starts with jdev-usages-, the user id from UniqueUserId and an underscore; the
        // same id appears as the <guid> in the XML.
        assertTrue(kept.getName().startsWith("jdev-usages-" + guid() + "_"));
        String xml = read(kept);
        assertTrue(xml.contains("<guid>" + guid() + "</guid>"));
        assertTrue(xml.contains("<jdk-version>" + System.getProperty("java.version") + "</jdk-version>"));
        assertTrue(xml.contains("<operating-system>") && xml.contains("<session-id>")
                   && xml.contains("<session-start-time>"));
        assertEquals(51, count(xml, "<event-id>SECOND</event-id>"));
        assertEquals(51, count(xml, "<event-source>test</event-source>"));
        // Each of the 51 events carries its own time stamp.
        assertEquals(51, count(xml, "<time-stamp>"));
    }

    @Test
    public void theExitWritesWhatIsBuffered() throws Exception {
        System.setProperty("usages.tracking.enabled", "true");
        new UsagesTrackerImpl().initTracker();
        // Three reports are far below the 51 that write a log, so only the exit can send them.
        report("AT_EXIT", 3);

        assertTrue(ExitCommand.runShutdownHooks());
        // Sent before the exit goes on, which may end the program at once.
        String xml = read(serverLogContaining("AT_EXIT"));
        assertEquals(3, count(xml, "<event-id>AT_EXIT</event-id>"));
        // The exit also ends the session, so the log carries its end time.
        assertTrue(xml.contains("<session-end-time>"));
    }

    @Test
    public void turningTrackingOffAndOnAgain() throws Exception {
        UsagesPrefs prefs = UsagesPrefs.getInstance(Preferences.getPreferences());
        // No property is set, so the stored choice alone decides, and changing it later switches
        // tracking while running.
        prefs.setTrackUsages(true);
        UsagesTrackerImpl tracker = new UsagesTrackerImpl();
        tracker.initTracker();

        // The change takes effect at once, with no call on the tracker.
        prefs.setTrackUsages(false);
        assertFalse(UsagesTracker.isOn());
        // While off, createUsageData hands back one shared object each time.
        UsageData placeholder = tracker.createUsageData();
        assertSame(placeholder, tracker.createUsageData());
        // 51 reports would write a log if tracking were on; with it off, neither they nor the exit
        // may leave one.
        report("WHILE_OFF", 51);
        assertTrue(ExitCommand.runShutdownHooks());
        assertEquals(0, files(logDir(), ".log").length);

        // Two pending logs are planted in the log folder before tracking is turned back on.
        File old = new File(logDir(), "jdev-usages-old.log");
        File recent = new File(logDir(), "jdev-usages-recent.log");
        logDir().mkdirs();
        Files.writeString(old.toPath(), "<usages/>");
        Files.writeString(recent.toPath(), "<usages/>");
        // 8 days back: 8 × 24 × 3600 × 1000 = 691,200,000 ms, and the 1000L makes the last
        // multiplication long.
        old.setLastModified(System.currentTimeMillis() - 8 * 24 * 3600 * 1000L);

        // Switching back on goes through the pending logs; both must leave the folder, whether
        // sent or dropped.
        prefs.setTrackUsages(true);
        assertTrue(UsagesTracker.isOn());
        await("the pending logs handled", () -> files(logDir(), ".log").length == 0);
        assertTrue(new File(SERVER_FOLDER.getRoot(), recent.getName()).exists());
        assertFalse("a log older than 7 days is dropped unsent",
                    new File(SERVER_FOLDER.getRoot(), old.getName()).exists());
        // No log the server holds, from any test, may contain the reports made while off.
        assertFalse(Arrays.stream(files(SERVER_FOLDER.getRoot(), ".log")).anyMatch(f -> read(f).contains("WHILE_OFF")));
    }

    /**
     * Fetches the tracker anew for each report instead of holding one.
     */
    private static void report(String eventId, int times) {
        for (int i = 0; i < times; i++) {
            UsagesTracker tracker = UsagesTracker.getUsagesTracker();
            UsageData data = tracker.createUsageData();
            data.setEventId(eventId);
            data.setEventSource("test");
            tracker.report(data);
        }
    }

    private static void forgetChoice() {
        // Removes the stored choice from the UsagesPrefs hash structure, so the next initTracker
        // finds none.
        Preferences.getPreferences().getProperties()
            .getOrCreateHashStructure("oracle.ideimpl.usages.UsagesPrefs").remove(UsagesPrefs.TRACK_USAGES);
    }

    private static String guid() {
        return UniqueUserId.getOrCreateId(Preferences.getPreferences());
    }

    private File logDir() {
        return new File(systemDir.getRoot(), "oracle.ide.usages-tracking");
    }

    /**
     * Finds a received log by its own event id, since SERVER_FOLDER gathers logs from every test
     * in the class. It gives null until one arrives, which the await conditions rely on.
     */
    private static File serverLogContaining(String eventId) {
        return Arrays.stream(files(SERVER_FOLDER.getRoot(), ".log"))
            .filter(f -> read(f).contains("<event-id>" + eventId + "</event-id>")).findFirst().orElse(null);
    }
}
