package unnamed

/**
 * Displayed when stopping an ongoing ANPR parking has failed.
 */
object OngoingAnprStopFailedRoute : NavRoute by createRouteDefaults(
    "ongoingAnprParkingReportStopParkingFailedFlow",
)
