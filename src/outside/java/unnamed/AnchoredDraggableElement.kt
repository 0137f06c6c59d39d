/*
 * Modifier element that builds and refreshes an AnchoredDraggableNode from a draggable state, an
 * anchor-computing function and an orientation. createNode copies the three values into a fresh
 * node, and updateNode reapplies them to an existing one. equals and hashCode decide whether a new
 * element counts as different from the old one.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material.AnchoredDraggableState

private class AnchoredDraggableElement<T>(
    private val state: AnchoredDraggableState<T>,
    private val anchorsToTarget: (DateValue, Constraints) -> Pair<DraggableAnchors<T>, T>,
    private val orientation: Orientation,
) : SingleNodeElement<AnchoredDraggableNode<T>>() {
    override fun createNode(): AnchoredDraggableNode<T> {
        val node = AnchoredDraggableNode<T>(0)
        node.to = state
        node.anchorsToTarget = anchorsToTarget
        node.orientation = orientation
        return node
    }

    override fun updateNode(node: AnchoredDraggableNode<T>) {
        node.to = state
        node.anchorsToTarget = anchorsToTarget
        node.orientation = orientation
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnchoredDraggableElement<*>) return false
        if (state != other.state) return false
        // The lambda is compared by identity, so a new lambda instance makes two otherwise
        // identical elements unequal.
        if (anchorsToTarget !== other.anchorsToTarget) return false
        return orientation == other.orientation
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + anchorsToTarget.hashCode()
        result = 31 * result + orientation.hashCode()
        return result
    }
}
