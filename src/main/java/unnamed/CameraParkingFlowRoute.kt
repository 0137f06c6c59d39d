/*
 * Singleton text provider forwarding every member to the route ParkingRoutes builds from one key.
 */
package unnamed

object CameraParkingFlowRoute : TextProvider2 by ParkingRoutes.buildRoute("cameraParkingFlowHowItWorksActive") {

}
