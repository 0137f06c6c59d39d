/*
 * Walks outward from the layout node of a focus target, layout by layout, looking through each
 * modifier chain for the first node with the 0x400 kind bit that is a FocusTargetNode. Delegating
 * nodes are expanded depth first, using a NodeVector as a stack when one node has several matching
 * delegates. The k2() result of the found target is then compared with that of the starting target
 * to decide whether the block runs.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.node.LayoutNode

object FocusBeyondBoundsLayout {
    /**
     * Looks for the nearest focus target among the ancestors of [focusTarget]. When none is found,
     * or it belongs to another beyond-bounds layout, [block] is run in the beyond-bounds layout of
     * [focusTarget] in the mapped direction; otherwise null is returned.
     */
    @JvmStatic
    fun <T> visitAncestors(
        focusTarget: FocusTargetNode,
        direction: Int,
        block: OutOfBoundsLayout.Scope.() -> T?,
    ): T? {
        // Fails with an unattached-node error before any traversal.
        if (!focusTarget.a_5.n) {
            ComposeChecks.throwIllegalState("visitAncestors called on an unattached node")
        }

        var currentItem: Modifier.Node? = focusTarget.a_5.e_3
        var layout: LayoutNode? = NodeTraversal.requireLayoutNode(focusTarget)
        var itemFound: FocusTargetNode? = null
        outer@ while (layout != null) {
            // 0x400 is the kind bit of focus target nodes
            if ((layout.G.head.d and 0x400) != 0) {
                while (currentItem != null) {
                    if ((currentItem.c_4 and 0x400) != 0) {
                        var node: Modifier.Node? = currentItem
                        var sequentialChildren: NodeVector<Modifier.Node>? = null
                        // Stops at the first FocusTargetNode and leaves both loops through the
                        // outer label.
                        while (node != null) {
                            if (node is FocusTargetNode) {
                                itemFound = node
                                break@outer
                            }
                            if ((node.c_4 and 0x400) != 0 && node is DelegatingModifierNode) {
                                // Counts delegates that have the bit. A single match is followed
                                // directly through continue, with no stack. With two or more, the
                                // current node and every match go onto sequentialChildren and node
                                // is cleared; e.g. delegates A and B both match: A becomes node
                                // first, then A and B are pushed and node becomes null.
                                var count = 0
                                var child: Modifier.Node? = node.delegate
                                while (child != null) {
                                    if ((child.c_4 and 0x400) != 0) {
                                        count++
                                        if (count == 1) {
                                            node = child
                                        } else {
                                            if (sequentialChildren == null) {
                                                // Allocated lazily, with room for 16, only when a
                                                // node has more than one matching delegate.
                                                sequentialChildren = NodeVector(arrayOfNulls<Modifier.Node>(16))
                                            }
                                            if (node != null) {
                                                sequentialChildren.add(node)
                                                node = null
                                            }
                                            sequentialChildren.add(child)
                                        }
                                    }
                                    child = child.f_2
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Takes the next pending node from sequentialChildren; this item's
                            // walk ends once node is null.
                            node = NodeTraversal.pop(sequentialChildren)
                        }
                    }
                    currentItem = currentItem.e_3
                }
            }

            // Continues with the layout returned by M() and restarts the item walk from its chain
            // tail; the loop ends when M() gives null.
            layout = layout.M()
            currentItem = layout?.G?.tail
        }

        if (itemFound == null || itemFound.k2() != focusTarget.k2()) {
            // Directions 1 and 2 are swapped, 3 to 6 pass through, and any other value throws
            // IllegalStateException; e.g. direction 1 runs the layout with 2. A null
            // focusTarget.k2() returns null without running the block.
            return focusTarget.k2()?.runLayout(
                when (direction) {
                    5 -> 5
                    6 -> 6
                    3 -> 3
                    4 -> 4
                    1 -> 2
                    2 -> 1
                    else -> error("Unsupported direction for beyond bounds layout")
                },
                block
            )
        }
        return null
    }
}
