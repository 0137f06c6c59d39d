package unnamed

import net.quarotro.android.mvvm.payments.repo.models.PaymentCardNetwork
import net.quarotro.android.mvvm.payments.repo.models.PaymentMethodTypeMmop

/**
 * A simplified payment device.
 */
data class AvailablePaymentDevice(
    /**
     * A flag indicating if the device is a private device
     */
    val isPrivateAccount: Boolean,

    /**
     * A general payment method type field indicating what type of payment method the device is
     */
    val paymentMethodTypeMmop: PaymentMethodTypeMmop,

    /**
     * The id of the payment profile device
     */
    val paymentProfileDeviceId: String,

    /**
     * The network of the payment card if the device is a card type
     */
    val cardNetwork: PaymentCardNetwork?,
)
