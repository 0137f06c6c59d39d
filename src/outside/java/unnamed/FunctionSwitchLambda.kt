package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Lambda class that switches between several function bodies.
 * The [kind] parameter determines which body is run.
 */
class FunctionSwitchLambda(
    val kind: Int
) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        // Kinds other than 0 and 1 do nothing.
        when (kind) {
            0 -> SemanticsHelper.apply(p1 as SemanticsPropertyReceiver)
            1 -> {
                // Sets the argument to type Long, clears the flag and sets the value to -1.
                val holder = p1 as NavArgumentBuilder
                holder.type = NavType.LongType
                holder.nullable = false
                holder.defaultValue = -1L
            }
            else -> { }
        }
    }
}
