/*
 * One lambda class whose behaviour depends on kind. Kind 0 sets a navigation argument's type to
 * boolean, and kind 1 passes a Char on to e. Any other kind reads a list of a Float at index 0 and
 * a Boolean at index 1 and builds an OrientedFloatValue from them.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class ArgumentMapper(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(os: Any?): Any? =
        when (kind) {
            0 -> {
                val builder = os as NavArgumentBuilder
                builder.type = NavType.BoolType
                Unit
            }
            1 -> {
                kotlin.time.e(os as Char)
            }
            else -> {
                os as List<*>

                OrientedFloatValue(
                    orientation = if (os[1] as Boolean) Orientation.Vertical else Orientation.Horizontal,
                    value = os[0] as Float,
                )

            }
        }
}
