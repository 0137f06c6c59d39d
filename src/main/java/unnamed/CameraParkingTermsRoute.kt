/*
 * Builds a NavRoute named "cameraParkingFlowTermsAndConditions" from Keys2.carRegKey and
 * Keys2.accountIdKey via createRoute.
 */
package unnamed

import net.quarotro.android.navigation.NavRoute
object CameraParkingTermsRoute : NavRoute by createRoute(
    route = "cameraParkingFlowTermsAndConditions",
    Keys2.carRegKey,
    Keys2.accountIdKey,
)
