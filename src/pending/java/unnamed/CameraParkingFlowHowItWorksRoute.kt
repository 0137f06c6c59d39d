package unnamed

/**
 * A NavRoute for the static camera parking "how it works" screen.
 * */
object CameraParkingFlowHowItWorksRoute : NavRoute by RouteHolder.buildRoute(
    "cameraParkingFlowHowItWorksStatic"
)
