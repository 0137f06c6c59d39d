package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block that sets no properties.
 */
class ClearSemanticsNoOpFunction : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Empty block, so no semantics properties are added.
     */
    override fun invoke(p1: SemanticsPropertyReceiver) = Unit
}
