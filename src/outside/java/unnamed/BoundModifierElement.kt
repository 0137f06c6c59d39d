/*
 * Modifier element that hosts an indication node made by the factory for the interaction source.
 * create builds an IndicationHostNode holding a fresh node, and update swaps in a new node,
 * passing the old one to h2 and the new one to g2. Two elements are equal when both key and
 * factory match, and hashCode combines the same two fields.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

internal class BoundModifierElement(
    val key: MutableInteractionSource,
    val factory: IndicationNodeFactory,
) : SingleNodeElement() {

    override fun create(): androidx.compose.ui.d.c {
        val node = factory.createNode(key)
        val hostNode = IndicationHostNode()
        hostNode.currentNode = node
        hostNode.g2(node)
        return hostNode
    }

    override fun update(node: androidx.compose.ui.d.c) {
        val hostNode = node as IndicationHostNode
        val newNode = factory.createNode(key)
        // The old node has to be read here, before currentNode is overwritten on the next line.
        hostNode.h2(hostNode.currentNode)
        hostNode.currentNode = newNode
        hostNode.g2(newNode)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BoundModifierElement) {
            return false
        }
        if (key != other.key) {
            return false
        }
        if (factory != other.factory) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return factory.hashCode() + key.hashCode() * 31
    }
}
