package unnamed

import net.quarotro.android.payments.repo.paymentprofiles.models.PaymentProfileDeviceType

/**
 * One device of a payment profile with the view the payment settings page draws for it.
 */
data class PaymentProfileDeviceView(
    val id: String,
    val view: PaymentDeviceView,
    val type: PaymentProfileDeviceType,
)
