/*
 * Dispatches on kind: 0 sets b on a NavOptionsBuilder, 1 applies semantics3 to a semantics
 * receiver, and any other kind returns a SearchResultItem2's value; a mismatched argument throws
 * ClassCastException.
 */
package unnamed

import androidx.navigation.NavOptionsBuilder
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class DispatchingFunction14(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> { val arg0 = p1 as NavOptionsBuilder
                arg0.b = true
                return Unit
            }
            1 -> { val arg0 = p1 as SemanticsPropertyReceiver
                arg0.semantics3()
                return Unit
            }
            else -> { return (p1 as SearchResultItem2).value
            }
        }
    }
}
