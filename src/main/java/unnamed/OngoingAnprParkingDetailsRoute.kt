package unnamed

import net.quarotro.android.navigation.NavRoute

/**
 * The start of an ongoing ANPR parking's details, for the parking the navigation opens it with.
 */
object OngoingAnprParkingDetailsRoute : NavRoute by createRouteDefaults(
    "ongoingAnprParkingDetails",
    mandatoryArgs = listOf(OngoingParkingIdArgument.ongoingParkingIdArg),
)
