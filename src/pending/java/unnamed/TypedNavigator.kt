package unnamed

import kotlin.reflect.KClass
import androidx.navigation.NavController

/**
 * Navigates to typed routes through the given [NavController].
 */
class TypedNavigator(val navController: NavController) : Sink {

    /**
     * Each route is navigated with a fresh options setter.
     */
    override fun <T: Any> accept(route: T) {
        navController.navigate(route, NavigationOptionsSetter())
    }

    fun popUpTo(route: KClass<*>) {
        // Inclusive pop: the matching destination is removed along with those above it.
        navController.popBackStack(route, true)
    }
}
