/*
 * Holds a layout node with its owner and node map; createSemanticsNode builds a new object from
 * the owner, the layout node, false and a fresh SemanticsConfig on each call.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

class SemanticsNodeHolder(val layoutNode: LayoutNode, val owner: NoOpDrawNode, layoutNodes: MutableTransitionMap) {
    val layoutNodes: NodeMap<LayoutNode> = layoutNodes
    /**
     * Starts with a capacity of 2.
     */
    val modifiers: MutableObjectList<LayoutNodeVisitor> = MutableObjectList(2)
    fun createSemanticsNode(): androidx.compose.ui.semantics.a {
        val config = SemanticsConfig()
        return androidx.compose.ui.semantics.a(owner, false, layoutNode, config)
    }
}
