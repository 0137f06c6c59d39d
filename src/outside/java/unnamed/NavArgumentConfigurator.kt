/*
 * Sets the type of each navigation argument it configures to NavType.argumentType.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class NavArgumentConfigurator: (NavArgumentBuilder) -> Unit {
    override fun invoke(p1: NavArgumentBuilder) {
        p1.setType(NavType.argumentType)
    }
}
