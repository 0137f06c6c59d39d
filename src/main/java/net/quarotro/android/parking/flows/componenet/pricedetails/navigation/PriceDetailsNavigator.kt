/*
 * Sets a pending payload on the shared router, then navigates to the screen that reads it.
 * showPriceBreakdown stores a ready breakdown and clears precursor. showOngoingParkingPrice stores
 * a parking-plus-end-time precursor and clears the breakdown, so after either call at most one of
 * the two is set. dismissEntireFlow pops back to and including startRoute, which removes the whole
 * flow from the back stack.
 */
package net.quarotro.android.parking.flows.componenet.pricedetails.navigation

import net.quarotro.android.ongoingparkingrepo.findParkingById
import androidx.navigation.NavOptionsBuilder
import net.quarotro.android.navigation.NavRoute
import unnamed.PriceBreakdown
import unnamed.PriceBreakdownRoute
import unnamed.PriceDetailsNavRoute
import unnamed.PriceDetailsNavigation
import unnamed.PriceDetailsPrecursor
import unnamed.PriceDetailsRouter
import unnamed.ScreenHolder2
import unnamed.renderDefault

// ───────────────────────── Default implementation ──────────────────────────
class PriceDetailsNavigator(
    private val startRoute: NavRoute,
    private val navigateTo: (router: String, options: NavOptionsBuilder.() -> Unit) -> Unit,
    private val popBackStackTo: (route: NavRoute, inclusive: Boolean) -> Unit,
    private val router: PriceDetailsRouter,
) : PriceDetailsNavigation, ScreenHolder2 {
    override val screenModel: NavRoute
        get() = startRoute

    override fun dismissEntireFlow() {
        popBackStackTo(screenModel, true)
    }

    override fun showPriceBreakdown(priceBreakDown: PriceBreakdown) {
        router.priceBreakDown = priceBreakDown
        router.precursor = null
        // The payload is written before navigating because the destination sheet reads it once
        // when it is composed; launchSingleTop avoids stacking a duplicate destination on top.
        navigateTo(PriceBreakdownRoute.renderDefault()) {
            launchSingleTop = true
        }
    }

    override fun showOngoingParkingPrice(parkingId: Long, endTime: Long ) {
        val ongoingParking = router.ongoingParkingRepo.findParkingById(parkingId)
        // set the pending tuple
        router.precursor = if (ongoingParking != null) {
            PriceDetailsPrecursor(ongoingParking,endTime)
        } else {
            // An unknown parkingId leaves precursor null, which makes the loader sheet dismiss the
            // whole flow instead of loading.
            null
        }
        router.priceBreakDown = null

        navigateTo(PriceDetailsNavRoute.renderDefault()) {
            launchSingleTop = true
        }
    }


}
