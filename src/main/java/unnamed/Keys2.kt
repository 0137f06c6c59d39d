/*
 * Defines navigation arguments: carReg is typed as a string and accountId as a long.
 */
package unnamed

import androidx.navigation.NavType
import androidx.navigation.navArgument

interface Keys2 {
    companion object {
        val carRegKey = navArgument("carReg") { type = NavType.StringType }
        val accountIdKey = navArgument("accountId") { type = NavType.LongType }
    }
}
