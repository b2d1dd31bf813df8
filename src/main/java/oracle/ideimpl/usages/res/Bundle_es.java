/*
 * Spanish text for the usage-reporting resources, chosen by the bundle lookup when the locale's
 * language is Spanish and read through Bundle's static helpers. Rows use Bundle's key constants,
 * so each value lines up with the default entry of the same key. Any key left out here falls back
 * to the default table.
 */
package oracle.ideimpl.usages.res;

import java.util.ListResourceBundle;

public class Bundle_es extends ListResourceBundle {  
  /**
   * Hands ListResourceBundle the static table that it builds its lookup from.
   */
  public Object[][] getContents() {
    return contents;
  }
  
  /**
   * The prefix ends with a space and the suffix starts with a non-breaking space, so the two wrap
   * the link text. Here the owner's name sits in the link text, not in the prefix. The
   * USAGES_NOT_PREFS suffix begins with two HTML line breaks.
   */
  static final Object[][] contents = {
    new Object[]{Bundle.EXTENSION_NAME, "Seguimiento del uso"},
    new Object[]{Bundle.EXTENSION_OWNER, "Oracle"},
    new Object[]{Bundle.USAGES_PREFS_LABEL, "Informes de Uso"},
    new Object[]{Bundle.USAGES_PREFS_SEARCH_TAGS, "uso,informe,seguimiento"},
    new Object[]{Bundle.USAGES_PREFS_OPT_IN_LABEL, "&Permitir informes de uso autom\u00e1ticos a Oracle"},
    new Object[]{Bundle.USAGES_PREFS_HTML_LABEL_PREFIX, "Para una mejora continua de nuestros productos, Oracle desea " +
      "conocer el uso de los productos. Con este fin, se pueden enviar ocasionalmente informes autom\u00e1ticos a Oracle " +
      "en los que se describan las funciones del producto que se est\u00e9 utilizando. No se enviar\u00e1 ninguna " +
      "informaci\u00f3n personal que se pueda identificar y el informe no afectar\u00e1 al rendimiento. " +
      "Puede revisar la "},
    new Object[]{Bundle.USAGES_PREFS_HTML_LABEL_LINK_TEXT, "pol\u00edtica de privacidad de Oracle"},
    new Object[]{Bundle.USAGES_PREFS_HTML_LABEL_SUFFIX, "&nbsp;en nuestro sitio web."},
    new Object[]{Bundle.USAGES_NOT_PREFS_HTML_LABEL_SUFFIX, "<br><br>Para revisar o cambiar la selecci\u00f3n en cualquier " +
      "momento, seleccione Informes de Uso en Preferencias."},
    new Object[]{Bundle.USAGES_OPT_IN_OUT_DIALOG_TITLE, "Seguimiento de Uso de Oracle"}
  };
  
  // keys
  public static final String EXTENSION_NAME = Bundle.EXTENSION_NAME;
  /**
   * Aliases of Bundle's keys that hold the same strings.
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
