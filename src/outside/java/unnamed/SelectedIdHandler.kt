package unnamed

import net.quarotro.android.payments.paymentdeviceselector.PaymentDeviceSelectorViewModel

/**
 * Handles a selected id; [kind] picks what is done with it.
 *
 * Kind 0 tracks the selection when [first] holds the analytics, then passes the unique id to the callback in [second].
 * Any other kind looks the payment profile up in the view model in [first], tracks its customer type and passes the
 * payment profile id to the callbacks in [second].
 */
class SelectedIdHandler(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Unit {
    /**
     * Kind 0 expects the analytics (or null) and a String callback; any other kind expects a view
     * model and callbacks. Mismatched types throw ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val analytics = first as SelectionAnalytics?
                val onSelected = second as (String) -> Unit
                val uniqueId = p1 as String
                // With no analytics, nothing is tracked, but the callback still runs.
                if (analytics != null) {
                    analytics.tracker.track(ItemSelectedEvent())
                }
                onSelected.invoke(uniqueId)
            }
            else -> {
                val viewModel = first as PaymentDeviceSelectorViewModel
                val callbacks = second as PaymentDeviceCallbacks
                val paymentProfileId = p1 as String
                val profile = viewModel.findProfileById(paymentProfileId)
                val analytics = viewModel.analytics
                // Any profile that is not private is reported as corporate.
                val customerType = if (profile.isPrivate) {
                    PaymentProfileSelectedEvent.CustomerType.Private
                } else {
                    PaymentProfileSelectedEvent.CustomerType.Corporate
                }
                analytics.tracker.track(PaymentProfileSelectedEvent(customerType))
                // The callback gets the id it was passed, only after tracking.
                callbacks.onPaymentProfileSelected.invoke(paymentProfileId)
            }
        }
    }
}
