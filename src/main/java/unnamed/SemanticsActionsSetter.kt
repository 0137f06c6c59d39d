package unnamed

import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions

/**
 * Semantics block that sets the node's custom accessibility actions (a LinkifiedText's link
 * actions). (Written from its caller, LinkifiedText; kind is its caller's constructor argument.)
 */
class SemanticsActionsSetter(
    private val actions: List<CustomAccessibilityAction>,
    val kind: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.customActions = actions
    }
}
