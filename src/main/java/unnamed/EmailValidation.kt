package unnamed

import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.epclient.web.data.email

/** The edit account details form's e-mail rule (AccountInputValidator). */
interface EmailValidation : FieldValidator {
    /** The account page's check of the account's stored e-mail (toAccountDetails'). */
    fun isInvalid(account: Account): Boolean = !validate(account, account.email.orEmpty()).isValid()
}
