/*
 * Tests whether a phone number fully matches the pattern string held in a PhoneNumberDesc, using
 * the Pattern obtained through the regexCache field.
 */
package unnamed;

import com.google.i18n.phonenumbers.Phonemetadata$PhoneNumberDesc;

import java.util.regex.Matcher;

public final class PhoneNumberMatcher {
    public final com.google.i18n.phonenumbers.internal.a regexCache = new com.google.i18n.phonenumbers.internal.a();

    public final boolean isMatch(CharSequence number, Phonemetadata$PhoneNumberDesc numberDesc) {
        String pattern = numberDesc.b;
        // An empty pattern gives false. lookingAt checks for a prefix match first, and the result
        // is true only when the whole number matches; for example, pattern \d{3} against 1234
        // gives false.
        if (pattern.length() != 0) {
            Matcher matcher = this.regexCache.a(pattern).matcher(number);
            if (matcher.lookingAt()) {
                return matcher.matches();
            }
        }
        return false;
    }
}
