/*
 * Switches on screenId: 0 sets the given NavArgumentBuilder's type to BoolType, 1 does nothing,
 * and any other id returns the default screen transition.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class ScreenBuilderFunction(
    val screenId: Int,
) : (Any) -> Any {

    override fun invoke(p1: Any): Any {
        return when (screenId) {
            0 -> {
                val arg = p1 as NavArgumentBuilder
                arg.type = NavType.BoolType
                Unit
            }

            // no-op
            1 -> Unit

            else -> ScreenTransitions.defaultTransition()
        }
    }
}
