/*
 * Describes a payment-method step: either nothing, or adding a method with its result keys, user
 * and billing IDs, optional profile ID and reuse availability.
 */
package net.quarotro.android.accountpage.common.model

import unnamed.PaymentDeviceAvailability
import unnamed.ResultKey

sealed interface PaymentMethodAction {
    data object None : PaymentMethodAction

    data class AddPaymentMethod(
        val paymentsResultKey: ResultKey,
        val reuseMoPResultKey: ResultKey,
        val parkingUserId: Long,
        val paymentProfileId: String?,
        val businessBillingAccountId: Long,
        val reuseB2CMoPData: PaymentDeviceAvailability
    ) : PaymentMethodAction
}
