package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/** Shared body of a nav-argument lambda, a semantics lambda and a no-op lambda, chosen by [kind]. */
class NavArgumentSemanticsLambda(val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        when (kind) {
            0 -> (receiver as NavArgumentBuilder).type = NavType.e
            1 -> fxg.a(receiver as SemanticsPropertyReceiver)
            else -> Unit
        }
    }
}
