/*
 * Navigation argument definition declaring parkingUserId as a Long route argument.
 */
package unnamed

import androidx.navigation.NavType
import androidx.navigation.navArgument

object ParkingUserKeys {
    val parkingUserIdKey = navArgument("parkingUserId") { type = NavType.LongType }
}
