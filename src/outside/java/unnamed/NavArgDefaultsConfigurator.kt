/*
 * Dispatches on type. 0 makes a string navigation argument that defaults to empty, and 2 makes a
 * non-null long argument that defaults to -1. 1 only reads ComposeViewAdapter.r. Any other value
 * turns an AnimationVector1D's value into a Dp. Branches 0 to 2 return Unit.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.unit.Dp

class NavArgDefaultsConfigurator(val type: Int) : Function1<Any?, Any?> {
    override fun invoke(target: Any?): Any? {
        return when (type) {
            0 -> {
                (target as NavArgumentBuilder).apply {
                    type = NavType.StringType
                    defaultValue = ""
                }
                Unit
            }
            1 -> {
                ComposeViewAdapter.r
                Unit
            }
            2 -> {
                (target as NavArgumentBuilder).apply {
                    type = NavType.LongType
                    nullable = false
                    defaultValue = -1L
                }
                Unit
            }
            else -> {
                val floatVec = target as AnimationVector1D
                // The raw float is wrapped as Dp without any unit conversion.
                Dp(floatVec.value)
            }
        }
    }
}
