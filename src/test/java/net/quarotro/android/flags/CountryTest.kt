package net.quarotro.android.flags

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import unnamed.CountryRegistry

/** The market a phone number or stored ISO code selects at start and sign-in. */
class CountryTest {

    @Test
    fun aMissingOrUnknownNumberSelectsTheDefaultMarket() {
        for (number in listOf(null, "", "0701234567")) {
            assertSame(number.toString(), CountryRegistry.defaultCountry, Country.fromPhoneNumber(number))
        }
    }

    @Test
    fun amongCountriesSharingACallingCodeTheLongestPrefixWins() {
        assertSame(CountryRegistry.unitedKingdom, Country.fromPhoneNumber("+442079460000"))
        assertSame(CountryRegistry.jersey, Country.fromPhoneNumber("+447700900123"))
        assertSame(CountryRegistry.unitedStates, Country.fromPhoneNumber("+12125550123"))
        assertSame(CountryRegistry.canada, Country.fromPhoneNumber("+14165550123"))
        assertSame(CountryRegistry.finland, Country.fromPhoneNumber("+358401234567"))
        assertSame(CountryRegistry.alandIslands, Country.fromPhoneNumber("+3581812345"))
        assertSame(CountryRegistry.christmasIsland, Country.fromPhoneNumber("+61891641234"))
        assertSame(CountryRegistry.cocosIslands, Country.fromPhoneNumber("+61891621234"))
    }

    @Test
    fun onlyANumberInInternationalFormLosesItsCallingCode() {
        assertEquals("701234567", Country.stripCallingCode("+46701234567"))
        assertEquals("0046701234567", Country.stripCallingCode("0046701234567"))
    }

    @Test
    fun anIsoCodeIsFoundInAnyCaseAndAnUnknownOneFallsBack() {
        val fallback = CountryRegistry.unitedKingdom
        assertSame(CountryRegistry.finland, Country.findByIso("FI", fallback))
        assertSame(CountryRegistry.finland, Country.findByIso("fi", fallback))
        assertSame(fallback, Country.findByIso("zz", fallback))
    }
}
