/*
 * Supplies Simplified Chinese text for the usage-tracking extension, read through getContents by
 * the standard ResourceBundle lookup for that locale. Its keys and constants match those of the
 * Korean and Traditional Chinese bundles, so a key renamed here must be renamed in each of them.
 */
package oracle.ideimpl.usages.res;

import java.util.ListResourceBundle;

public class Bundle_zh_CN extends ListResourceBundle
{
  @Override
  public Object[][] getContents()
  {
    // Hands back the static table, not a copy; ListResourceBundle reads it once to build its key
    // map.
    return
      contents;
  }

   /**
    * The prefix, link text and suffix read as one sentence, so the suffix is only the closing "。"
    * after the link. The not-prefs suffix starts with "<br><br>", which only renders inside HTML.
    */
   static final Object[][] contents =
  {
      {"EXTENSION_NAME", "使用情况跟踪"}, 
      {"EXTENSION_OWNER", "Oracle"}, 
      {"USAGES_PREFS_LABEL", "使用情况报告"}, 
      {"USAGES_PREFS_SEARCH_TAGS", "使用情况,报告,跟踪"}, 
      {"USAGES_PREFS_OPT_IN_LABEL", "允许自动将使用情况报告给 Oracle(&A)"}, 
      {"USAGES_PREFS_HTML_LABEL_PREFIX", 
       "为了不断改进我们的产品, Oracle 希望了解有关产品的使用情况。为此, 会不定期向 Oracle 发送自动报告以描述所使用的产品功能。这一过程不会发送个人身份信息, 并且报告不会影响性能。您可以在我们的网站上查看 Oracle "}, 
      {"USAGES_PREFS_HTML_LABEL_LINK_TEXT", "隐私政策"}, 
      {"USAGES_PREFS_HTML_LABEL_SUFFIX", "。"}, 
      {"USAGES_NOT_PREFS_HTML_LABEL_SUFFIX", "<br><br>要随时复查或更改您的选择, 请在“首选项”中选择“使用情况报告”。"}, 
      {"USAGES_OPT_IN_OUT_DIALOG_TITLE", "Oracle 使用情况跟踪"}
  };

  /**
   * Constant values are the keys, not the translations.
   */
  public static final String EXTENSION_NAME = "EXTENSION_NAME";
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
