/*
 * Carries whether a payment method was added and for which parking user; toString prints the
 * ResultImpl label.
 */
package unnamed

import net.quarotro.android.payments.paymentmethods.add.AddPaymentMethodsNavController

data class PaymentMethodAddedResult(
    override val isMoPAdded: Boolean,
    override val parkingUserId: Long,
    ): AddPaymentMethodsNavController.PaymentMethodsState {
    override fun toString(): String = "ResultImpl(isMoPAdded=$isMoPAdded, parkingUserId=$parkingUserId)"
}
