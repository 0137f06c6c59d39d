/*
 * Semantics lambda that marks the Compose node it is applied to as a heading, so accessibility
 * services can treat it as a section title.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

class SemanticsConfigurationBlock : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(setter: SemanticsPropertyReceiver) {
        setter.heading()
    }
}
