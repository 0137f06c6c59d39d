/*
 * Groups payment data with an optional payment-profile device id and optional device view data.
 */
package unnamed

import net.quarotro.android.mvvm.payments.repo.models.PaymentData

data class PaymentState(
    val paymentData: PaymentData,
    val paymentProfileDeviceId: String?,
    val paymentViewData: PaymentDeviceView?,
)
