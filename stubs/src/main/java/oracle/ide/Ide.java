// Stand-in for the IDE host: its API members that the extension calls, and the start, which does
// the host's part: it loads the preferences, creates the usage tracker, and shows the main window
// with an editor tab a file named, the preferences page and the exit.
package oracle.ide;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.cmd.ExitCommand;
import oracle.ide.config.Preferences;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Node;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.Namespace;
import oracle.ideimpl.usages.UsagesTrackerImpl;
import oracle.ideimpl.usages.res.Bundle;
import oracle.ideimpl.usages.ui.UsagesPrefsPanel;
import oracle.javatools.dialogs.ExceptionDialog;

public final class Ide {
    private static volatile IdeArgs _ideArgs = new IdeArgs();
    private static JFrame _mainWindow;

    private Ide() {
    }

    /** The start: {@code Ide [-nonag] [file...]}. */
    public static void main(String[] args) {
        setIdeArgs(new IdeArgs(args));
        Preferences.getPreferences();
        new UsagesTrackerImpl().initTracker();
        SwingUtilities.invokeLater(() -> showMainWindow(args));
    }

    public static IdeArgs getIdeArgs() {
        return _ideArgs;
    }

    public static void setIdeArgs(IdeArgs ideArgs) {
        _ideArgs = ideArgs;
    }

    public static String getProgramName() {
        return "IDE";
    }

    /** The main window; not shown while the IDE is starting. */
    public static synchronized JFrame getMainWindow() {
        if (_mainWindow == null) {
            _mainWindow = new JFrame(getProgramName());
        }
        return _mainWindow;
    }

    private static void showMainWindow(String[] args) {
        EditorManager editorManager = EditorManager.getEditorManager();
        JTabbedPane tabs = new JTabbedPane();
        List<Editor> editors = new ArrayList<Editor>();
        for (String arg : args) {
            if (!arg.startsWith("-")) {
                Path file = Path.of(arg);
                String text = "";
                try {
                    text = Files.readString(file);
                } catch (IOException e) {
                    // A file that is not there yet opens empty.
                }
                Editor editor = new Editor(new Context(new Node()));
                editors.add(editor);
                tabs.addTab(file.getFileName().toString(), new JScrollPane(new JTextArea(text)));
                editorManager.editorOpened(editor);
            }
        }
        tabs.addChangeListener(new ChangeListener() {
            private Editor _active = editors.isEmpty() ? null : editors.get(0);

            @Override
            public void stateChanged(ChangeEvent e) {
                if (_active != null) {
                    editorManager.editorDeactivated(_active);
                }
                _active = editors.get(tabs.getSelectedIndex());
                editorManager.editorActivated(_active);
            }
        });

        JMenu menu = new JMenu("File");
        menu.add(Bundle.get(Bundle.USAGES_PREFS_LABEL) + "...").addActionListener(e -> showPreferencesPage());
        menu.add("Exit").addActionListener(e -> ExitCommand.exit());
        JMenuBar menuBar = new JMenuBar();
        menuBar.add(menu);

        JFrame frame = getMainWindow();
        frame.setJMenuBar(menuBar);
        frame.getContentPane().add(tabs);
        frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                ExitCommand.exit();
            }
        });
        frame.setSize(800, 600);
        frame.setVisible(true);
        if (!editors.isEmpty()) {
            editorManager.editorActivated(editors.get(0));
        }
    }

    private static void showPreferencesPage() {
        Namespace namespace = new Namespace();
        namespace.put("generic-PropertyStorage", Preferences.getPreferences());
        TraversableContext tc = new TraversableContext(namespace, 0);
        UsagesPrefsPanel page = new UsagesPrefsPanel();
        page.onEntry(tc);
        JEWTDialog dialog = JEWTDialog.createDialog(getMainWindow(), Bundle.get(Bundle.USAGES_PREFS_LABEL),
                                                    JEWTDialog.BUTTON_OK);
        dialog.setContent(page);
        dialog.pack();
        if (dialog.runDialog()) {
            try {
                page.onExit(tc);
            } catch (TraversalException e) {
                ExceptionDialog.showExceptionDialog(getMainWindow(), e);
            }
        }
    }
}
