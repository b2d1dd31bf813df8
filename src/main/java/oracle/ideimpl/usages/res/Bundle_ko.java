/*
 * Supplies Korean text for the usage-tracking extension as a ListResourceBundle: the standard
 * ResourceBundle lookup picks this class for a Korean locale, calls getContents and maps each key
 * to its string. The key constants at the end repeat the keys used in the table. Callers can then
 * name a key without a bare literal, so each constant must stay equal to its key.
 */
package oracle.ideimpl.usages.res;

import java.util.ListResourceBundle;

public class Bundle_ko extends ListResourceBundle
{
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static table itself. ListResourceBundle builds its own lookup from it on
    // first use, so later changes to the array are not seen.
    return
      contents;
  }

   /**
    * Each row is a key and its value. The prefix ends in a space so the link text continues the
    * sentence. "(&A)" gives the opt-in label a Latin mnemonic letter, since the Korean text has
    * none to mark.
    */
   static final Object[][] contents =
  {
      {"EXTENSION_NAME", "사용 추적"}, 
      {"EXTENSION_OWNER", "Oracle"}, 
      {"USAGES_PREFS_LABEL", "사용 보고"}, 
      {"USAGES_PREFS_SEARCH_TAGS", "사용,보고서,추적"}, 
      {"USAGES_PREFS_OPT_IN_LABEL", "Oracle로 자동화된 사용 보고 보내기 허용(&A)"}, 
      {"USAGES_PREFS_HTML_LABEL_PREFIX", 
       "제품을 지속적으로 개선하기 위해 Oracle에서는 제품 사용에 대한 정보를 얻고자 합니다. 이를 위해 사용 중인 제품 기능을 설명하는 자동화된 보고서가 가끔씩 Oracle로 전송될 수 있습니다. 개인 식별이 가능한 정보는 전송되지 않으며 이 보고서는 성능에 영향을 주지 않습니다. Oracle의 "}, 
      {"USAGES_PREFS_HTML_LABEL_LINK_TEXT", "개인 정보 보호 정책은"}, 
      {"USAGES_PREFS_HTML_LABEL_SUFFIX", "Oracle 웹 사이트에서&nbsp;검토할 수 있습니다."}, 
      {"USAGES_NOT_PREFS_HTML_LABEL_SUFFIX", "<br><br>선택사항을 검토하거나 변경하려면 언제든지 [환경설정]의 [사용 보고]를 선택하십시오."},
      {"USAGES_OPT_IN_OUT_DIALOG_TITLE", "Oracle 사용 추적"}
  };

  /**
   * Each constant equals the key string of the matching row above.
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
