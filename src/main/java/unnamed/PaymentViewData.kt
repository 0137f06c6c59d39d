package unnamed

import net.quarotro.android.payments.repo.paymentprofiles.models.PaymentProfileDeviceType

/**
 * One selectable row of the payment device selector: the device's id (the result the selector returns), its view and
 * its device type.
 */
data class PaymentViewData(
    val id: String,
    val paymentViewData: PaymentDeviceView,
    val type: PaymentProfileDeviceType,
)
