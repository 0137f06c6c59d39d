/*
 * Adapter that passes a semantics receiver to SemanticsHelper.configure wherever a semantics
 * lambda is expected.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class SemanticsConfigurator : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        SemanticsHelper.configure(p1)
    }
}
