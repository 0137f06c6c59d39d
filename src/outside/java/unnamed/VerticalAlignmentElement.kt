/*
 * A modifier element that builds a StateModifierNode and sets its owner to the fixed
 * CenterVertically alignment, both on creation and on update.
 */
package unnamed

import androidx.compose.ui.BiasAlignment

class VerticalAlignmentElement :
    SingleNodeElement<StateModifierNode>() {

    val alignment: BiasAlignment.HorizontalBias = AlignmentFunction.Companion.CenterVertically

    override fun createNode(): StateModifierNode {
        val node = StateModifierNode()
        node.owner = alignment
        return node
    }

    override fun updateNode(node: StateModifierNode) {
        // Reassigns the same alignment, so an update leaves the node as createNode built it.
        node.owner = alignment
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifierElement = other as? VerticalAlignmentElement ?: return false
        return alignment == otherModifierElement.alignment
    }

    /**
     * Equal alignments have the same bias, so elements that are equal by equals also hash alike.
     */
    override fun hashCode(): Int = alignment.bias.hashCode()
}
