/*
 * French text for the usage-reporting resources, chosen by the bundle lookup when the locale's
 * language is French. Rows are keyed by Bundle's constants, so each value stands in for the
 * default entry with the same key, and any key missing here falls back to the default table.
 * Letters outside ASCII are written as Unicode escapes, which the compiler turns into characters.
 */
package oracle.ideimpl.usages.res;

import java.util.ListResourceBundle;

public class Bundle_fr extends ListResourceBundle {  
  /**
   * Returns the static table, and ListResourceBundle builds its key lookup from these pairs.
   */
  public Object[][] getContents() {
    return contents;
  }
    
  /**
   * The prefix ends with a space and the suffix starts with a non-breaking space, so the link text
   * between them reads as part of one sentence. The apostrophes here come back as plain text
   * through Bundle.get, but Bundle.format would drop each one as a MessageFormat quote.
   */
  static final Object[][] contents = {
    new Object[]{Bundle.EXTENSION_NAME, "Suivi de l'utilisation"},
    new Object[]{Bundle.EXTENSION_OWNER, "Oracle"},
    new Object[]{Bundle.USAGES_PREFS_LABEL, "Cr\u00e9ation de rapports d'utilisation"},
    new Object[]{Bundle.USAGES_PREFS_SEARCH_TAGS, "utilisation,rapport,suivi"},
    new Object[]{Bundle.USAGES_PREFS_OPT_IN_LABEL, "&Autoriser l'envoi de rapports d'utilisation automatique \u00e0 Oracle"},
    new Object[]{Bundle.USAGES_PREFS_HTML_LABEL_PREFIX, "Afin d'am\u00e9liorer toujours plus nos produits, Oracle veut en " +
      "savoir plus sur leur utilisation. Pour cela, des rapports automatiques peuvent occasionnellement \u00eatre " +
      "envoy\u00e9s \u00e0 Oracle pour d\u00e9crire les fonctionnalit\u00e9s du produit en cours d'utilisation. " +
      "Aucune information d'identification personnelle ne sera envoy\u00e9e et le rapport n'aura aucune incidence sur " +
      "les performances. Vous pouvez consulter "},
    new Object[]{Bundle.USAGES_PREFS_HTML_LABEL_LINK_TEXT, "la charte de confidentialit\u00e9 Oracle"},
    new Object[]{Bundle.USAGES_PREFS_HTML_LABEL_SUFFIX, "&nbsp;sur notre site Web."},
    new Object[]{Bundle.USAGES_NOT_PREFS_HTML_LABEL_SUFFIX, "<br><br>Pour v\u00e9rifier ou modifier votre s\u00e9lection \u00e0 " +
      "tout moment, s\u00e9lectionnez Cr\u00e9ation de rapports d'utilisation dans Pr\u00e9f\u00e9rences."},
    new Object[]{Bundle.USAGES_OPT_IN_OUT_DIALOG_TITLE, "Suivi de l'utilisation Oracle"}
  };
  
  // keys
  public static final String EXTENSION_NAME = Bundle.EXTENSION_NAME;
  /**
   * Copies of Bundle's keys that hold identical strings. The table uses Bundle's constants
   * directly.
   */
  public static final String EXTENSION_OWNER = Bundle.EXTENSION_OWNER;
  public static final String USAGES_PREFS_LABEL = Bundle.USAGES_PREFS_LABEL;
  public static final String USAGES_PREFS_SEARCH_TAGS = Bundle.USAGES_PREFS_SEARCH_TAGS;
  public static final String USAGES_PREFS_OPT_IN_LABEL = Bundle.USAGES_PREFS_OPT_IN_LABEL;
  public static final String USAGES_PREFS_HTML_LABEL_PREFIX = Bundle.USAGES_PREFS_HTML_LABEL_PREFIX;
  public static final String USAGES_PREFS_HTML_LABEL_LINK_TEXT = Bundle.USAGES_PREFS_HTML_LABEL_LINK_TEXT;
  public static final String USAGES_PREFS_HTML_LABEL_SUFFIX = Bundle.USAGES_PREFS_HTML_LABEL_SUFFIX;
  public static final String USAGES_NOT_PREFS_HTML_LABEL_SUFFIX = Bundle.USAGES_NOT_PREFS_HTML_LABEL_SUFFIX;
  public static final String USAGES_OPT_IN_OUT_DIALOG_TITLE = Bundle.USAGES_OPT_IN_OUT_DIALOG_TITLE;
}
