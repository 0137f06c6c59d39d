package unnamed

import net.quarotro.android.navigation.NavRoute
/**
 * A NavRoute for the static camera parking "how it works" screen.
 * */
object CameraParkingFlowHowItWorksRoute : NavRoute by ParkingRoutes.RouteHolder.buildRoute("cameraParkingFlowHowItWorksStatic")
