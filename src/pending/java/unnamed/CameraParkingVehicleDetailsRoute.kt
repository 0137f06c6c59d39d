package unnamed

/**
 * Route that carries the vehicle details argument key.
 */
object CameraParkingVehicleDetailsRoute : NavRoute by createRouteWithArgs(
  "cameraParkingFlowVehicleDetails",
  VehicleDetailsNavigation.vehicleDetailsArgKey
)
