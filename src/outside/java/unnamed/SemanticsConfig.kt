/*
 * Applies semantics to a receiver: a Unit property when hasFlag is set, and the label only when
 * hasLabel is set and it isn't blank.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsProperties

class SemanticsConfig(val hasFlag: Boolean, val hasLabel: Boolean, val label: String) : (SemanticsSetter) -> Unit {
    override fun invoke(receiver: SemanticsSetter) {
        if(hasFlag) {
            receiver.set(SemanticsProperties.p, Unit)
        }
        // A label of "  " is skipped even when hasLabel is true.
        if(hasLabel && label.isNotBlank()) {
            androidx.compose.ui.semantics.b.m(receiver, 0)
            androidx.compose.ui.semantics.b.b(receiver, label)
        }
    }

}
