package oracle.ideimpl.usages.res;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese strings for the usage-tracking extension, looked up by key through
 * ListResourceBundle.
 */
public class Bundle_pt_BR extends ListResourceBundle
{
  @Override
  public Object[][] getContents()
  {
    return
      contents;
  }

   /**
    * The "&" marks a mnemonic, as in "&Permitir" for the letter P. The prefix ends in "a " so the
    * link text can follow in one sentence. The suffix starts with "&nbsp;", which keeps the link
    * from wrapping away from the next word in HTML. The not-prefs suffix starts with "<br><br>",
    * which only renders inside HTML.
    */
   static final Object[][] contents =
  {
      {"EXTENSION_NAME", "Rastreamento de Uso"}, 
      {"EXTENSION_OWNER", "Oracle"}, 
      {"USAGES_PREFS_LABEL", "Relatório de Uso"}, 
      {"USAGES_PREFS_SEARCH_TAGS", "uso,relatório,rastrear"}, 
      {"USAGES_PREFS_OPT_IN_LABEL", "&Permitir geração de relatórios de uso automatizados para Oracle"}, 
      {"USAGES_PREFS_HTML_LABEL_PREFIX", 
       "A fim de aprimorar continuamente seus produtos, a Oracle está interessada em saber mais sobre sua utilização. Para isso, ocasionalmente, é possível enviar relatórios automatizados para a Oracle descrevendo as funcionalidades que estão sendo utilizadas no produto. Nenhuma informação pessoal que possa ser identificada será enviada, e o relatório não afetará o desempenho. Você poderá verificar a "}, 
      {"USAGES_PREFS_HTML_LABEL_LINK_TEXT", "política de privacidade da Oracle"}, 
      {"USAGES_PREFS_HTML_LABEL_SUFFIX", "&nbsp;no nosso site."}, 
      {"USAGES_NOT_PREFS_HTML_LABEL_SUFFIX", "<br><br>Para verificar ou alterar sua seleção a qualquer momento, selecione Geração de Relatórios de Uso em Preferências."}, 
      {"USAGES_OPT_IN_OUT_DIALOG_TITLE", "Rastreamento de Uso da Oracle"}
  };

  /**
   * These constants repeat the key strings word for word. Renaming a key in contents without
   * changing its constant breaks lookup by that constant.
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
