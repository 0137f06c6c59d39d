/*
 * Delegates NavRoute to createRoute with the camera parking vehicle-details name and argument key.
 */
package unnamed

import net.quarotro.android.navigation.NavRoute
object CameraParkingVehicleDetailsRoute : NavRoute by createRoute(
  "cameraParkingFlowVehicleDetails",
  VehicleDetailsNavigation.vehicleDetailsArgKey
)
