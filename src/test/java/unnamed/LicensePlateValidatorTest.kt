package unnamed

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Whether a plate typed on the add-vehicle screen has its country's format. */
class LicensePlateValidatorTest {

    private val validator = LicensePlateValidator()

    @Test
    fun aCountryWithAStoredFormatAcceptsOnlyPlatesOfThatFormat() {
        assertTrue(validator.matchesCountryFormat(CountryRegistry.sweden, "ABC12D"))
        assertFalse(validator.matchesCountryFormat(CountryRegistry.sweden, "AB1234"))
    }

    @Test
    fun aCountryWithoutAStoredFormatAcceptsAnyPlate() {
        assertTrue(validator.matchesCountryFormat(CountryRegistry.estonia, "any plate 1"))
    }

    @Test
    fun aPatternListAcceptsAPlateMatchingAnyOfItsPatternsAndNoOther() {
        // The last pattern of the list still counts.
        assertTrue(validator.matchesStandardCarVehiclePattern("1234BCD"))
        assertFalse(validator.matchesStandardCarVehiclePattern("ABC1234"))
    }
}
