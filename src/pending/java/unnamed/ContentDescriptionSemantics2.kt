package unnamed

import kotlin.Unit

/**
 * Sets the description only when a label is requested and not blank.
 */
class ContentDescriptionSemantics2(val hasLabel: Boolean, val label: String) : (SemanticsSetter) -> Unit {
    override fun invoke(receiver: SemanticsSetter) {
        if (hasLabel) {
            if (!label.isBlank()) {
                // Applied before the label text on the same receiver.
                androidx.compose.ui.semantics.b.m(receiver, 0)
                androidx.compose.ui.semantics.b.b(receiver, label)
            }
        }
    }
}
