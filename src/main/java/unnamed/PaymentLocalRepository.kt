package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The off-street flows' payment device choice kept on the device (ticket takeover, manual ANPR):
 * the id picked in their payment selector, with the brand and the flags their payment checks read.
 */
class PaymentLocalRepository(
    private val storage: KeyValueStore2,
    val brandProvider: BrandProvider,
    val featureFlags: KeyValueStore,
) {
    private val selectedId = MutableStateFlow(storage.getString(KEY).ifEmpty { null })

    /** The picked payment device's id, null until one was picked. */
    val selectedPaymentDeviceId: StateFlow<String?> = selectedId

    fun savedPaymentMethodId(): String? = selectedId.value

    fun saveSelectedPaymentDeviceId(paymentDeviceId: String) {
        storage.putString(KEY, paymentDeviceId)
        selectedId.value = paymentDeviceId
    }

    private companion object {
        const val KEY = "offstreet_selected_payment_device_id"
    }
}
