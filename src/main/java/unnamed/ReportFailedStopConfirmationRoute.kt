/*
 * Navigation route "reportFailedStopConfirmationView", built with default settings and no
 * mandatory arguments.
 */
package unnamed

import net.quarotro.android.navigation.NavRoute
object ReportFailedStopConfirmationRoute : NavRoute by createRouteDefaults(
    route = "reportFailedStopConfirmationView",
)
