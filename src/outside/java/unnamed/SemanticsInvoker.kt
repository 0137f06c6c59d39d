/*
 * Dispatches on kind: 1 passes a MatchResult to b, any other kind applies SemanticsHelper defaults
 * to a SemanticsPropertyReceiver and returns Unit.
 */
package unnamed

import com.airbnb.deeplinkdispatch.b
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsInvoker(private val kind: Int) : Function1<Any?, Any?> {

    /**
     * The argument must match kind, or the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                SemanticsHelper.applyDefaults(p1 as SemanticsPropertyReceiver)
                Unit
            }
            1 -> b(p1 as MatchResult)
            else -> {
                SemanticsHelper.applyDefaults(p1 as SemanticsPropertyReceiver)
                Unit
            }
        }
    }
}
