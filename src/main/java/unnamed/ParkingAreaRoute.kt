/*
 * Declares the parking area screen's two navigation arguments, a string id and a boolean flag, and
 * builds a route from a base string with both.
 */
package unnamed

import androidx.navigation.NavType
import androidx.navigation.navArgument
import net.quarotro.android.navigation.NavRouteImpl

object ParkingAreaRoute {
    val parkingAreaIdArg = navArgument("parkingAreaId") { type = NavType.StringType }
    val shouldShowParkHereArg = navArgument("shouldShowParkHere") { type = NavType.BoolType }

    fun createRoute(route: String): NavRouteImpl =
        createRouteDefaults(route, listOf(parkingAreaIdArg, shouldShowParkHereArg))
}
