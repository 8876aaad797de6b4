/*
 * Checks under Robolectric that every public field of two generated string-id classes resolves to
 * the resource entry of the same name and holds text in the script of the language its name
 * encodes. Each test supplies a rule for reading the language from a name, and check applies it,
 * with scripts giving the allowed scripts.
 */
package com.sdk.string;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.lang.Character.UnicodeScript;
import java.lang.reflect.Field;
import java.util.EnumSet;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StringResourcesTest {
    /**
     * Matches only at the end of a name, capturing the language code.
     */
    private static final Pattern RULE_SUFFIX = Pattern.compile("_(cn|tw|en|kr|jp|de|fr)$");

    @Test
    public void everySdkRuleIdResolvesToItsNameInItsSuffixLanguage() throws Exception {
        // names without a suffix hold the Simplified Chinese default
        check(com.jalvivel.sdkrule.R.string.class, name -> {
            Matcher m = RULE_SUFFIX.matcher(name);
            // For example, a name ending in "_length_jp" yields "jp".
            return m.find() ? m.group(1) : "cn";
        });
    }

    @Test
    public void everySdkStringIdResolvesToItsNameInItsPrefixLanguage() throws Exception {
        // For example, "en_network_title" yields "en"; a name without an underscore makes indexOf
        // return -1 and substring throw.
        check(R.string.class, name -> name.substring(0, name.indexOf('_')));
    }

    /** Every field resolves to the entry of its own name, holding a text written in the script of its language. */
    private static void check(Class<?> strings, Function<String, String> language) throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Field field : strings.getFields()) {
            String name = field.getName();
            int id = field.getInt(null);
            // Fails if the id points at an entry of another name.
            assertEquals(name, resources.getResourceEntryName(id));
            String text = resources.getString(id);
            Set<UnicodeScript> allowed = scripts(language.apply(name));
            boolean hasLetter = false;
            for (int cp : text.codePoints().toArray()) {
                UnicodeScript script = UnicodeScript.of(cp);
                // Letters of the Common script, and all non-letters such as digits and
                // punctuation, are skipped.
                if (Character.isLetter(cp) && script != UnicodeScript.COMMON) {
                    hasLetter = true;
                    assertTrue(name + ": " + text, allowed.contains(script));
                }
            }
            // Text that is empty or has no checked letter fails.
            assertTrue(name + " has no text", hasLetter);
        }
    }

    private static Set<UnicodeScript> scripts(String language) {
        switch (language) {
            case "cn": case "tw": case "hk": case "mo":
                return EnumSet.of(UnicodeScript.HAN);
            case "kr": case "ko":
                return EnumSet.of(UnicodeScript.HANGUL);
            case "jp": case "ja":
                return EnumSet.of(UnicodeScript.HAN, UnicodeScript.HIRAGANA, UnicodeScript.KATAKANA);
            case "th":
                return EnumSet.of(UnicodeScript.THAI);
            // Any other code, such as "en", "de" or "fr", allows Latin only.
            default:
                return EnumSet.of(UnicodeScript.LATIN);
        }
    }
}
