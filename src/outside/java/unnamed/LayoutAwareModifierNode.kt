/*
 * Modifier node with nullable leading, trailing and center layout nodes. Its event handler returns
 * the node itself.
 */
package unnamed

import androidx.compose.ui.Modifier

class LayoutAwareModifierNode : Modifier.Node(), EventHandler {
    var leadingNode: LayoutNode? = null
    var trailingNode: LayoutNode? = null
    var centerNode: LayoutNode? = null

    override fun handleEvent(converter: PxDpSpConverter, parameter: Any?): Any {
        return this
    }
}
