/*
 * Builds one NoteEvent with DEFAULT_INDEX and calls validate with an Account that holds only a
 * country code. The result depends on that code and the typed value.
 */
package unnamed

import net.quarotro.android.accountpage.common.utils.ValidationResult
import net.quarotro.android.epclient.web.data.Account
import org.junit.Assert.assertEquals
import org.junit.Test

/** The edit account details form's postal code rule (NoteEvent is the form's postal code validation). */
class NoteEventTest {

    private val postalCode = NoteEvent(NoteEvent.DEFAULT_INDEX)

    private fun check(country: String?, value: String) = postalCode.validate(Account(countryCode = country), value)

    @Test
    fun aGermanPostalCodeIsOneToTenDigits() {
        assertEquals(ValidationResult.VALID, check("DE", "10115"))
        // A lower-case country code is handled like an upper-case one.
        assertEquals(ValidationResult.INCORRECT_FORMAT, check("de", "1011A"))
    }

    @Test
    fun aDutchPostalCodeIsFourDigitsNotStartingWithZeroThenTwoLetters() {
        assertEquals(ValidationResult.VALID, check("NL", "1234 AB"))
        // A leading zero in the four digits makes the code invalid.
        assertEquals(ValidationResult.INCORRECT_FORMAT, check("nl", "0123 AB"))
    }

    @Test
    fun aBelgianPostalCodeIsExactlyFourDigits() {
        assertEquals(ValidationResult.VALID, check("BE", "1000"))
        // Five digits are refused where exactly four are required.
        assertEquals(ValidationResult.INCORRECT_FORMAT, check("be", "10000"))
    }

    @Test
    fun otherMarketsPostalCodesAreNotChecked() {
        // Any other country returns VALID whatever the value.
        assertEquals(ValidationResult.VALID, check("SE", "ABC"))
    }

    @Test
    fun aBlankPostalCodeIsNotCheckedForItsFormat() {
        // A whitespace-only value counts as blank and is VALID even for a checked country.
        assertEquals(ValidationResult.VALID, check("DE", "  "))
    }
}
