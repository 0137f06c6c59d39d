/*
 * Immutable snapshot for the payment device selector: optional selected and profile IDs, personal
 * and business device lists, four visibility flags and optional information text.
 */
package unnamed

import net.quarotro.android.payments.paymentdeviceselector.PaymentDeviceSelection

data class PaymentDeviceSelectorViewState(
    val selectedDeviceId: String?,
    val personalPaymentProfileId: String?,
    val personalDevicesList: List<PaymentViewData>,
    val businessPaymentDeviceData: List<PaymentDeviceSelection>,
    val showAddBusinessButton: Boolean,
    val showHeaders: Boolean,
    val showB2b: Boolean,
    val showB2C: Boolean,
    val informationText: String?
)
