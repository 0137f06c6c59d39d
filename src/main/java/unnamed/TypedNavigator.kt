/*
 * Acts as a route sink over a NavController. Each accepted route is navigated to with options from
 * NavigationOptionsSetter.
 */
package unnamed

import kotlin.reflect.KClass
import androidx.navigation.NavController

/**
 * Navigates to typed routes through the given [NavController].
 */
class TypedNavigator(val navController: NavController) : Sink<Any> {

    override fun accept(route: Any) {
        val setOptions = NavigationOptionsSetter()
        navController.navigate(route) { setOptions(this) }
    }

    fun popUpTo(route: KClass<*>) {
        // true makes the pop inclusive, removing the matching destination as well.
        navController.popBackStack(route, true)
    }
}
