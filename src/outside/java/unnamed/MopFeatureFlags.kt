/*
 * Declares two named navigation arguments, each configured by its own setup object.
 */
package unnamed

import androidx.navigation.navArgument

object MopFeatureFlags {
    val HAS_MOP_ADDED: NavArgumentEntry = navArgument("hasMopAdded", MopAddedArgumentSetup())

    val HAS_MOP_CHANGED: NavArgumentEntry = navArgument("hasMopChanged", ArgumentSetup(1))
}
