/*
 * Picks its behavior by arity: it configures a nav argument, returns an enter transition, finds a
 * parent graph, or only casts its argument and returns Unit.
 */
package unnamed

import androidx.navigation.NavType
import androidx.navigation.NavArgumentBuilder

class ComposeNavLambda(val arity: Int) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        return when (arity) {
            0 -> {
                // Makes the argument a nullable string.
                val builder = p0 as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = true
                Unit
            }
            1 -> {
                p0 as androidx.compose.ui.layout.Placeable.PlacementScope
                Unit
            }
            2 -> {
                p0 as androidx.compose.animation.b
                SharedScreenTransitions.enterTransition()
            }
            3 -> {
                val destination = p0 as ComposeNavigatorDestinationBuilder
                // Returns the parent only when this destination is its start destination, and
                // otherwise null.
                val parent = destination.parent
                // Walk up only while the destination is the start destination of its parent graph
                if (parent == null || parent.graphImpl.startDestinationId != destination.impl.id) {
                    null
                } else {
                    parent
                }
            }
            else -> {
                // Arity values above 3 only check that the argument is a Boolean.
                p0 as Boolean
                Unit
            }
        }
    }
}
