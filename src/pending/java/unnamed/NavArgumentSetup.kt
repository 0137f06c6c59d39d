package unnamed

import androidx.navigation.NavType

internal class NavArgumentSetup : (ValueHolder8) -> Any {
    /**
     * Sets the type of the navigation argument being declared.
     */
    override fun invoke(`$this$navArgument`: ValueHolder8) {
        `$this$navArgument`.type = (NavType.e)
    }
}
