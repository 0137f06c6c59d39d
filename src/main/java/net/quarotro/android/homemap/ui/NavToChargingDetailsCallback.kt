/*
 * Callback that navigates to the ongoing charging details route for the session id it receives.
 */
package net.quarotro.android.homemap.ui

import androidx.navigation.NavController
import net.quarotro.android.parking.flows.charging.ongoing.navigation.OngoingChargingDetailsNavArguments
import unnamed.OngoingChargingDetailsRoute

internal class NavToChargingDetailsCallback(private val navController: NavController) : (Long) -> Unit {
    override fun invoke(sessionId: Long) {
        navController.navigate(
            OngoingChargingDetailsRoute.render {
                // sessionId is bound as a Long under the CHARGING_ID_NAME argument key before the
                // route is navigated to.
                bindLong(OngoingChargingDetailsNavArguments.CHARGING_ID_NAME, sessionId)
            }
        )
    }
}
