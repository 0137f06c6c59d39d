package unnamed

import androidx.navigation.NavType
import net.quarotro.android.navigation.NavRouteImpl

object ParkingAreaRoute {
    /**
     * The parkingAreaId argument is a string and shouldShowParkHere is a boolean.
     */
    val parkingAreaIdArg = namedArgument("parkingAreaId") { type = NavType.StringType }
    val shouldShowParkHereArg = namedArgument("shouldShowParkHere") { type = NavType.BoolType }

    /**
     * Both arguments are appended to the given route in the listed order.
     */
    fun createRoute(route: String): NavRouteImpl =
        route.createRoute(listOf(parkingAreaIdArg, shouldShowParkHereArg))
}
