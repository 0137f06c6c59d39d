package unnamed

import net.quarotro.android.accountpage.common.utils.ValidationResult
import net.quarotro.android.epclient.web.data.Account
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The account details form's e-mail rule (android.util.Patterns needs the Android host). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class AccountInputValidatorTest {

    private val account = Account()

    @Test
    fun aBlankOptionalEmailIsValid() {
        assertEquals(ValidationResult.VALID, AccountInputValidator.validate(account, ""))
        assertEquals(ValidationResult.VALID, AccountInputValidator.validate(account, "   "))
    }

    @Test
    fun anAddressOfTheEmailPatternIsValid() {
        assertEquals(ValidationResult.VALID, AccountInputValidator.validate(account, "anna.berg@example.se"))
    }

    @Test
    fun textThatIsNotAnAddressHasTheWrongFormat() {
        assertEquals(ValidationResult.INCORRECT_FORMAT, AccountInputValidator.validate(account, "anna.berg"))
        assertEquals(ValidationResult.INCORRECT_FORMAT, AccountInputValidator.validate(account, "anna@"))
        assertEquals(ValidationResult.INCORRECT_FORMAT, AccountInputValidator.validate(account, "anna berg@example.se"))
    }
}
