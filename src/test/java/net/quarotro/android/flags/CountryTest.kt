/*
 * Checks Country.fromPhoneNumber, which maps a number to a CountryRegistry entry, and
 * Country.stripCallingCode, which drops the plus sign and the calling code.
 */
package net.quarotro.android.flags

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import unnamed.CountryRegistry

/** Which country a signed-in phone number belongs to, and the number without its calling code. */
class CountryTest {

    @Test
    fun aNumberBelongsToTheCountryOfItsCallingCode() {
        // Calling codes of different lengths are recognised: 46 and 47 take two digits, and 358
        // takes three.
        assertSame(CountryRegistry.sweden, Country.fromPhoneNumber("+46701236000"))
        assertSame(CountryRegistry.norway, Country.fromPhoneNumber("+4791234567"))
        assertSame(CountryRegistry.finland, Country.fromPhoneNumber("+358401234567"))
    }

    @Test
    fun aSharedCallingCodeGoesToTheCountryWithTheLongestMatchingAreaCode() {
        // Canada and the United States share +1, and Jersey and the United Kingdom share +44, so
        // the digits after the calling code decide between them.
        assertSame(CountryRegistry.canada, Country.fromPhoneNumber("+14165550100"))
        assertSame(CountryRegistry.unitedStates, Country.fromPhoneNumber("+12125550100"))
        assertSame(CountryRegistry.jersey, Country.fromPhoneNumber("+447797123456"))
        assertSame(CountryRegistry.unitedKingdom, Country.fromPhoneNumber("+447400123456"))
    }

    @Test
    fun aMissingOrUnknownNumberFallsBackToTheDefaultCountry() {
        // Null, empty, and a national number starting with 0 all give
        // CountryRegistry.defaultCountry, not null.
        assertSame(CountryRegistry.defaultCountry, Country.fromPhoneNumber(null))
        assertSame(CountryRegistry.defaultCountry, Country.fromPhoneNumber(""))
        assertSame(CountryRegistry.defaultCountry, Country.fromPhoneNumber("0701236000"))
    }

    @Test
    fun anInternationalNumberLosesItsCallingCode() {
        assertEquals("701236000", Country.stripCallingCode("+46701236000"))
        // Under the shared +1 code only the 1 is removed, leaving ten digits.
        assertEquals("4165550100", Country.stripCallingCode("+14165550100"))
    }
}
