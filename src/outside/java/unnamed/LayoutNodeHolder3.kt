/*
 * Tree node with an optional owner and layout node, child holders and attachment flag.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

interface LayoutNodeHolder3 : ListLayoutInfo {
    val owner: Owner?
    val layoutNode: LayoutNode?
    val children: List<LayoutNodeHolder3>
    val isAttached: Boolean
}
