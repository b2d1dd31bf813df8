// Stand-in for the IDE host's API: applies resource texts to Swing parts.
package oracle.ide.util;

import javax.swing.AbstractButton;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    /** Sets the button's text; the letter after "&" becomes its mnemonic and the "&" is dropped. */
    public static void resButton(AbstractButton button, String text) {
        int amp = text.indexOf('&');
        if (amp >= 0 && amp + 1 < text.length()) {
            button.setText(text.substring(0, amp) + text.substring(amp + 1));
            button.setMnemonic(Character.toUpperCase(text.charAt(amp + 1)));
            button.setDisplayedMnemonicIndex(amp);
        } else {
            button.setText(text);
        }
    }
}
