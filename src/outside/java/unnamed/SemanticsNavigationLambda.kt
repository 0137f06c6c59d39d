/*
 * One Function1 class serves three lambdas chosen by arity: a semantics call on the receiver, a
 * nullable string navigation argument, and setting b on a NavOptionsBuilder.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsNavigationLambda(
    val arity: Int,
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (this.arity) {
            0 -> androidx.compose.ui.semantics.b.t(it as SemanticsPropertyReceiver)
            1 -> {
                val argument = it as NavArgumentBuilder
                // The argument is declared as a string that accepts null values.
                argument.type = NavType.StringType
                argument.nullable = true
            }
            else -> (it as NavOptionsBuilder).b = true
        }
    }
}
