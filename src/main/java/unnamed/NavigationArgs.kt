/*
 * Declares two typed navigation argument definitions in a companion object, so routes can share
 * one definition per argument name.
 */
package unnamed

import androidx.navigation.NavType
import androidx.navigation.navArgument

// Navigation arguments
interface NavigationArgs {

    companion object {

        /**
         * Read as an Int, while selectedAccountId below is read as a Long.
         */
        val navigationSourceKey = navArgument("navigationSource") {
            type = NavType.IntType
        }

        val selectedAccountIdKey = navArgument("selectedAccountId") {
            type = NavType.LongType
        }
    }
}
