package unnamed

import net.quarotro.android.epclient.web.data.Account

/** The edit account details form's last name rule: the interface's (shown, optional). */
class LastNameValidation : FieldValidator {
    /** The account page's check of the account's stored last name (toAccountDetails'). */
    fun isInvalid(account: Account): Boolean = !validate(account, account.lastName.orEmpty()).isValid()
}
