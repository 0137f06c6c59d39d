package unnamed

import androidx.navigation.NavGraphBuilder

/**
 * Adds its destinations to the graph being built, navigating through the supplied navigator.
 */
interface NavigationHandler {
    fun NavGraphBuilder.navigate(navigator: TypedNavigator)

    /**
     * Variant whose callback carries no arguments.
     */
    public interface NoArgCallback :NavigationHandler {
        fun onNavigated()
    }
}
