package unnamed

/**
 * Reports the registration upsell's events (UpsellViewModel: report; RegisterActivityPresenter reads tracker).
 */
class UpsellTracker(@JvmField val tracker: DelegatingTracker) {
    fun report(event: ConfigSection) {
        tracker.track(event)
    }
}
