/*
 * Adapts SemanticsHelper.applySemantics into a function object usable as a semantics block.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsBlockAction : Function1<SemanticsPropertyReceiver, Unit> {
    public override fun invoke(semantics: SemanticsPropertyReceiver) {
        SemanticsHelper.applySemantics(semantics)
    }
}
