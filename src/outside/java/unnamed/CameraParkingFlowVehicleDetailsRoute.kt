package unnamed

import net.quarotro.android.navigation.NavRoute
/**
 * Delegates NavRoute to createRoute with the base name and the camera argument keys, spread as a
 * vararg.
 */
object CameraParkingFlowVehicleDetailsRoute : NavRoute by createRoute(
    "cameraParkingFlowVehicleDetails",
    *RouteArgKeys.cameraArgs.args
)
