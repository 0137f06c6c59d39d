/*
 * Holds one of two click handlers and picks it by its branch number, reading owner and dependency
 * as the types that handler needs.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1

import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation

class BranchLambda(val branch: Int, val owner: Any?, val dependency: Any?): Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Only 0 is matched, so any other branch number, such as 1 or -1, runs the upsell handler.
        when (branch) {
            0 -> {
                val viewModel = owner as net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.ParkingConfirmationViewModel
                val onPriceDetails =  dependency as Function1<Any?, Unit>
                val priceDetails = p1 as PriceDetails
                val tracker = viewModel.tracker
                val pue1 = PriceDetailsTappedEvent(false)
                // The tap is tracked before the callback runs, so it is recorded even if the
                // callback throws.
                tracker.analyticsRecorder.track(pue1)
                onPriceDetails.invoke(priceDetails)

            }
            else -> {
                val upsellAnalytics = owner as UpsellAnalytics
                val navigation = dependency as SubscriptionsNavigation
                // Each cast throws ClassCastException if the value has a different type.
                val longValue = p1 as Long
                (upsellAnalytics as UpsellAnalyticsImpl).analyticsRecorder.track(SubscriptionUpsellEvent())
                navigation.openPackageCheckout(longValue, "Registration upsell");
            }
        }
    }
}
