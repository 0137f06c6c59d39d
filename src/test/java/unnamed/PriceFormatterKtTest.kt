/*
 * Pins the output of formatPrice and getCurrencySymbol under a US default locale, which each test
 * sets first and restores afterwards, so the grouping, the decimal point and the fallback currency
 * ($) do not depend on the machine running the tests.
 */
package unnamed

import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** How a price and its currency code read on the price and receipt screens (in the device locale). */
class PriceFormatterKtTest {

    /**
     * Read when the test instance is built, before usLocale runs, so restoreLocale puts back the
     * machine's own locale.
     */
    private val before = Locale.getDefault()

    @Before
    fun usLocale() = Locale.setDefault(Locale.US)

    @After
    fun restoreLocale() = Locale.setDefault(before)

    @Test
    fun aMissingPriceShowsTheFallbackTextWhateverTheCurrency() {
        assertEquals("--", formatPrice(null, "SEK", "--"))
        assertEquals("n/a", formatPrice(null, "not a code", "n/a"))
    }

    @Test
    fun aPriceIsFormattedInItsOwnCurrencyWithTheLocalesGrouping() {
        assertEquals("€1,234.50", formatPrice(1234.5, "EUR", "--"))
    }

    @Test
    fun anUnknownCurrencyCodeFallsBackToTheLocalesCurrency() {
        assertEquals("$2.50", formatPrice(2.5, "XYZW", "--"))
        assertEquals("$2.50", formatPrice(2.5, null, "--"))
    }

    @Test
    fun theCurrencySymbolIsEmptyForAMissingOrUnknownCode() {
        assertEquals("€", getCurrencySymbol("EUR"))
        assertEquals("", getCurrencySymbol("XYZW"))
        assertEquals("", getCurrencySymbol(null))
    }
}
