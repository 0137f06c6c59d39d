/*
 * Declares a match test of card info against an optional order, plus reset.
 */
package unnamed

import net.quarotro.android.mvvm.payments.repo.models.PaymentCardInfo

interface CardNetworkCheckerContract {
    fun matches(cardInfo: PaymentCardInfo, amRequest: GooglePayPurchaseOrder?): Boolean
    fun reset()
}
