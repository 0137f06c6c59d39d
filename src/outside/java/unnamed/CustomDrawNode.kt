/*
 * Defines a modifier node that adds semantics through ModifierNodeHelper under DrawDefaults.KEY.
 * It applies a MultiCallbackHandler when semantics are built and a DetachCallbackHandler when the
 * node is detached.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class CustomDrawNode : Modifier.Node(), SemanticsModifierNode {
    /**
     * This must be assigned before applySemantics runs. Reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var nodeState: IndexedLambda

    override fun SemanticsPropertyReceiver.applySemantics() {
        // The handler receives the semantics receiver and the value 1, and is registered under the
        // same key that onDetach later reuses.
        ModifierNodeHelper.applyTo(this@CustomDrawNode, DrawDefaults.KEY, MultiCallbackHandler(this, 1))
        // Only touches the state; its value is not used here.
        nodeState
    }

    override fun onDetach() {
        ModifierNodeHelper.applyTo(this, DrawDefaults.KEY, DetachCallbackHandler(0))
    }
}
