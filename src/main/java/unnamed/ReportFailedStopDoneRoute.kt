package unnamed

import net.quarotro.android.navigation.NavRoute
/**
 * The done popup shown once a failed stop has been reported.
 */
object ReportFailedStopDoneRoute : NavRoute by createRouteDefaults(
    route = "reportFailedStopDone",
)
