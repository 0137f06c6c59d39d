/*
 * Sets the navigation argument's type to NavType.defaultType when invoked.
 */
package unnamed

import androidx.navigation.NavType

class NavArgumentConfigurer7 : Function1<ValueHolder8, Unit> {
    override fun invoke(navArgument: ValueHolder8) {
        navArgument.setType(NavType.defaultType)
    }
}
