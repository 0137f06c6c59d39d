/*
 * One function object whose behaviour is chosen by arity. Arity 0 sets up a navigation argument as
 * a Boolean that defaults to false and returns Unit. Any other arity turns a 2D animation vector
 * into an IntSize. The input is cast without a check, so an input of the wrong type for the arity
 * throws ClassCastException.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class MultiFunction(@JvmField val arity: Int) : (Any) -> Any {

    override fun invoke(input: Any): Any {
        when (arity) {
            0 -> {
                val builder = input as NavArgumentBuilder
                builder.type = NavType.BoolType
                builder.defaultValue = false
                return Unit
            }

            else -> {
                val vector = input as AnimationVector2D
                val roundedFirst = Math.round(vector.v1)
                // Rounds to the nearest whole number, then clamps negatives to zero: v1 = -0.4
                // rounds to 0, and v1 = -2.6 rounds to -3, which clamps to 0.
                val width = if (roundedFirst < 0) 0 else roundedFirst
                val roundedSecond = Math.round(vector.v2)
                val height = if (roundedSecond >= 0) roundedSecond else 0
                // Width in the upper 32 bits, height in the lower 32 bits (IntSize's packing).
                return IntSize(width, height)
            }
        }
    }

}
