/*
 * Semantics block applying SemanticsFlags.applyFlag to the receiver, as BuilderLambdas variant 1
 * does.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SelectedSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        SemanticsFlags.applyFlag(scope)
    }
}
