package net.quarotro.android.homemap.ui

import unnamed.ActivityChargingSummaryRoute
import unnamed.ActivityParkingSummaryRoute
import androidx.navigation.NavController
import unnamed.RouteBuilderAction3
import unnamed.StoppedParkingSummary
import unnamed.StoppedSessionRouteBuilder
import unnamed.navigateTo

/**
 * Chooses the summary screen for a stopped session depending on whether it was charging.
 */
internal class StoppedParkingSummaryAdapter(
    private val navController: NavController
) {
    operator fun invoke(request: StoppedParkingSummary) {
        // Charging sessions open the charging summary; every other session opens the parking
        // summary.
        if (request.isCharging) {
            val route = ActivityChargingSummaryRoute.render(
                StoppedSessionRouteBuilder(
                    startTime = request.parkingId,
                    endTime = request.parkingUserId,
                    accountName = request.orderParkingId,
                    overrideStartTime = false
                )
            )
            // Only the charging route is navigated to in this branch, never both.
            navController.navigateTo(route)
        } else {
            // The parking summary always gets the fixed zone "History" and overrideStartTime
            // false.
            val route = ActivityParkingSummaryRoute.render(
                RouteBuilderAction3(
                    startTime = request.parkingId,
                    stopTime = request.parkingUserId,
                    zone = "History",
                    overrideStartTime = false,
                    accountName = request.orderParkingId
                )
            )
            navController.navigateTo(route)
        }
    }
}
