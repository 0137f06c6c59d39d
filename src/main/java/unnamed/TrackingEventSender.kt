/*
 * Maps confirm, cancel and retry to one tracking call each: TrackingEvent2(2),
 * ActionTrackingEvent(1) and EpFeaturesTappedEvent.
 */
package unnamed

class TrackingEventSender(@JvmField val tracking: AnalyticsTracker) : ActionCallbacks4 {

    override fun onConfirm() {
        tracking.track(TrackingEvent2(2))
    }

    override fun onCancel() {
        tracking.track(ActionTrackingEvent(1))
    }

    override fun onRetry() {
        tracking.track(EpFeaturesTappedEvent)
    }
}
