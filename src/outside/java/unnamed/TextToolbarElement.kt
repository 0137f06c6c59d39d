/*
 * Modifier element that creates a ContextMenuHandlerNode from its handler state, copy and paste
 * callbacks and bounds provider. On update it moves an existing node over to the new handler state
 * and callbacks.
 */
package unnamed

import androidx.compose.foundation.text.contextmenu.modifier.ToolbarHandlerState
import androidx.compose.foundation.text.contextmenu.modifier.b

internal class TextToolbarElement(
    private val modifier: b,
    private val onCopy: (suspend () -> Unit)?,
    private val onPaste: (suspend () -> Unit)?,
    private val textLayoutProvider: BoundsProvider,
) : SingleNodeElement<ContextMenuHandlerNode>() {

    override fun create() =
        ContextMenuHandlerNode(modifier, onCopy, onPaste, textLayoutProvider)

    /**
     * Comparison is by identity, not structure, so a freshly created lambda or provider makes two
     * elements unequal even when they behave the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextToolbarElement) return false
        return modifier === other.modifier &&
            onCopy === other.onCopy &&
            onPaste === other.onPaste &&
            textLayoutProvider === other.textLayoutProvider
    }

    override fun hashCode(): Int {
        var result = modifier.hashCode()
        result = 31 * result + (onCopy?.hashCode() ?: 0)
        result = 31 * result + (onPaste?.hashCode() ?: 0)
        result = 31 * result + textLayoutProvider.hashCode()
        return result
    }

    override fun update(node: ContextMenuHandlerNode) {
        // Clearing the old link first keeps the previous state from still pointing at this node
        // after it moves.
        node.state.a = null // Detach the node from old handler.
        node.state = modifier // Replace the state.
        modifier.a = node // Attach the node to the new handler.
        // Mirrors the node's current attachment, so a node updated before it is attached is
        // recorded as Detached.
        modifier.b = if (node.isAttached) {
            ToolbarHandlerState.Attached
        } else {
            ToolbarHandlerState.Detached
        }
        node.onStart = onCopy
        node.onEnd = onPaste
        node.boundsProvider = textLayoutProvider
    }
}
