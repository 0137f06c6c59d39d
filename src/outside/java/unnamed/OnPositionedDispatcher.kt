/*
 * Walks a layout-node tree depth-first and calls onChildPositioned on each PositionObserverNode in
 * the modifier chain of every node that passes a set of state checks. Modifier nodes are filtered
 * by bit 0x100 of their flags. Delegating nodes are expanded through their delegate lists, and a
 * stack holds any extra matches. Each visited node then has P set to false, and dispatch recurses
 * into every node in P().
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

/*
 * Dispatches position callbacks down a [LayoutNode] hierarchy.
 */
class OnPositionedDispatcher {
    val nodes = mutableVectorOf<LayoutNode>()
    var buffer: Array<LayoutNode?>? = null

    fun dispatch(layoutNode: LayoutNode) {
        // Nodes whose Q is zero or less are skipped together with their whole subtree.
        if (layoutNode.Q > 0) {
            if (layoutNode.H.d == LayoutNode.LayoutState.Idle && !layoutNode.H() && !layoutNode.I() &&
                !layoutNode.R && layoutNode.y()
            ) {
                // Visit every node of kind 256 in the chain, including those reached through delegates.
                val head = layoutNode.G.f
                // If the head's d value lacks bit 0x100, the chain is not walked at all.
                if ((head.d and 0x100) != 0) {
                    var node: Modifier.Node? = head
                    while (node != null) {
                        if ((node.c_4 and 0x100) != 0) {
                            var current: Modifier.Node? = node
                            var stack: MutableVector<Modifier.Node>? = null
                            while (current != null) {
                                if (current is PositionObserverNode) {
                                    current.onChildPositioned(nodeOfKind(current, 256))
                                } else if ((current.c_4 and 0x100) != 0 && current is DelegatingNode) {
                                    var delegate: Modifier.Node? = current.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.c_4 and 0x100) != 0) {
                                            count++
                                            if (count == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = mutableVectorOf()
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.f_2
                                    }
                                    // With exactly one match, the loop continues on that delegate
                                    // instead of popping the stack.
                                    if (count == 1) continue
                                }
                                current = stack.pop()
                            }
                        }
                        // The walk stops at the first node whose d value lacks bit 0x100, so nodes
                        // after it are never scanned.
                        if ((node.d and 0x100) == 0) break
                        node = node.f_2
                    }
                }
            }

            layoutNode.P = false
            layoutNode.P().forEach(::dispatch)
        }
    }
}
