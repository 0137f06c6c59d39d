/*
 * Declares two optional, nullable string navigation arguments and builds routes that include both
 * through createRouteDefaults, so a route can be opened with or without either value.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.NavType
import androidx.navigation.navArgument

interface ParkingRoutes {
    companion object RouteHolder {
        val launchedFromArgKey = navArgument("launchedFromArg") {
            type = NavType.StringType
            nullable = true
        }
        val toggledLicensePlateKey = navArgument("toggledLicensePlate") {
            type = NavType.StringType
            nullable = true
        }

        @JvmStatic
        fun buildRoute(route: String): NavRouteImpl =
            createRouteDefaults(route, optionalArgs = listOf(launchedFromArgKey, toggledLicensePlateKey))
    }
}
