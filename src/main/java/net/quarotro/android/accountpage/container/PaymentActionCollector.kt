/*
 * Unpacks an add-payment-method action into the callback's six arguments; a None action does
 * nothing.
 */
package net.quarotro.android.accountpage.container

import net.quarotro.android.accountpage.common.model.PaymentMethodAction
import unnamed.PaymentDeviceAvailability
import unnamed.ResultKey

internal suspend fun collectPaymentAction(
    action: PaymentMethodAction,
    callback: (paymentsResultKey: ResultKey, reuseMoPResultKey: ResultKey, parkingUserId: Long, paymentProfileId: String?, businessBillingAccountId: Long, reuseB2CMoPData: PaymentDeviceAvailability) -> Unit,
) {
    when (action) {
        is PaymentMethodAction.AddPaymentMethod -> {
            // Arguments are positional and follow the callback's parameter order, so reordering
            // either side can swap the two ResultKey values unnoticed. A null paymentProfileId is
            // passed on unchanged.
            callback(
                action.paymentsResultKey,
                action.reuseMoPResultKey,
                action.parkingUserId,
                action.paymentProfileId,
                action.businessBillingAccountId,
                action.reuseB2CMoPData
            )
        }
        is PaymentMethodAction.None -> {}
    }
}
