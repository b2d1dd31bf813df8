/*
 * Holds the default English text for the usage-reporting resources and the static helpers that
 * read any locale's text. getBundle loads the bundle for the default locale once and caches it in
 * instance. get, res and format all read through that cached bundle, and lookup falls back to this
 * table for any key a locale class lacks.
 */
package oracle.ideimpl.usages.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

// default en
public class Bundle extends ListResourceBundle {
  /**
   * The first call fixes the locale. Later calls return the cached bundle even if the default
   * locale has changed since.
   */
  public static final ResourceBundle getBundle() {
    if (instance == null) {
      instance = ResourceBundle.getBundle("oracle.ideimpl.usages.res.Bundle");
    }
    return instance;
  }
  public static String get(String key){
    // Throws MissingResourceException for a key found in neither the chosen locale table nor this
    // default one.
    return getBundle().getString(key);
  }
  public static String res(String key) {
    return get(key);
  }
  /**
   * The text is used as a MessageFormat pattern, so {0} takes the first argument. A lone single
   * quote is dropped, so "it's" prints as "its"; text with apostrophes belongs with get.
   */
  public static String format(String key, Object... arguments) {
    return MessageFormat.format(get(key), arguments);
  }
  public Object[][] getContents() {
    return contents;
  }
    
  private static ResourceBundle instance;
  /**
   * Keys are written as Bundle.X because a qualified name may refer to constants declared below
   * the array.
   */
  static final Object[][] contents = {
    {Bundle.EXTENSION_NAME, "Usage Tracking"},
    {Bundle.EXTENSION_OWNER, "Oracle"},
    {Bundle.USAGES_PREFS_LABEL, "Usage Reporting"},
    {Bundle.USAGES_PREFS_SEARCH_TAGS, "usage,report,track"},
    {Bundle.USAGES_PREFS_OPT_IN_LABEL, "&Allow automated usage reporting to Oracle"},
    {Bundle.USAGES_PREFS_HTML_LABEL_PREFIX, "In order to continuously improve our products, Oracle is interested in learning about product usage. " +
      "To that end, automated reports can occasionally be sent to Oracle describing the product features in use. " +
      "No personally identifiable information will be sent and the report will not affect performance. " +
      "You can review Oracle's "},
    {Bundle.USAGES_PREFS_HTML_LABEL_LINK_TEXT, "privacy policy"},
    {Bundle.USAGES_PREFS_HTML_LABEL_SUFFIX, "&nbsp;on our website."},
    {Bundle.USAGES_NOT_PREFS_HTML_LABEL_SUFFIX, "<br><br>To review or change your selection at any time, select Usage Reporting in Preferences."},
    {Bundle.USAGES_OPT_IN_OUT_DIALOG_TITLE, "Oracle Usage Tracking"}
  };
  
  // keys
  public static final String EXTENSION_NAME = "EXTENSION_NAME";
  /**
   * Each value equals its own name, and every locale table is keyed by these constants.
   */
  public static final String EXTENSION_OWNER = "EXTENSION_OWNER";
  public static final String USAGES_PREFS_LABEL = "USAGES_PREFS_LABEL";
  public static final String USAGES_PREFS_SEARCH_TAGS = "USAGES_PREFS_SEARCH_TAGS";
  public static final String USAGES_PREFS_OPT_IN_LABEL = "USAGES_PREFS_OPT_IN_LABEL";
  public static final String USAGES_PREFS_HTML_LABEL_PREFIX = "USAGES_PREFS_HTML_LABEL_PREFIX";
  public static final String USAGES_PREFS_HTML_LABEL_LINK_TEXT = "USAGES_PREFS_HTML_LABEL_LINK_TEXT";
  public static final String USAGES_PREFS_HTML_LABEL_SUFFIX = "USAGES_PREFS_HTML_LABEL_SUFFIX";
  public static final String USAGES_NOT_PREFS_HTML_LABEL_SUFFIX = "USAGES_NOT_PREFS_HTML_LABEL_SUFFIX";
  public static final String USAGES_OPT_IN_OUT_DIALOG_TITLE = "USAGES_OPT_IN_OUT_DIALOG_TITLE";
}
