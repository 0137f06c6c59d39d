/*
 * Semantics block that leaves its receiver unchanged whatever variant it is built with.
 */
package unnamed

import kotlin.Unit
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsNoOpLambda(val variant: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // no-op
    }
}
