/*
 * Calls AccountInputValidator.validate with a private Swedish account and an e-mail string and
 * checks the ValidationResult it returns.
 */
package unnamed

import net.quarotro.android.accountpage.common.utils.ValidationResult
import net.quarotro.android.epclient.web.data.Account
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The edit account details form's e-mail rule. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AccountInputValidatorTest {

    private val account = Account(type = "PRIVATE", countryCode = "SE")

    @Test
    fun aBlankEmailIsLeftBlankWithoutAnError() {
        // A string of only spaces counts as blank and passes as VALID, not as a format error.
        assertEquals(ValidationResult.VALID, AccountInputValidator.validate(account, "   "))
    }

    @Test
    fun aMalformedEmailIsInTheWrongFormat() {
        // Nothing after the @ gives INCORRECT_FORMAT.
        assertEquals(ValidationResult.INCORRECT_FORMAT, AccountInputValidator.validate(account, "anna@"))
    }

    @Test
    fun aWellFormedEmailIsValid() {
        assertEquals(ValidationResult.VALID, AccountInputValidator.validate(account, "anna.svensson@example.se"))
    }
}
