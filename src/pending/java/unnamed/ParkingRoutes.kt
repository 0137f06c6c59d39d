package unnamed

import net.quarotro.android.navigation.NavRouteImpl

interface ParkingRoutes {
    companion object {
        /**
         * The argument order here sets the order in the built route.
         */
        val launchedFromArgKey = NavArgKeyFactory.create("launchedFromArg", LaunchedFromArgSpec(0))
        val toggledLicensePlateKey = NavArgKeyFactory.create("toggledLicensePlate", ToggledLicensePlateArgSpec(0))

        @JvmStatic
        fun buildRoute(route: String): NavRouteImpl =
            route.createRouteWithArgs(launchedFromArgKey, toggledLicensePlateKey)
    }
}
