/*
 * Semantics block that calls one Compose semantics helper with its receiver and true.
 */
package unnamed

import kotlin.Unit
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SetSemanticsFlagLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        androidx.compose.ui.semantics.b.q(p1, true)
    }
}
