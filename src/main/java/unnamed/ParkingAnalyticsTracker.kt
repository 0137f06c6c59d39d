/*
 * Each refresh records a GooglePayUnavailableBannerSeenEvent built with 0 through the tracker.
 */
package unnamed

class ParkingAnalyticsTracker(private val analyticsRecorder: DelegatingTracker) : Refreshable4 {

    override fun refresh() {
        analyticsRecorder.track(
            GooglePayUnavailableBannerSeenEvent(0)
        )
    }
}
