/*
 * Modifier element that builds a CallbackNode holding the given callback. When the element is
 * updated, it puts the new callback into the existing node instead of creating a new node.
 */
package unnamed

import androidx.compose.ui.Modifier

/**
 * ModifierNodeElement for a [Modifier] that hands the given [callback] to its node
 */
internal class CallbackNodeElement(val callback: DrawHelper.() -> Unit) :
    SingleNodeElement() {
    override fun createNode(): Modifier.Node {
        val node = CallbackNode(0)
        node.callback = callback
        return node
    }

    override fun updateNode(c: Modifier.Node) {
        (c as CallbackNode).callback = callback
    }

    override fun hashCode() = callback.hashCode()
    /**
     * Equality depends on the callback's identity, so a new lambda instance counts as a different
     * element even if it behaves the same. Equal elements share one callback, so their hash codes
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackNodeElement) return false
        return callback === other.callback
    }
}
