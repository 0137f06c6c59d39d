/*
 * Callback whose argument must match its kind: a semantics receiver for 0 and a NavOptionsBuilder
 * otherwise. A mismatch fails the cast with ClassCastException, and nothing is returned.
 */
package unnamed

import androidx.navigation.NavOptionsBuilder
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Kind 0 applies semantics; any other kind marks the NavOptionsBuilder flag.
 */
class SemanticsOrNavigateLambda(
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> { val arg0 = p1 as SemanticsPropertyReceiver
                arg0.semantics3()
            }
            else -> { val arg0 = p1 as NavOptionsBuilder
                arg0.b = true }
        }
    }
}
