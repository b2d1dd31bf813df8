package oracle.ideimpl.usages;

import java.util.ResourceBundle;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Ide;
import oracle.ide.config.Preferences;
import oracle.ide.docking.WindowManagerStartingController;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.Namespace;
import oracle.ideimpl.usages.res.Bundle;
import oracle.ideimpl.usages.ui.UsagesPrefsPanel;
import oracle.javatools.dialogs.ExceptionDialog;

/**
 * Shows the usage-tracking opt-in dialog once IDE startup has settled. A timer task checks the
 * window manager and reschedules itself every second while the splash screen is showing or startup
 * is still running, for at most eight retries. After that, or once startup ends, it queues the
 * dialog on the Swing event thread and cancels the timer.
 */
class OptInHandler {

  /**
   * The task keeps waiting while count is at most this value, so counts 0 through 7 allow eight
   * one-second retries, about eight seconds in all.
   */
  private int maxCountWait = 7;
  private static final int timeInterval = 1000;
  private AtomicInteger count = new AtomicInteger(0);
  private final Timer timer = new Timer();

  void showPrompt() {
    // Runs the first check at once on the timer thread; because the timer is cancelled after the
    // dialog is queued, a later call would make Timer.schedule throw IllegalStateException.
    timer.schedule(new DialogWaitingTask(), 0L);
  }

  private Runnable showDialog() {
    return new Runnable() {
      @Override
      public void run() {
        Namespace namespace = new Namespace();
        namespace.put("generic-PropertyStorage", Preferences.getPreferences());
        TraversableContext tc = new TraversableContext(namespace, 1);

        // optin main dialog
        ResourceBundle bundle = Bundle.getBundle();
        UsagesPrefsPanel optinMainPanel = new UsagesPrefsPanel(false);
        optinMainPanel.onEntry(tc);
        JEWTDialog optinDialog = JEWTDialog.createDialog(Ide.getMainWindow(), bundle.getString("USAGES_OPT_IN_OUT_DIALOG_TITLE"),
                JEWTDialog.BUTTON_OK);
        optinDialog.setResizable(true);
        optinDialog.setContent(optinMainPanel);
        optinDialog.setInitialFocus(optinMainPanel.getDefaultFocusComponent());
        optinDialog.setMaximumInitialSize(400, 300);
        optinDialog.pack();
        // runDialog blocks until the dialog closes; onExit then runs however it was closed, and a
        // TraversalException from it is shown to the user.
        optinDialog.runDialog();

        try {
          optinMainPanel.onExit(tc);
        } catch (TraversalException ex) {
          ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), ex);
        }
      }
    };
  }

  private class DialogWaitingTask extends TimerTask{
    @Override
    public void run() {
        WindowManagerStartingController wmsc = WindowManagerStartingController.getInstance();


        if (wmsc != null && (wmsc.isSplashScreenShowing() || wmsc.isStarting()) && count.get() <= maxCountWait ) {
          count.incrementAndGet();

          timer.schedule(new DialogWaitingTask(), timeInterval);
          return;
        }

        SwingUtilities.invokeLater(showDialog());
        if (Boolean.getBoolean("ide.debugbuild")) {
          Logger.getAnonymousLogger().info("Usage Tracker window shown after " + count + " sec. SplashScreen showing :"+(wmsc != null && wmsc.isSplashScreenShowing()));

        }
        count = new AtomicInteger(11); //Disable futher checks.
        timer.cancel();
      }
  }
}
