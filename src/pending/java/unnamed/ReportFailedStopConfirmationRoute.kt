package unnamed

/**
 * A route with no arguments, built from the shared route defaults.
 */
object ReportFailedStopConfirmationRoute : NavRoute by createRouteDefaults(
    route = "reportFailedStopConfirmationView",
)
