/*
 * Formats an integer zero-padded to two digits in the given locale, e.g. 7 gives "07".
 */
package unnamed

import java.util.Locale

class TwoDigitFormatter : Function2<Int, Locale, String> {
    override fun invoke(p1: Int, locale: Locale) = String.format(locale, "%02d", p1)
}
