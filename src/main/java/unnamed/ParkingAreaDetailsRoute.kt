/*
 * Declares the navigation route for the parking area details page, using the default route setup.
 */
package unnamed

import net.quarotro.android.navigation.NavRoute
object ParkingAreaDetailsRoute : NavRoute by createRouteDefaults(
    route = "parkingAreaDetailsPage"
)
