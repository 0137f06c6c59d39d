/*
 * Declares a singleton navigation route built by createRoute from the name
 * "cameraParkingFlowSelectAccount" and the carRegNum and showTermsIfNeeded preference keys.
 */
package unnamed

import net.quarotro.android.navigation.NavRoute
object CameraParkingSelectAccountRoute :
    NavRoute by createRoute(
        "cameraParkingFlowSelectAccount",
        PreferenceKeysHolder.Keys.carRegNum,
        PreferenceKeysHolder.Keys.showTermsIfNeeded,
    )
