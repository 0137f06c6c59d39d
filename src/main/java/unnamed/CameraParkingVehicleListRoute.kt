package unnamed

import net.quarotro.android.navigation.NavRoute
/**
 * Every NavRoute member is delegated to the route built from this name.
 */
object CameraParkingVehicleListRoute :

    NavRoute by createRouteDefaults(
    "cameraParkingFlowVehicleList"
)
