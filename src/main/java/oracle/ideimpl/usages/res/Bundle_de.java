/*
 * German text for the usage-reporting resources, chosen by the standard bundle lookup when the
 * locale's language is German. Rows are keyed by Bundle's constants, so Bundle.get with the same
 * key returns the German value, and a key missing here falls back to the default table. Letters
 * outside ASCII are written as Unicode escapes. The prefix ends with a hyphen rather than a space,
 * so the link text joins it as one word.
 */
package oracle.ideimpl.usages.res;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle rather than Bundle, so it inherits no text. The default table reaches
 * it only as the lookup parent.
 */
public class Bundle_de extends ListResourceBundle {  
  /**
   * Returns the static table itself, and ListResourceBundle builds its key lookup from these
   * pairs.
   */
  public Object[][] getContents() {
    return contents;
  }
  
  /**
   * Keys reuse Bundle's constants, so a lookup by Bundle.X finds the German text for the same
   * entry. Each "&" marks a letter in a label, and "&nbsp;" is HTML.
   */
  static final Object[][] contents = {
    new Object[]{Bundle.EXTENSION_NAME, "Nutzungstracking"},
    new Object[]{Bundle.EXTENSION_OWNER, "Oracle"},
    new Object[]{Bundle.USAGES_PREFS_LABEL, "Verwendungsberichte"},
    new Object[]{Bundle.USAGES_PREFS_SEARCH_TAGS, "verwendung,bericht,verfolgen"},
    new Object[]{Bundle.USAGES_PREFS_OPT_IN_LABEL, "Senden &automatisierter Verwendungsberichte an Oracle zulassen"},
    new Object[]{Bundle.USAGES_PREFS_HTML_LABEL_PREFIX, "Damit wir unsere Produkte weiter verbessern k\u00f6nnen, sind wir bei " +
      "Oracle an der Verwendung unserer Produkte interessiert. Aus diesem Grund k\u00f6nnen gelegentlich " +
      "automatisierte Berichte an Oracle gesendet werden, in denen die verwendeten Produktfeatures beschrieben werden. " +
      "Die Berichte enthalten keine personenbezogenen Daten und beeintr\u00e4chtigen nicht die Performance. " +
      "Sie k\u00f6nnen die Oracle-"},
    new Object[]{Bundle.USAGES_PREFS_HTML_LABEL_LINK_TEXT, "Datenschutzrichtlinie"},
    new Object[]{Bundle.USAGES_PREFS_HTML_LABEL_SUFFIX, "&nbsp;auf unserer Website nachlesen."},
    new Object[]{Bundle.USAGES_NOT_PREFS_HTML_LABEL_SUFFIX, "<br><br>Sie k\u00f6nnen Ihre Auswahl unter \"Voreinstellungen, " +
      "Verwendungsberichte\" jederzeit \u00fcberpr\u00fcfen und \u00e4ndern."},
    new Object[]{Bundle.USAGES_OPT_IN_OUT_DIALOG_TITLE, "Oracle-Nutzungstracking"}
  };

  // keys
  public static final String EXTENSION_NAME = Bundle.EXTENSION_NAME;
  /**
   * These copy Bundle's constants, so naming a key through this class gives the same string. The
   * table above refers to Bundle's constants, not to these.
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
