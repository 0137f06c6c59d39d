/*
 * A function object that hands each semantics receiver to SemanticsHelper.configure, so it can be
 * passed wherever a semantics lambda is expected.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsConfigurator : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        SemanticsHelper.configure(semantics)
    }
}
