/*
 * One lambda class whose type selects a navigation builder tweak. Type 0 sets an argument's type
 * to NavType's default, type 1 accepts a View and does nothing else, and any other value turns on
 * launchSingleTop.
 */
package unnamed

import android.view.View
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class NavigationLambda(val type: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (this.type) {
            0 -> {
                val builder = arg as NavArgumentBuilder
                builder.setType(NavType.defaultArgType)
                return Unit
            }
            1 -> {
                arg as View
                return Unit
            }
            else -> {
                val navOptions = arg as NavOptionsBuilder
                navOptions.launchSingleTop = true
                return Unit
            }
        }
    }
}
