/*
 * One function object whose action depends on kind. 0 makes a nav argument Boolean-typed. 1 halves
 * an Int, rounding toward zero, so 7 gives 3. Other kinds set restoreState.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType

class NavigationLambda4(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val h = p0 as NavArgumentBuilder
                h.type = NavType.BoolType
            }
            1 -> {
                val intVal = p0 as Int
                return intVal / 2
            }
            else -> {
                val h = p0 as NavOptionsBuilder
                h.restoreState = true
            }
        }
        return Unit
    }
}
