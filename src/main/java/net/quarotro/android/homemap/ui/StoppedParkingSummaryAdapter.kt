/*
 * Opens the summary for a stopped session, choosing the charging summary route when
 * request.isCharging is true and the parking summary route otherwise; each branch renders its
 * route from a builder object and then navigates to it exactly once.
 */
package net.quarotro.android.homemap.ui

import unnamed.ActivityChargingSummary
import unnamed.ActivityParkingSummaryRoute
import androidx.navigation.NavController
import unnamed.RouteBuilderAction3
import unnamed.StoppedParkingSummary
import unnamed.StoppedSessionRouteBuilder

internal class StoppedParkingSummaryAdapter(
    private val navController: NavController
) {
    operator fun invoke(request: StoppedParkingSummary) {
        // Both branches read the same three request fields: parkingId becomes startTime,
        // parkingUserId the second argument, and orderParkingId becomes reason or note.
        if (request.isCharging) {
            // isForced is fixed to false, so every charging summary opened through this adapter is
            // rendered as not forced.
            val route = ActivityChargingSummary.render(
                StoppedSessionRouteBuilder(
                    startTime = request.parkingId,
                    endTime = request.parkingUserId,
                    reason = request.orderParkingId,
                    isForced = false
                )
            )
            navController.navigate(route)
        } else {
            // The parking summary always gets the fixed source "History" and shouldNavigateToHome
            // false.
            val route = ActivityParkingSummaryRoute.render(
                RouteBuilderAction3(
                    startTime = request.parkingId,
                    parkingAreaId = request.parkingUserId,
                    areaType = "History",
                    isPrivate = false,
                    note = request.orderParkingId
                )
            )
            navController.navigate(route)
        }
    }
}
