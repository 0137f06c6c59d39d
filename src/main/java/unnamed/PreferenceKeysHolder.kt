/*
 * Holds two navigation argument definitions on a companion: carRegNum, configured by
 * NavArgumentConfigurator5, and a Boolean showTermsIfNeeded.
 */
package unnamed

import androidx.navigation.NavType
import androidx.navigation.navArgument

interface PreferenceKeysHolder {

    companion object Keys {
        val carRegNum = navArgument("carRegNum", NavArgumentConfigurator5())
        val showTermsIfNeeded = navArgument("showTermsIfNeeded") { type = NavType.BoolType }
    }
}
