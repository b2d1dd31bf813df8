/*
 * Checks that each listed locale's bundle class gives a non-empty string for every key of the base
 * Bundle.
 */
package oracle.ideimpl.usages;

import static org.junit.Assert.assertFalse;

import java.util.ResourceBundle;

import oracle.ideimpl.usages.res.Bundle;

import org.junit.Test;

public class BundleTest {
    @Test
    public void everyLocaleAnswersEveryKey() throws Exception {
        // Each name becomes a class name such as Bundle_pt_BR, so a locale without its own class
        // fails the test with ClassNotFoundException.
        for (String locale : new String[] { "de", "en", "es", "fr", "it", "ja", "ko", "pt_BR", "zh_CN", "zh_TW" }) {
            // Made directly, a locale's bundle has no parent to fall back on.
            ResourceBundle bundle = (ResourceBundle)Class.forName(Bundle.class.getName() + "_" + locale)
                .getDeclaredConstructor().newInstance();
            // The base bundle's keys are the set every translation must cover. With no parent, a
            // missing key makes getString throw instead of failing the assertion.
            for (String key : new Bundle().keySet()) {
                assertFalse(locale + " " + key, bundle.getString(key).isEmpty());
            }
        }
    }
}
