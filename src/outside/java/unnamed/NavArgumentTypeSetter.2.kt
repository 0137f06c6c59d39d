/*
 * Assigns NavType.k as the type of each NavArgumentBuilder it is invoked on.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class NavArgumentTypeSetter : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(navArgument2: NavArgumentBuilder) {
        val navType2 = NavType.k
        navArgument2.type = navType2
    }
}
