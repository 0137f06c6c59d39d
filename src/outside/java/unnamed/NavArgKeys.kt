/*
 * Holds shared navigation arguments as companion values, so each one is built once when Keys
 * initializes and is then reused by every route that lists it.
 */
package unnamed

import androidx.navigation.navArgument

interface NavArgKeys {

    companion object Keys {
        val parkingId = navArgument("parkingId", ParkingIdArgument(0))
        val parkingUserId = navArgument("parkingUserId", ParkingUserIdArgument(0))
        val orderParkingId = navArgument("orderParkingId", OrderParkingIdArgument(0))
        val navigateToSummary = navArgument("navigateToSummary", NavigateToSummaryArgument())
        val isCharging = navArgument("isCharging", IsChargingArgument())
    }
}
