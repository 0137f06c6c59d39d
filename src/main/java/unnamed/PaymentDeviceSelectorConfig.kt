/*
 * Holds the filter lists and display flags for choosing a payment device.
 */
package unnamed

import net.quarotro.android.mvvm.payments.repo.models.PaymentCardNetwork
import net.quarotro.android.mvvm.payments.repo.models.PaymentMethodTypeMmop

data class PaymentDeviceSelectorConfig(
    val onlyShowMitEnabled: Boolean,
    val selectedPaymentProfileDeviceId: String?,
    val acceptedPaymentMethods: List<PaymentMethodTypeMmop>,
    val acceptedCardNetworks: List<PaymentCardNetwork>,
    val showB2c: Boolean,
    val showB2b: Boolean,
    val informationText: String?,
    val showNotAccepted: Boolean,
) {
    fun acceptsPaymentMethod(paymentMethodTypeMmop: PaymentMethodTypeMmop): Boolean {
        // An empty list means no restriction. With an empty list every type returns true; with
        // listOf(A), only A does.
        return acceptedPaymentMethods.isEmpty() || acceptedPaymentMethods.contains(paymentMethodTypeMmop)
    }
}
