package unnamed

/**
 * The registration upsell page's seen report (SubscriptionUpsellViewModel.subscriptionsUpsellTracker, which the page runs
 * once as it opens: trackUpsellViewed). Written from that caller: the page shows one plan to take, reported as a pricing
 * plan overview seen from the source label the tree gives this page ("Registration upsell").
 */
class SubscriptionsUpsellTracker(private val analyticsRecorder: DelegatingTracker) {
    suspend fun execute() {
        analyticsRecorder.track(PricingPlanOverviewSeenEvent("Registration upsell"))
    }
}
