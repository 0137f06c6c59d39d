/*
 * Copies an account's card number, payment type (empty when null), name and privacy flag next to
 * selection and expansion flags; isEnabled is always true.
 */
package unnamed

import net.quarotro.android.epclient.web.data.Account

class AccountPaymentState(account: Account, val isSelected: Boolean, val isExpanded: Boolean) {
    val cardNumber =
        account.paymentDeviceV2
            ?.cardNumber

    val paymentType: String = account.paymentType ?: ""
    val accountName: String? = account.name

    val isPrivate = account.isPrivate()

    val isEnabled = true
}
