package unnamed

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Whether a plate typed on the add-vehicle screen has its country's format. */
class LicensePlateValidatorTest {

    private val validator = LicensePlateValidator()

    @Test
    fun aCountryWithAStoredFormatAcceptsOnlyPlatesOfThatFormat() {
        assertTrue(validator.matchesCountryFormat(CountryRegistry.sweden, "ABC123"))
        assertTrue(validator.matchesCountryFormat(CountryRegistry.sweden, "ABC12D"))
        assertFalse(validator.matchesCountryFormat(CountryRegistry.sweden, "AB1234"))
        assertTrue(validator.matchesCountryFormat(CountryRegistry.denmark, "AB12345"))
        assertFalse(validator.matchesCountryFormat(CountryRegistry.denmark, "ABC123"))
        // Six characters, each optionally followed by a dash or space.
        assertTrue(validator.matchesCountryFormat(CountryRegistry.netherlands, "AB-12-CD"))
        assertFalse(validator.matchesCountryFormat(CountryRegistry.netherlands, "AB-12-CDE"))
        // German plates may end in E (electric).
        assertTrue(validator.matchesCountryFormat(CountryRegistry.germany, "B AB 1234E"))
    }

    @Test
    fun aCountryWithoutAStoredFormatAcceptsAnyPlate() {
        assertTrue(validator.matchesCountryFormat(CountryRegistry.estonia, "any plate 1"))
    }

    @Test
    fun aPatternListAcceptsAPlateMatchingAnyOfItsPatternsAndNoOther() {
        assertTrue(validator.matchesStandardCarVehiclePattern("A1234BC"))
        // The last pattern of the list still counts.
        assertTrue(validator.matchesStandardCarVehiclePattern("1234BCD"))
        assertFalse(validator.matchesStandardCarVehiclePattern("ABC1234"))
    }
}
