/*
 * Collects IDE usage events into one in-memory document and writes them to timestamped log files
 * in an extension system directory. Each file is passed to FileSender and deleted once it is sent.
 * initTracker builds the document's system-info part, then settles the opt-in from a system
 * property, saved preferences or a first-run prompt; each of these paths ends in setUserOption.
 * setUserOption stores the flag, starts a background purge and resend of old logs, and adds or
 * removes the shutdown hook and the editor listener. report appends events and, once the batch
 * limit is passed, hands a copy of the document to a background processor; the shutdown hook
 * writes whatever remains and waits for that write to finish.
 */
package oracle.ideimpl.usages;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Calendar;

import javax.swing.SwingUtilities;

import oracle.ide.ExtensionRegistry;
import oracle.ide.Ide;
import oracle.ide.IdeArgs;
import oracle.ide.Version;
import oracle.ide.cmd.ExitCommand;
import oracle.ide.cmd.ShutdownHook;
import oracle.ide.config.Preferences;
import oracle.ide.editor.EditorListener;
import oracle.ide.editor.EditorManager;
import oracle.ide.marshal.xml.HashStructureIO;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.usages.UsageData;
import oracle.ide.usages.UsagesTracker;
import oracle.ide.util.Assert;
import oracle.ide.webupdate.UniqueUserId;
import oracle.ide.xml.XMLUtil;
import oracle.javatools.data.HashStructure;

import org.openide.util.RequestProcessor;

public final class UsagesTrackerImpl extends UsagesTracker {
    /**
     * Namespace and root element of the XML that HashStructureIO writes in logToFile.
     */
    private static final String NAMESPACE_URI =
        XMLUtil.toNamespaceURI("/usages-tracking-data");
    private static final String ROOT_TAG = "usages";

    /**
     * Log files are named prefix + user id + '_' + milliseconds + extension. LogFileFilter matches
     * on prefix and extension, so files that backupFile renames to .log.bak no longer match and
     * are neither resent nor purged.
     */
    private static final String LOG_FILE_PREFIX = "jdev-usages-";
    private static final String LOG_FILE_EXTENSION = ".log";

    // This system property will override the user's configuration.
    private static final String USAGES_TRACKING_ENABLED_PROPERTY =
        "usages.tracking.enabled";
    // Set this property to retain log files after they have been submitted, ie
    // no file deletion, but the files will have the extension .log.bak.
    private static final String RETAIN_USAGES_TRACKING_LOGS_PROPERTY =
        "retain.usages.tracking.logs";

    /**
     * Read once at class load; when true, configureListeners never adds or removes the editor
     * listener.
     */
    private static final boolean DISABLE_DEFAULT_EDITOR_TRACKING =
        Boolean.getBoolean("disable.default.editor.tracking");

    /**
     * Runs log writing, sending and purging off the calling thread. report and purgeAndProcessLogs
     * use execute and do not wait, while the shutdown hook posts its task and waits for it.
     */
    private static final RequestProcessor REQUEST_PROCESSOR =
        new RequestProcessor(UsagesTrackerImpl.class);

    private HashStructure _hash; // Doc-level struct holding system info and activities
    private URL _extensionDir;
    private String _baseLogFileName;
    /**
     * Also becomes the session id, and hasDayElapsed measures from it; it is set only in
     * initTracker.
     */
    private Long _startTime;
    /**
     * True when preferences already held a TRACK_USAGES entry before this session started.
     */
    private boolean _userHasOptedInOut;

    ///////////////// Hook-ups: listeners, hooks.
    private ShutdownHook _shutDownHook;
    private EditorListener _editorListener;

    /**
     * Must run before report, because _hash and _startTime are set here. The system info is filled
     * in whether or not tracking ends up on.
     */
    public void initTracker() {
        _hash = HashStructure.newInstance();
        _startTime = System.currentTimeMillis();

        initializeUserSystemProperties(_hash, _startTime);

        // A set property decides the option and returns before the preferences listener is added,
        // so later preference changes do not switch tracking. Any value other than a
        // case-insensitive "true" turns tracking off.
        String trackingEnabled = System.getProperty(USAGES_TRACKING_ENABLED_PROPERTY);
        if (null != trackingEnabled) {
            setUserOption(Boolean.valueOf(trackingEnabled));
            return;
        }

        Preferences prefs = Preferences.getPreferences();
        final UsagesPrefs usagesPrefs = UsagesPrefs.getInstance(prefs);
        _userHasOptedInOut = usagesPrefs.containsKey(UsagesPrefs.TRACK_USAGES);

        if (!_userHasOptedInOut) { // If the user hasn't yet made a choice...
            if (Boolean.getBoolean("ide.debugbuild")) {
                // Debug builds don't track usages by default.
                usagesPrefs.setTrackUsages(false);
            } else {
                // The user can modify this preference to opt-out.
                usagesPrefs.setTrackUsages(true);

                // Also need to check for the -nonag cmd line arg.  If missing,
                // display modal opt-in ui.
                IdeArgs ideArgs = Ide.getIdeArgs();
                if (!ideArgs.hasArg("-nonag")) {
                    // The option is not applied until the prompt has returned on the event thread,
                    // so until then tracking keeps whatever state it had before.
                    final OptInHandler optInHandler = new OptInHandler();
                    // Delay display of dialog until the main ide window gets displayed.
                    SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                optInHandler.showPrompt();

                                setUserOption(usagesPrefs.isTrackUsages());
                            }
                        });
                } else {
                    setUserOption(usagesPrefs.isTrackUsages());
                }
            }
        } else { // User's previously made their choice.
            setUserOption(usagesPrefs.isTrackUsages());
        }

        // Added only on the preferences path, and the listener is handed this tracker.
        UsagesPrefsChangeListener prefsChangeListener = new UsagesPrefsChangeListener(this);
        usagesPrefs.addStructureChangeListener(prefsChangeListener);
    }

    @Override
    public UsageData createUsageData() {
        // While tracking is off, every caller gets the same shared NULL_USAGE instance.
        if (!isOn()) return NULL_USAGE;
        return UsageDataImpl.newInstance(HashStructure.newInstance());
    }

    @Override
    public void report(UsageData usageData) {
        if (!isOn()) return;

        Assert.check(null != usageData, "UsageData should not be null.");
        // The cast means only UsageDataImpl instances, such as those from createUsageData, can be
        // reported.
        UsageDataImpl dataImpl = ((UsageDataImpl)usageData);
        // The event is stamped when it is reported, not when its data object was created.
        dataImpl.setEventTimeStamp(System.currentTimeMillis());
        UserActivities activities = UserActivities.getInstance(_hash);
        activities.addActivity(dataImpl.getHashStructure());


        // The check is true once the list holds more than 50 entries, so the 51st report writes
        // all 51 events out and empties the list.
        if (activities.maxActivities()) { 
            // The copy is taken and the live list cleared on the reporting thread. Later reports
            // therefore start a fresh batch while the background task writes the snapshot.
            final HashStructure h = this._hash.copyTo(null); // Make doc copy to persist asynchronously.
            UserActivities.getInstance(this._hash).clearActivityList();

            Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        logToFile(h);
                        // After the session's first day, every batch also resends all pending
                        // logs, including the one just written if its own send failed.
                        if (hasDayElapsed()) {
                            processUnsentLogs();
                        }
                    }
                };

            REQUEST_PROCESSOR.execute(runnable); // Save to log file, send if 24 hours have elapsed.
        }
    }

    // @param isOn User's opt-in/out status (set by user or default ide binary). Also a "side-effect"
    //        of initTracker.
    void setUserOption(boolean isOn) {
        // The flag is stored first because purgeAndProcessLogs and configureListeners both read
        // isOn().
        _isOn = isOn;
        purgeAndProcessLogs(); // If opt-in set/changed...
        configureListeners();
    }

    ///////////////// Helpers 
    // Write events to a new log file in the extension directory and try to send it to the server.
    private void logToFile(HashStructure hash) {
        final HashStructureIO io = new HashStructureIO(NAMESPACE_URI, ROOT_TAG);

        try {
            // Each call writes a new file and tries to send that one file. After a failed send the
            // file stays on disk for processUnsentLogs or purgeOldLogs. Exceptions are printed and
            // swallowed, so the caller never sees a failed write.
            final URL url = uniqueLogFileURL();
            io.save(url, hash);
            Assert.println(URLFileSystem.getPlatformPathName(url));

            File file = new File(url.getPath());
            boolean isSuccess = FileSender.getInstance().logToServer(file);

            if (isSuccess) {
                deleteFile(file);
            }

        } catch (IOException e) {
            Assert.printStackTrace(e);
        } catch (Exception e) {
            Assert.printStackTrace(e);
        }
    }


    private URL uniqueLogFileURL() {
        // Example: a base of jdev-usages-abc_ and a time of 12345 give jdev-usages-abc_12345.log.
        String fileName = baseLogFileName() + System.currentTimeMillis() + LOG_FILE_EXTENSION;
        URL url = URLFactory.newURL(extensionDir(), fileName);
        // The name is rebuilt from its path as a plain file URL; logToFile later turns
        // url.getPath() back into a File.
        return URLFactory.newFileURL(new File(url.getPath())); // To ensure file system agnosticism
    }



    /**
     * Cached after the first call. A trailing ';' is dropped when the id is longer than one
     * character: "abc;" gives "jdev-usages-abc_", while ";" alone is kept.
     */
    private String baseLogFileName() {
        if (null == _baseLogFileName) {
            StringBuilder b = new StringBuilder();
            b.append(LOG_FILE_PREFIX);
            String userId = UserSystemInfo.getInstance(_hash).getUserId();
            if (userId.length() > 1 && userId.endsWith(";")) {
                b.append(userId.substring(0, userId.length()-1));
            } else
                b.append(userId);
            b.append('_');

            _baseLogFileName = b.toString();
        }

        return _baseLogFileName;
    }

    /**
     *  @return Ide system dir URL for storing usages tracker log files
     */
    private URL extensionDir() {

        // Looked up once and then cached.
        if (null == _extensionDir) {

            _extensionDir = ExtensionRegistry.getExtensionRegistry().
                getSystemDirectory("oracle.ide.usages-tracking");
        }

        return _extensionDir;
    }

    private void processUnsentLogs() {
        File[] files = getPendingLogs();

        // All pending files go to the server in one call. They are deleted only if that call
        // reports success; otherwise every one is kept for a later attempt.
        if (null != files && files.length > 0) {
            boolean loggedSuccessfully = FileSender.getInstance().logToServer(files);

            if (loggedSuccessfully) {
                for (File file : files) {
                    deleteFile(file);
                }
            }
        }
    }

    private File[] getPendingLogs() {
        File logDir = new File(extensionDir().getPath());
        // listFiles returns null when the directory is missing or cannot be read, which is why
        // both callers check for null.
        return logDir.listFiles(LOG_FILE_FILTER);
    }

    private void deleteFile(File file) {
        // The retain property is read on each call; when it is set, files are renamed to .log.bak
        // instead of removed.
        if (Boolean.getBoolean(RETAIN_USAGES_TRACKING_LOGS_PROPERTY)) {
            backupFile(file);
        } else {
            try {
                URLFileSystem.delete(file.toURI().toURL());
            } catch (MalformedURLException e) {
                // When the file's URL cannot be formed, the file is left to be removed when the
                // JVM exits.
                file.deleteOnExit();
            }
        }
    }

    private void backupFile(File file) {
        try {
            URL logFileURL = file.toURI().toURL();
            URL folder = URLFactory.newDirURL(file.getParent());
            String newName = file.getName() + ".bak";
            URL bakFileURL = URLFactory.newURL(folder, newName);
            // The rename result is only printed. If the rename fails, the .log file stays where
            // the filter still finds it.
            boolean success = URLFileSystem.renameTo(logFileURL, bakFileURL);

            Assert.println(String.format("%s %s %s %s %s",
                                         "Rename",
                                         URLFileSystem.getPlatformPathName(logFileURL),
                                         "to\n             ",
                                         URLFileSystem.getPlatformPathName(bakFileURL),
                                         success ? "succeeded" : "failed"));

        } catch (MalformedURLException e) {
            Assert.println("Failed to backup log file: " + file);
            Assert.printStackTrace(e);
        }
    }

    private void purgeOldLogs() {
        File[] files = getPendingLogs();
        if (null != files && files.length > 0) {
            for (File file : files) {
                maybePurgeFile(file);
            }
        }
    }

    private void maybePurgeFile(File file) {
        long modifiedTime = file.lastModified();
        Calendar calendar = Calendar.getInstance();

        // The cutoff is now minus seven calendar days. deleteFile deletes or backs up any file
        // last modified before it, whether or not that file was ever sent.
        calendar.add(Calendar.DATE, -7);
        if (calendar.getTimeInMillis() > modifiedTime) {
            deleteFile(file);
        }
    }


    private boolean hasDayElapsed() {
        // True if the session started more than a day ago.
        Calendar calendar = Calendar.getInstance(); // gets *now*
        calendar.add(Calendar.DATE, -1); // back up one day from *now*
        // Example: a session starts at 09:00. At 10:00 the next day, now minus one day is 10:00 on
        // the first day, which is after the start, so the result is true; at 08:00 the next day it
        // is false.
        return calendar.getTimeInMillis() > _startTime;
    }

    // Whenever the usages opt-in changes, purge and process logs asynchronously.
    private void purgeAndProcessLogs() {
        // Does nothing while tracking is off, so turning tracking off never purges or sends logs.
        if (!isOn()) return;

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                purgeOldLogs();
                processUnsentLogs();
            }
        };
        REQUEST_PROCESSOR.execute(runnable);
    }

    private void configureListeners() {
        // Runs on every option change. getShutdownHook and getEditorListener each reuse one
        // instance, so the same objects are added and later removed. When tracking is off, only
        // instances created earlier are removed.
        if (isOn()) {
            ExitCommand.addShutdownHook(getShutdownHook());
            if (!DISABLE_DEFAULT_EDITOR_TRACKING)
                EditorManager.getEditorManager().addEditorListener(getEditorListener());
        } else {
            if (null != _shutDownHook)
                ExitCommand.removeShutdownHook(_shutDownHook);

            if (!DISABLE_DEFAULT_EDITOR_TRACKING)
                if (null != _editorListener)
                    EditorManager.getEditorManager().removeEditorListener(_editorListener);
        }
    }

    ///////////////// Hook-ups 

    private ShutdownHook getShutdownHook() {
        if (null == _shutDownHook) {
            _shutDownHook = new ShutdownHandler();
        }
        return _shutDownHook;
    }

    private EditorListener getEditorListener() {
        if (null == _editorListener)
            _editorListener = new EditorUsageTracker();

        return _editorListener;
    }


    private String uniqueUserId() {
        return UniqueUserId.getOrCreateId(Preferences.getPreferences());
    }

    /**
     * The session id is the start time in milliseconds as a string, so it matches
     * session-start-time.
     */
    private void initializeUserSystemProperties(HashStructure hashStructure, Long currentTimeMillis) {
        UserSystemInfo userAndSystemInfo = UserSystemInfo.getInstance(hashStructure);

        userAndSystemInfo.setUserId(uniqueUserId());
        userAndSystemInfo.setSessionId(currentTimeMillis.toString());

        userAndSystemInfo.setSessionStarted(currentTimeMillis);

        userAndSystemInfo.setBuildLabel(Version.BUILD_LABEL);
        userAndSystemInfo.setDevBuild(System.getProperty("ide.devbuild"));
        userAndSystemInfo.setJdkVersion(System.getProperty("java.version"));
        userAndSystemInfo.setOS(System.getProperty("os.name"));
        userAndSystemInfo.setProductEdition(System.getProperty("ide.editions"));
        userAndSystemInfo.setProductName(Ide.getProgramName());
        userAndSystemInfo.setProductVersion(Version.VER_FULL);
        userAndSystemInfo.setRole(System.getProperty("ide.role"));

    }


    ///////////////// Event classes
    private class ShutdownHandler implements ShutdownHook {
        @Override
        public boolean canShutdown() {
            // Never holds up the exit.
            return true;
        }

        // Flush remaining events buffered in memory out to log file.
        @Override
        public void shutdown() {
            // Nothing is written if tracking is off at exit.
            if (!UsagesTracker.isOn()) return;


            // The end time is stamped on the live document, which is copied and written before the
            // exit goes on, so reports made meanwhile don't change what is written.
            UserSystemInfo.getInstance(_hash).setSessionEnded(System.currentTimeMillis());
            final HashStructure h = _hash.copyTo(null);
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    logToFile(h);
                }
            };

            // Waiting on the posted task blocks the exit until the final file has been written and
            // its send attempted.
            REQUEST_PROCESSOR.post(runnable).waitFinished();
        }
    }


    /**
     * Filter for accepting temporary logs to send to server
     */
    private static class LogFileFilter implements FilenameFilter {
        @Override
        public boolean accept(File dir, String name) {
            return null != name && name.startsWith(LOG_FILE_PREFIX) && name.endsWith(LOG_FILE_EXTENSION);
        }
    }

    /**
     * Shared placeholder that createUsageData returns while tracking is off. It wraps its own
     * empty structure, and report drops it while tracking stays off.
     */
    private static final UsageData NULL_USAGE = new NullUsageData();
    private static class NullUsageData extends UsageDataImpl {
        public NullUsageData() {
            super(HashStructure.newInstance());
        }
    }

    private static final LogFileFilter LOG_FILE_FILTER = new LogFileFilter();
}
