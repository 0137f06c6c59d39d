/*
 * A one-argument function whose mode picks the action: mode 0 turns on launchSingleTop for a
 * NavOptionsBuilder, and any other mode only casts its argument to DrawScope; both return Unit.
 */
package unnamed

import androidx.navigation.NavOptionsBuilder
import androidx.compose.ui.graphics.drawscope.DrawScope

class NavigationLambda9(val mode: Int) : Function1<Any?, Any> {
    override fun invoke(p0: Any?): Any {
        when (mode) {
            0 -> {
                val builder = p0 as NavOptionsBuilder
                builder.launchSingleTop = true
            }
            else -> {
                p0 as DrawScope
            }
        }
        return Unit
    }
}
