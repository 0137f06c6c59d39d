package unnamed

/**
 * Implementation of [PlaybackCallbacks] that records an analytics event for each callback.
 *
 * @property analyticsRecorder The [DelegatingTracker] to use for sending events.
 */
class AnalyticsTrackerImpl2(
    private val analyticsRecorder: DelegatingTracker,
) : PlaybackCallbacks {

    /**
     * Records a [PaymentProfileEvent] to the [analyticsRecorder].
     */
    override fun onStarted() {
        // The argument 4 is passed to each event constructor below as well, with its own number.
        analyticsRecorder.track(
            PaymentProfileEvent(4),
        )
    }

    /**
     * Records a [ConfigurableAnalyticsEvent] to the [analyticsRecorder].
     */
    override fun onStopped() {
        analyticsRecorder.track(
            ConfigurableAnalyticsEvent(2),
        )
    }

    /**
     * Records a [TrackedEvent] to the [analyticsRecorder].
     */
    override fun onReset() {
        analyticsRecorder.track(
            TrackedEvent(1),
        )
    }

    /**
     * Holds a tracker reference only; it is not used by the outer class.
     */
    class AnalyticsRecorderHolder(val analyticsRecorder: DelegatingTracker)
}
