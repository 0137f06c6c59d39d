package unnamed

/**
 * The camera parking flow's entry point, its graph's start destination; it carries where the flow
 * was launched from.
 */
object CameraParkingEntryRoute : TextProvider2 by ParkingRoutes.buildRoute("cameraParkingFlowEntryPoint")
