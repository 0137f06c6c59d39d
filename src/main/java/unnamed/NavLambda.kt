/*
 * Wraps several single-argument function bodies in one class. Kind 1 marks a navigation argument
 * as a nullable string, while kind 0 and any other kind only cast the argument to a placement
 * scope and return Unit.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import kotlin.jvm.functions.Function1

// kind selects which of the bundled lambda bodies runs
class NavLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val state = p1 as androidx.compose.ui.layout.Placeable.PlacementScope

            Unit
        }
        1 -> {
            val builder = p1 as NavArgumentBuilder
            builder.type = NavType.StringType
            builder.nullable = true
            Unit
        }
        else -> {
            val state = p1 as androidx.compose.ui.layout.Placeable.PlacementScope

            Unit
        }
    }
}
