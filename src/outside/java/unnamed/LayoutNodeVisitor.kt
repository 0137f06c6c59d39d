/*
 * Callback invoked for each visited layout node, along with an optional node modifier.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

interface LayoutNodeVisitor {
    fun visit(layoutNode: LayoutNode, modifier: NodeModifier?)
}
