/*
 * Navigation options block that turns on launchSingleTop for every builder passed in.
 */
package unnamed

import androidx.navigation.NavOptionsBuilder

class NavOptionsSetter : (NavOptionsBuilder) -> Unit {
    override operator fun invoke(obj: NavOptionsBuilder) {
        obj.launchSingleTop = true
    }
}
