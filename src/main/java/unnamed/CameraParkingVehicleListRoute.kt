package unnamed

import net.quarotro.android.navigation.NavRoute
/**
 * Every NavRoute member is delegated to the route built from this name; it carries where the flow
 * was launched from (the navigation's navigateToVehicleList binds it).
 */
object CameraParkingVehicleListRoute :

    NavRoute by ParkingRoutes.buildRoute(
    "cameraParkingFlowVehicleList"
)
