package unnamed

/**
 * Every NavRoute member is delegated to the route built from this name.
 */
object CameraParkingVehicleListRoute :

    NavRoute by NavRoutes.create(
    "cameraParkingFlowVehicleList"
)
