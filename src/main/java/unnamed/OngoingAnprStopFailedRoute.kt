package unnamed

import net.quarotro.android.navigation.NavRoute
/**
 * Displayed when stopping an ongoing ANPR parking has failed.
 */
object OngoingAnprStopFailedRoute : NavRoute by createRouteDefaults(
    "ongoingAnprParkingReportStopParkingFailedFlow",
)
