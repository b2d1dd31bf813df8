/*
 * Japanese text for the usage-reporting resources, chosen by the bundle lookup when the locale's
 * language is Japanese. Rows are keyed by Bundle's constants, so Bundle.get with one of those keys
 * returns the value here, and a key absent here falls back to the default table. Almost all of the
 * text is written as Unicode escapes, so the source stays ASCII. Only a few ASCII words, the HTML
 * and the markers appear as plain characters.
 */
package oracle.ideimpl.usages.res;

import java.util.ListResourceBundle;

public class Bundle_ja extends ListResourceBundle {  
  /**
   * Returns the static table for ListResourceBundle to build its key lookup from.
   */
  public Object[][] getContents() {
    return contents;
  }
    
  /**
   * Long values are split into concatenated literals that are joined at compile time. Each split
   * falls between two escapes, and each Unicode escape must stay whole within one literal, because
   * an escape cut by a split no longer compiles. The opt-in label puts its marked letter at the
   * end as "(&A)" instead of inside a word. The prefix ends with a space and the suffix starts
   * with a non-breaking space, so both join the link text.
   */
  static final Object[][] contents = {
    new Object[]{Bundle.EXTENSION_NAME, "\u4f7f\u7528\u72b6\u6cc1\u30c8\u30e9\u30c3\u30ad\u30f3\u30b0"},
    new Object[]{Bundle.EXTENSION_OWNER, "Oracle"},
    new Object[]{Bundle.USAGES_PREFS_LABEL, "\u4f7f\u7528\u72b6\u6cc1\u30ec\u30dd\u30fc\u30c8"},
    new Object[]{Bundle.USAGES_PREFS_SEARCH_TAGS, "\u4f7f\u7528\u72b6\u6cc1,\u30ec\u30dd\u30fc\u30c8,\u30c8\u30e9\u30c3\u30ad\u30f3\u30b0"},
    new Object[]{Bundle.USAGES_PREFS_OPT_IN_LABEL, "Oracle\u3078\u306e\u81ea\u52d5\u4f7f\u7528\u72b6\u6cc1\u30ec\u30dd\u30fc" +
      "\u30c8\u306e\u8a31\u53ef(&A)"},
    new Object[]{Bundle.USAGES_PREFS_HTML_LABEL_PREFIX, "Oracle\u3067\u306f\u3001\u5f0a\u793e\u306e\u88fd\u54c1\u3092\u7d99" +
      "\u7d9a\u7684\u306b\u6539\u5584\u3059\u308b\u305f\u3081\u3001\u88fd\u54c1\u306e\u4f7f\u7528\u72b6\u6cc1\u3092\u628a" +
      "\u63e1\u3057\u305f\u3044\u3068\u8003\u3048\u3066\u304a\u308a\u307e\u3059\u3002\u305d\u306e\u305f\u3081\u306b\u3001" +
      "\u4f7f\u7528\u4e2d\u306e\u88fd\u54c1\u6a5f\u80fd\u3092\u8a18\u8ff0\u3057\u305f\u81ea\u52d5\u30ec\u30dd\u30fc\u30c8" +
      "\u304c\u6642\u3005Oracle\u306b\u9001\u4fe1\u3055\u308c\u308b\u5834\u5408\u304c\u3042\u308a\u307e\u3059\u3002" +
      "\u500b\u4eba\u60c5\u5831\u306f\u9001\u4fe1\u3055\u308c\u305a\u3001\u3053\u306e\u30ec\u30dd\u30fc\u30c8\u304c" +
      "\u30d1\u30d5\u30a9\u30fc\u30de\u30f3\u30b9\u306b\u5f71\u97ff\u3059\u308b\u3053\u3068\u306f\u3042\u308a" +
      "\u307e\u305b\u3093\u3002Oracle\u306e "},
    new Object[]{Bundle.USAGES_PREFS_HTML_LABEL_LINK_TEXT, "\u30d7\u30e9\u30a4\u30d0\u30b7\u30fb\u30dd\u30ea\u30b7\u30fc"},
    new Object[]{Bundle.USAGES_PREFS_HTML_LABEL_SUFFIX, "&nbsp;\u306f\u5f53\u793e\u306eWeb\u30b5\u30a4\u30c8\u3067\u3054" +
      "\u89a7\u3044\u305f\u3060\u3051\u307e\u3059\u3002"},
    new Object[]{Bundle.USAGES_NOT_PREFS_HTML_LABEL_SUFFIX, "<br><br>\u30d7\u30ea\u30d5\u30a1\u30ec\u30f3\u30b9\u306e" +
      "\u4f7f\u7528\u72b6\u6cc1\u30ec\u30dd\u30fc\u30c8\u3092\u9078\u629e\u3057\u3066\u3001\u3044\u3064\u3067\u3082\u9078" +
      "\u629e\u5185\u5bb9\u3092\u78ba\u8a8d\u304a\u3088\u3073\u5909\u66f4\u3067\u304d\u307e\u3059\u3002"},
    new Object[]{Bundle.USAGES_OPT_IN_OUT_DIALOG_TITLE, "Oracle\u4f7f\u7528\u72b6\u6cc1\u30c8\u30e9\u30c3\u30ad\u30f3\u30b0"}
  };
  
  // keys
  public static final String EXTENSION_NAME = Bundle.EXTENSION_NAME;
  /**
   * Copies of Bundle's keys with identical strings. The table above uses Bundle's constants
   * directly, so these do not affect lookup.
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
