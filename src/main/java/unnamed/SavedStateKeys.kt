/*
 * Defines navigation arguments parkingUserId typed Long and isendtimeset typed Boolean; routes
 * must use these exact, case-sensitive names.
 */
package unnamed

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

object SavedStateKeys {
    val parkingUserIdKey: NamedNavArgument = navArgument("parkingUserId") { type = NavType.LongType }

    val isEndTimeSetKey: NamedNavArgument = navArgument("isendtimeset") { type = NavType.BoolType }
}
