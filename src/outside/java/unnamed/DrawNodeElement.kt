/*
 * Modifier element that copies a vertical bias alignment into the node's borderColor, both on
 * create and on each update, so the node follows the latest params.
 */
package unnamed

import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.node.ModifierNodeElement

internal data class DrawNodeElement(
    val params: BiasAlignment.Vertical,
) : ModifierNodeElement<BorderColorModifierNode>() {
    override fun create(): BorderColorModifierNode {
        return BorderColorModifierNode().apply {
            borderColor = params
        }
    }

    override fun update(node: BorderColorModifierNode) {
        node.borderColor = params
    }
}
