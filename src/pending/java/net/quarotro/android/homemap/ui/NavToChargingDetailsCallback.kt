package net.quarotro.android.homemap.ui

import unnamed.ChargingOngoingRouteBuilder
import androidx.navigation.NavController
import unnamed.OngoingChargingDetailsRoute
import unnamed.navigateTo

/**
 * Opens the ongoing charging details screen for a session id.
 */
internal class NavToChargingDetailsCallback(private val navController: NavController) : (Long) -> Unit {
    /**
     * The route is built from the session id alone; no other route argument is set.
     */
    override fun invoke(sessionId: Long) {
        navController.navigateTo(
            OngoingChargingDetailsRoute.render(
                ChargingOngoingRouteBuilder(
                    sessionId = sessionId
                )
            )
        )
    }
}
