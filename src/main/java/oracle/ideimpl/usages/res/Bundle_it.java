/*
 * Italian text for the usage-reporting resources, chosen by the bundle lookup when the locale's
 * language is Italian. Each row is keyed by one of Bundle's constants, so Bundle.get with that key
 * returns the Italian value. A key absent here falls back to the default table as this bundle's
 * parent. Letters outside ASCII are written as Unicode escapes.
 */
package oracle.ideimpl.usages.res;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, not Bundle, so it inherits no text. The default table is reached
 * only as the lookup parent.
 */
public class Bundle_it extends ListResourceBundle {  
  /**
   * Returns the static table from which ListResourceBundle builds its key lookup.
   */
  public Object[][] getContents() {
    return contents;
  }
  
  /**
   * Entries are keyed by Bundle's constants. The prefix ends with a space so that it joins the
   * link text, and the suffix starts with "&nbsp;" so that it joins the link without a break.
   */
  static final Object[][] contents = {
    new Object[]{Bundle.EXTENSION_NAME, "Registrazione uso"},
    new Object[]{Bundle.EXTENSION_OWNER, "Oracle"},
    new Object[]{Bundle.USAGES_PREFS_LABEL, "Report uso"},
    new Object[]{Bundle.USAGES_PREFS_SEARCH_TAGS, "uso,report,registrare"},
    new Object[]{Bundle.USAGES_PREFS_OPT_IN_LABEL, "&Consenti report uso automatico a Oracle"},
    new Object[]{Bundle.USAGES_PREFS_HTML_LABEL_PREFIX, "Per continuare a migliorare i propri prodotti, Oracle \u00e8 " +
      "interessata a conoscere l'uso che viene fatto dei prodotti rilasciati. Sono quindi disponibili report automatici " +
      "che possono essere inviati a Oracle per descrivere le funzioni del prodotto in uso. Non verr\u00e0 inviata alcuna " +
      "informazione personale e il report non avr\u00e0 effetti sulle prestazioni. \u00c8 possibile esaminare le "},
    new Object[]{Bundle.USAGES_PREFS_HTML_LABEL_LINK_TEXT, "Norme sulla privacy Oracle"},
    new Object[]{Bundle.USAGES_PREFS_HTML_LABEL_SUFFIX, "&nbsp;nel nostro sito Web."},
    new Object[]{Bundle.USAGES_NOT_PREFS_HTML_LABEL_SUFFIX, "<br><br>Per esaminare o modificare la selezione fatta in " +
      "qualsiasi momento, selezionare Report uso nelle Preferenze."},
    new Object[]{Bundle.USAGES_OPT_IN_OUT_DIALOG_TITLE, "Registrazione uso Oracle"}
  };
  
  // keys
  public static final String EXTENSION_NAME = Bundle.EXTENSION_NAME;
  /**
   * These repeat Bundle's key strings. The table refers to Bundle's constants directly, so
   * changing one of these would not change what the table is keyed by. The apostrophe in the
   * prefix survives Bundle.get but would be dropped by Bundle.format.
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
