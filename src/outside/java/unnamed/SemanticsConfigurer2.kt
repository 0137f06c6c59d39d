/*
 * Applies SemanticsHelper.configure to the semantics receiver it is invoked with, holding no
 * state.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsConfigurer2 : (SemanticsPropertyReceiver) -> Unit {
    @Override
    override fun invoke(semanticsScope: SemanticsPropertyReceiver) {
        SemanticsHelper.configure(semanticsScope)
    }
}
