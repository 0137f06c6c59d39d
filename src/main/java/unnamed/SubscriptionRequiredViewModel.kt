package unnamed

import androidx.lifecycle.ViewModel

/**
 * The local parker's subscription-required sheet's tracking: the sheet reports its showing (onDismiss) and each of its
 * three actions. Only the start-parking tap's event (StartParkingTappedEvent) stands in the build; the others' events
 * (screen seen, don't start parking, close) stand in src/outside merged into other classes, so those calls track
 * nothing.
 */
class SubscriptionRequiredViewModel(
    private val tracker: AnalyticsTracker,
) : ViewModel(), ActionCallbacks {
    override fun onDismiss() {}

    override fun onConfirm() {
        tracker.track(StartParkingTappedEvent())
    }

    override fun onRetry() {}

    override fun onClose() {}
}
