package unnamed

import net.quarotro.android.navigation.NavRoute

/**
 * The start of an ongoing ANPR parking's details, for the parking the navigation opens it with.
 */
object OngoingAnprParkingDetailsRoute : NavRoute by createRouteDefaults(
    "ongoingAnprParkingDetails",
    mandatoryArgs = listOf(OngoingParkingIdArgument.ongoingParkingIdArg),
)

/**
 * Route keyed by the ongoing parking id argument.
 */
data object OngoingAnprParkingDetails : TextProvider2 by createRouteDefaults(
    "parkingFlowOngoingAnprParkingDetails",
    mandatoryArgs = listOf(OngoingParkingIdArgument.ongoingParkingIdArg),
)
