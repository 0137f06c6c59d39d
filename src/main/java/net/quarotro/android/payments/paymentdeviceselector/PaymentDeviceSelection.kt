/*
 * Models one payment profile entry for the selector: either its selectable devices or a single
 * summary view for a profile without devices, both carrying the profile id and a manage-devices
 * flag.
 */
package net.quarotro.android.payments.paymentdeviceselector

import unnamed.PaymentDeviceView
import unnamed.PaymentViewData

sealed class PaymentDeviceSelection(
    open val paymentProfileId: String,
) {

    data class ProfileOnly(
        override val paymentProfileId: String,
        val canManagePaymentDevice: Boolean,
        val paymentViewData: PaymentDeviceView,
    ) : PaymentDeviceSelection(paymentProfileId)

    data class Devices(
        override val paymentProfileId: String,
        val canManagePaymentDevice: Boolean,
        val devicesList: List<PaymentViewData>,
    ) : PaymentDeviceSelection(paymentProfileId)
}
