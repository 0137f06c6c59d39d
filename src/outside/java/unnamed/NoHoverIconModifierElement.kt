package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * A stateless modifier element that creates a [MinimumSizeModifierNode]; there is nothing to update.
 */
object NoHoverIconModifierElement : ModifierNodeElement<MinimumSizeModifierNode>() {
    override fun create(): MinimumSizeModifierNode {
        return MinimumSizeModifierNode()
    }

    @Suppress("UNUSED_PARAMETER")
    override fun update(node: MinimumSizeModifierNode) {
    }

    /**
     * Identity equality on a singleton means every use compares equal, so the existing node is
     * kept and update is never needed.
     */
    override fun hashCode(): Int = System.identityHashCode(this)

    override fun equals(other: Any?) = other === this
}
