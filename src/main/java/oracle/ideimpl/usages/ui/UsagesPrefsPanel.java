/*
 * Shows a preferences panel with one checkbox for usage tracking and an HTML hint label above it,
 * whose link opens a privacy policy page in a browser. The traversal framework calls onEntry to
 * copy the stored UsagesPrefs flag into the checkbox and onExit to write the checkbox state back,
 * both through the context's property storage. The constructor builds the layout once through
 * jbInit, and its boolean argument only decides whether an extra suffix is appended to the label
 * text.
 */
package oracle.ideimpl.usages.ui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.JCheckBox;

import oracle.ide.net.URLFactory;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.ide.webbrowser.BrowserRunner;
import oracle.ideimpl.usages.UsagesPrefs;
import oracle.ideimpl.usages.res.Bundle;
import oracle.javatools.ui.RichHintLabel;

public final class UsagesPrefsPanel extends DefaultTraversablePanel {
 public UsagesPrefsPanel() 
 {
    this(true);
 }
 
 /**
  * The flag is stored before jbInit runs because configureLinkLabel reads _isPrefs while building
  * the label text; an exception during layout is only printed, leaving the panel partly built.
  */
 public UsagesPrefsPanel(boolean isPrefsDialog) 
 {
    _isPrefs = isPrefsDialog;
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
 }
  public void onEntry(TraversableContext dataContext) 
 {
  UsagesPrefs p = getPrefs(dataContext);
  
  this._trackUsages.setSelected(p.isTrackUsages());
 }

 public void onExit(TraversableContext dataContext) 
   throws TraversalException 
 {
  // The checkbox state reaches the preferences only here, so a toggle is not stored until the
  // panel is left.
  UsagesPrefs p = getPrefs(dataContext);
  
  p.setTrackUsages(this._trackUsages.isSelected());
 }
 
 @Override
 public String getHelpID() 
 {
  return HELP_TOPIC_ID;
 }
 
 @Override
 public Component getDefaultFocusComponent()
 {
  return _trackUsages;
 }
 
 /**
  * onEntry and onExit each look up the prefs object the same way, so they read and write the same
  * property storage of the given context.
  */
 private static UsagesPrefs getPrefs(TraversableContext tc)
 {
  return UsagesPrefs.getInstance(tc.getPropertyStorage());
 }

 private void jbInit() throws Exception
 {
    final ResourceBundle res = Bundle.getBundle();

  ResourceUtils.resButton(_trackUsages, res.getString("USAGES_PREFS_OPT_IN_LABEL"));      configureLinkLabel(res);
      this.setLayout(new GridBagLayout());

    // Both components sit in column 0 and stack in add order. The label takes all horizontal
    // weight and fills both ways, while the checkbox gets all vertical weight, so extra height
    // collects in its cell below the label.
    add(_label, gbc(0, GridBagConstraints.RELATIVE, 1,1, 1d, 0d, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.BOTH, new Insets(5, 0, 0, 0)));    add(_trackUsages, gbc(0, GridBagConstraints.RELATIVE, 1,1, 0d,1d, GridBagConstraints.NORTHWEST,
                          GridBagConstraints.HORIZONTAL,  new Insets(12, 0, 0, 0)));
    
    _trackUsages.setName(TRACK_USAGES_CHECKBOX_UID);
 }
 /**
  * y = -1 is GridBagConstraints.RELATIVE: the component goes below the one added before it.
  */
 private static GridBagConstraints gbc(int x, int y, int width, int height, double weightx,
                                       double weighty, int anchor, int fill, Insets insets)
 {
  return new GridBagConstraints(x, y, width, height, weightx, weighty, anchor, fill, insets, 0, 0);
 }

 private void configureLinkLabel(final ResourceBundle res)
  {
    // ACTION_NAME appears both in the link href and in registerAction below, so the link and its
    // action share one name.
    final String ACTION_NAME = "usages-reporting-link-action"; final StringBuilder sb = new StringBuilder();
 

	sb.append(res.getString("USAGES_PREFS_HTML_LABEL_PREFIX")); sb.append("<a href=\"http:");
    sb.append(ACTION_NAME);
    sb.append("\">");
    sb.append(res.getString("USAGES_PREFS_HTML_LABEL_LINK_TEXT"));
    sb.append("</a>");
 
          sb.append(res.getString("USAGES_PREFS_HTML_LABEL_SUFFIX"));

	// Outside the preferences dialog, an extra localized suffix follows the normal suffix.
	if (!this._isPrefs) sb.append(res.getString("USAGES_NOT_PREFS_HTML_LABEL_SUFFIX"));

	_label.setHtmlText(sb.toString());
	_label.registerAction(ACTION_NAME, new AbstractAction()  
	  {
	    public void actionPerformed(final ActionEvent e) 
	    {
	      try 
	      {
          URL urlToPrivacyPolicy = URLFactory.newURL("http://www.company.example/html/privacy-policy.html");
          // The browser starts only when URLFactory returns a URL, and anything thrown while
          // opening it is caught and dropped.
          if (urlToPrivacyPolicy != null) 
	        {
	          final BrowserRunner browserRunner = BrowserRunner.getBrowserRunner();
	          browserRunner.runBrowserOnURL(urlToPrivacyPolicy, null, null);
	        }
	      }
	      catch (Throwable t) {}      }
    });
  }


 private final JCheckBox _trackUsages    = new JCheckBox();
  private final RichHintLabel _label = new RichHintLabel();  private boolean _isPrefs = true;
 private static final String TRACK_USAGES_CHECKBOX_UID = "AllowUsageReporting";
	private static final String HELP_TOPIC_ID = "f1_preferences_usagetracking_html";
}
