/*
 * Wraps an interaction source as an element that produces HoverableNode instances. a builds a
 * fresh node holding the source in o. f brings an existing node up to date instead of rebuilding
 * it.
 */
package unnamed

import androidx.compose.foundation.HoverableNode

internal class HoverableElement(val interactionSource: oyb) : rpb<HoverableNode>() {
    public override fun a(): HoverableNode {
        val hoverableNode = HoverableNode()
        hoverableNode.o = interactionSource
        return hoverableNode
    }

    /**
     * Equality and hash depend only on the source, so two elements built from the same source
     * compare equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HoverableElement) {
            return false
        }
        return other.interactionSource == interactionSource
    }

    public override fun hashCode(): Int {
        return interactionSource.hashCode() * 31
    }

    public override fun f(
        node: HoverableNode,
    ) {
        val hoverableNode = node
        val interactionSource = interactionSource
        // i2 runs only when the source has changed, and always before the new source is stored.
        if (hoverableNode.o != interactionSource) {
            hoverableNode.i2()
            hoverableNode.o = interactionSource
        }
    }
}
