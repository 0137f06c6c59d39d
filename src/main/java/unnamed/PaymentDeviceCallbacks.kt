package unnamed

import net.quarotro.android.payments.paymentdeviceselector.PaymentDeviceSelectorViewModel
import androidx.navigation.NavBackStackEntry

/**
 * The payment device selector page's callbacks, built for one back stack entry from the selector's navigation actions
 * ([delegate]) and its view model: the launch tracks the selector-seen event; a picked device (or a business profile
 * without devices) goes back through the delegate's onSelect on this entry; add payment method / add business account
 * / cancel are the delegate's.
 */
public class PaymentDeviceCallbacks(
    private val navEntry: NavBackStackEntry,
    public val delegate: SelectionCallbacks,
    viewModel: PaymentDeviceSelectorViewModel
) {
    public val onLaunch: () -> Unit = DeviceSelectionCallback(
        viewModel,
        1
    )

    public val onAddBusinessAccountClicked: () -> Unit = delegate.onAddBusinessAccount

    public val onProfileSelected: (String) -> Unit = { paymentProfileId -> delegate.onSelect(navEntry, paymentProfileId) }

    public fun onPaymentDeviceSelected(paymentProfileId: String, deviceId: String, device: PaymentDeviceView) {
        delegate.onSelect(navEntry, deviceId)
    }

    public fun onAddPaymentMethodClicked(paymentProfileId: String) {
        delegate.onChange(paymentProfileId)
    }
}
