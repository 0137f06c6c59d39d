package unnamed

import net.quarotro.android.navigation.NavRoute

/**
 * The redesigned camera-park flow's graph route (its navigation's start route, popped inclusively when the flow is
 * cleared); the flow opens on CameraParkFlowRoute, its entry point.
 */
object CameraParkRedesignedRoute : NavRoute by createRoute("parkingFlowCameraPark")
