/*
 * Argument-builder callback that sets a navigation argument's type to Long.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class NavArgumentTypeSetter : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.LongType
    }
}
