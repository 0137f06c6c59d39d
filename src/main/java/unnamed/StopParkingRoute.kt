/*
 * Defines the stop-parking deep-link route, which takes the ongoing parking id and the
 * navigate-to-summary arguments.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl
import net.quarotro.android.parking.flows.components.stopconfirmation.navigation.StopConfirmationArgs

object StopParkingRoute {
    val ROUTE: NavRouteImpl =
        createRoute(
            "quarotro://app/stopParking",
            StopConfirmationArgs.StopConfirmationKeys.ongoingParkingIdArg,
            StopConfirmationArgs.StopConfirmationKeys.navigateToSummaryOnStopArg,
        )
    /**
     * Must stay below ROUTE, because object properties are initialized in declaration order.
     */
    val ROUTE_URL: String = ROUTE.contentDescription
}
