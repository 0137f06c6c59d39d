/*
 * Builds a payment label for an account. A credit card gets three masked groups plus the card
 * number's last four characters, or all of them if it is shorter. Any other account gets the
 * mapper's name for its payment type.
 */
package unnamed

import net.quarotro.android.epclient.web.data.Account

class PaymentMethodFormatter(val commonPaymentTypeLocaliser: PaymentTypeLabelMapper) {
    fun formatPaymentMethod(account: Account): String {
        if (account.isCreditCard()) {
            return "" + "•••• "+ "•••• "+ "•••• " + account.cardNumber.takeLast(4)
        }

        // A null payment type is passed on as an empty string.
        val paymentType = account.paymentType ?: ""
        return commonPaymentTypeLocaliser.displayNameFor(paymentType)
    }
}
