/*
 * Defines the modifier element that creates and updates PaddingOffsetNode from an
 * IntrinsicWidthMeasurer config. Compose calls create once for a new node. On later recompositions
 * it compares elements with equals and calls update on the existing node when they differ.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class ConfigModifierElement constructor(
    val config: IntrinsicWidthMeasurer,
    val onChanged: (ServiceHolder3) -> Unit,
) : ModifierNodeElement<PaddingOffsetNode>() {

    override fun create(): PaddingOffsetNode {
        return PaddingOffsetNode(config)
    }

    override fun update(node: PaddingOffsetNode) {
        // The node's delegate is replaced, and onConfigChanged is called, only when the config
        // really differs. An unchanged config leaves the node untouched.
        if (node.delegate != config) {
            node.delegate = config
            node.onConfigChanged()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality and hashCode use only config. An element that differs only in onChanged counts
        // as equal, so swapping that callback alone does not trigger update.
        return config == (other as? ConfigModifierElement)?.config
    }

    override fun hashCode(): Int {
        return config.hashCode()
    }
}
