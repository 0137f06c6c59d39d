/*
 * A navArgument builder callback that sets the argument's type to NavType.LongType and returns
 * nothing else.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal class NavArgumentSetup : (NavArgumentBuilder) -> Any {
    override fun invoke(`$this$navArgument`: NavArgumentBuilder) {
        `$this$navArgument`.type = (NavType.LongType)
    }
}
