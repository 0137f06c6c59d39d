package unnamed

import net.quarotro.android.payments.core.models.PaymentDeviceSelectorFrom

/**
 * Navigation of the payment device selector flow: opening it with a config and a result key, and
 * the actions its screens take (pick a device, add a business account, leave the flow).
 */
interface SubscriptionsState {
    val uiState: NavNodes3

    fun dismissEntireFlow()

    fun navigateToAddBusinessAccount()

    fun onActionSelected(resultKey: String, deviceId: String)

    fun navigateToPaymentDeviceSelector(
        config: PaymentDeviceSelectorConfig,
        resultKey: String,
        from: PaymentDeviceSelectorFrom
    )
}
