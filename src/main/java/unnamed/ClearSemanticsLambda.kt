/*
 * Semantics block that sets no properties, so invoking it does nothing.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ClearSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
    }
}
