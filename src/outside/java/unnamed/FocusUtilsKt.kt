/*
 * Helpers over FocusTargetNode: fetch the owner's focused target, compute a node's rectangle,
 * search its subtree for a target in a focused state, and test layout attachment.
 * findActiveFocusChild runs a depth-first search with a MutableVector used as a stack, and unwraps
 * DelegatingNode chains so targets held as delegates are found too. It returns the first match, or
 * null. The functions keep no state between calls.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.focus.FocusTargetNode

/**
 * The owner's g() result is returned only when its n flag holds; otherwise null.
 */
internal fun findFocusedTargetNode(rootNode: FocusTargetNode): FocusTargetNode? {
    return FocusOwnerUtils.requireOwner(rootNode).focusOwner.g()?.takeIf { it.n }
}

/**
 * A rectangle comes from j2 only when n holds, h_3 yields coordinates and those report isAttached;
 * any other case returns Rect.Zero.
 */
internal fun FocusTargetNode.computeFocusRect(): Rect {
    // An unattached node has no coordinates to measure, so it falls through to Rect.Zero.
    if (n) {
        val attachedCoordinates =
            h_3?.let { CoordinatesUtils.coordinatesOf(it) }?.takeIf { it.isAttached }
        if (attachedCoordinates != null) {
            return j2(attachedCoordinates)
        }
    }
    return Rect.Zero
}

internal fun FocusTargetNode.findActiveFocusChild(): FocusTargetNode? {
    // Returns null before any traversal when a_5.n is false.
    if (!a_5.n) return null
    if (!a_5.n) Checks.illegalState("visitChildren called on an unattached node")
    // Nodes are popped from the end, so the last pushed is visited first.
    val nodes = MutableVector<androidx.compose.ui.d.c>(arrayOfNulls(16))
    var node: androidx.compose.ui.d.c? = a_5.f_2
    // Without an f_2 on a_5, its children seed the stack; otherwise f_2 alone does.
    if (node == null) {
        FocusOwnerUtils.addChildren(nodes, a_5)
    } else {
        nodes.add(node)
    }
    // 0x400 is the kind bit of focus-target nodes
    while (nodes.size != 0) {
        node = nodes.removeAt(nodes.size - 1)
        // A node whose d mask lacks the bit cannot lead here to a target, so only its children are
        // pushed.
        if ((node.d and 0x400) == 0) {
            FocusOwnerUtils.addChildren(nodes, node)
        } else {
            // Walks the f_2 chain to the first node whose c_4 has the bit; after handling it,
            // break skips the rest of the chain.
            while (node != null) {
                if (node.c_4 and 0x400 != 0) {
                    var delegatableNode: androidx.compose.ui.d.c? = node
                    var delegatedNodes: MutableVector<androidx.compose.ui.d.c>? = null
                    while (delegatableNode != null) {
                        if (delegatableNode is FocusTargetNode) {
                            if (delegatableNode.a_5.n) {
                                // Active, Captured and ActiveParent all count as a match; an
                                // Inactive target lets the search go on.
                                when (delegatableNode.l2()) {
                                    FocusStateImpl.Active,
                                    FocusStateImpl.Captured,
                                    FocusStateImpl.ActiveParent -> {
                                        return delegatableNode
                                    }
                                    FocusStateImpl.Inactive -> {}
                                }
                            }
                        } else if (delegatableNode.c_4 and 0x400 != 0 &&
                            delegatableNode is DelegatingNode
                        ) {
                            // A lone delegate with the bit replaces delegatableNode and the loop
                            // repeats on it. Two or more all go to delegatedNodes: with delegates
                            // A and B, A is held first, then A and B are both pushed.
                            var child = delegatableNode.delegate
                            var count = 0
                            while (child != null) {
                                if (child.c_4 and 0x400 != 0) {
                                    count++
                                    if (count == 1) {
                                        delegatableNode = child
                                    } else {
                                        if (delegatedNodes == null) {
                                            delegatedNodes = MutableVector(arrayOfNulls(16))
                                        }
                                        delegatableNode?.let { delegatedNodes.add(it) }
                                        delegatableNode = null
                                        delegatedNodes.add(child)
                                    }
                                }
                                child = child.f_2
                            }
                            if (count == 1) continue
                        }
                        // Continues with a node popped from delegatedNodes.
                        delegatableNode = FocusOwnerUtils.pop(delegatedNodes)
                    }
                    break
                }
                node = node.f_2
            }
        }
    }
    return null
}

/**
 * False when h_3 or p is null, or when either check fails.
 */
internal val FocusTargetNode.isAttachedToLayout: Boolean
    get() = h_3?.p?.y() == true && h_3?.p?.isAttached == true
