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
        for (code in listOf("10115", "1", "1234567890")) assertEquals(code, ValidationResult.VALID, check("DE", code))
        for (code in listOf("12345678901", "1011A", "10 115")) assertEquals(code, ValidationResult.INCORRECT_FORMAT, check("de", code))
    }

    @Test
    fun aDutchPostalCodeIsFourDigitsNotStartingWithZeroThenTwoLetters() {
        for (code in listOf("1234 AB", "1234ab", "9999Zz")) assertEquals(code, ValidationResult.VALID, check("NL", code))
        for (code in listOf("0123 AB", "1234 A", "1234  AB", "12345", "AB 1234")) assertEquals(code, ValidationResult.INCORRECT_FORMAT, check("nl", code))
    }

    @Test
    fun aBelgianPostalCodeIsExactlyFourDigits() {
        assertEquals(ValidationResult.VALID, check("BE", "1000"))
        for (code in listOf("100", "10000", "B100")) assertEquals(code, ValidationResult.INCORRECT_FORMAT, check("be", code))
    }

    @Test
    fun otherMarketsPostalCodesAreNotChecked() {
        assertEquals(ValidationResult.VALID, check("SE", "ABC"))
        assertEquals(ValidationResult.VALID, check(null, "0000000000000"))
    }

    @Test
    fun aBlankPostalCodeIsNotCheckedForItsFormat() {
        assertEquals(ValidationResult.VALID, check("DE", ""))
        assertEquals(ValidationResult.VALID, check("NL", "  "))
    }
}
