package unnamed

import net.quarotro.android.epclient.web.data.Account

/** The edit account details form's first name rule: the interface's (shown, optional). */
class PaymentMethodConfig : FieldValidator {
    /** The account page's check of the account's stored first name (toAccountDetails'). */
    fun isInvalid(account: Account): Boolean = !validate(account, account.firstName.orEmpty()).isValid()
}
