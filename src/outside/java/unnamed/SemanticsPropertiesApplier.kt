/*
 * Function object that passes each semantics receiver it gets to b.e.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class SemanticsPropertiesApplier : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        androidx.compose.ui.semantics.b.e(semantics)
    }
}
