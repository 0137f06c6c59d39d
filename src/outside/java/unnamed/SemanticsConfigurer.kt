/*
 * A function object that passes each semantics receiver to SemanticsHelper.configure.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsConfigurer : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsScope: SemanticsPropertyReceiver) {
        SemanticsHelper.configure(semanticsScope)
    }
}
