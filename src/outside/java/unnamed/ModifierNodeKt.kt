package unnamed

import androidx.compose.ui.Modifier

/**
 * Returns the first child node, following the child chain of [provider]'s node, whose kind set
 * contains [kindSet]. Returns `null` if the first child's aggregate kind set lacks [kindSet] or
 * a node with kind bit 2 is reached first.
 */
fun findNodeOfKind(provider: ModifierNodeProvider, kindSet: Int): Modifier.Node? {
    val thisNode = provider.createNode()

    // check once whether any child has our kind in its aggregate
    var child = thisNode.child
    // The aggregate covers the whole chain below, so a miss here skips the walk.
    if (child == null || (child.aggregateChildKindSet and kindSet) == 0) return null
    while (child != null) {
        // a node with kind bit 2 ends the search
        if ((child.kindSet and 2) != 0) break
        if ((child.kindSet and kindSet) != 0) {
            return child
        }
        child = child.child
    }
    return null
}
