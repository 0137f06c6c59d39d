package unnamed

import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.navArgument

interface ParkingRoutes {
    companion object {
        /**
         * The argument order here sets the order in the built route.
         */
        val launchedFromArgKey = navArgument("launchedFromArg", LaunchedFromArgSpec(0))
        val toggledLicensePlateKey = navArgument("toggledLicensePlate", ToggledLicensePlateArgSpec(0))

        @JvmStatic
        fun buildRoute(route: String): NavRouteImpl =
            route.createRouteWithArgs(launchedFromArgKey, toggledLicensePlateKey)
    }
}
