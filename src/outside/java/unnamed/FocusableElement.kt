/*
 * Defines a modifier element that creates a FocusableNode for an optional interaction source. When
 * the element changes, it passes the new source into the existing node instead of creating a new
 * one.
 */
package unnamed

import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.node.ModifierNodeElement

private class FocusableElement(private val interactionSource: MutableInteractionSource?) :
    ModifierNodeElement<FocusableNode>() {
    override fun create() = FocusableNode(interactionSource)
    override fun update(node: FocusableNode) {
        node.update(interactionSource)
    }

    /**
     * Equality depends only on interactionSource, so two elements with the same source compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusableElement) return false

        if (interactionSource != other.interactionSource) return false

        return true
    }

    /**
     * Matches equals by hashing only the source, and uses 0 when it is null.
     */
    override fun hashCode(): Int {
        return interactionSource?.hashCode() ?: 0
    }
}
