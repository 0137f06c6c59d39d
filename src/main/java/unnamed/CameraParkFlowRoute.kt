/*
 * Navigation route for the camera park flow, delegated to a created route.
 */
package unnamed

import net.quarotro.android.navigation.NavRoute
object CameraParkFlowRoute : NavRoute by createRoute("cameraParkFlowEntryPoint")
