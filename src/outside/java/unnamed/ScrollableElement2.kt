/*
 * Modifier element that creates a LazyListBeyondBoundsModifier and copies its three fields onto
 * the node.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

/**
 * Node element that keeps its node's state, controller and orientation in sync.
 */
internal class ScrollableElement2(
    val state: ItemCountProvider,
    val controller: IntervalSet,
    val orientation: Orientation
) : SingleNodeElement<LazyListBeyondBoundsModifier>() {
    override fun create(): LazyListBeyondBoundsModifier {
        val node = LazyListBeyondBoundsModifier()
        node.itemProvider = state
        node.beyondBoundsInfo = controller
        node.orientation = orientation
        return node
    }

    /**
     * update must assign the same fields as create, or a reused node keeps stale values.
     */
    override fun update(node: LazyListBeyondBoundsModifier) {
        node.itemProvider = state
        node.beyondBoundsInfo = controller
        node.orientation = orientation
    }

    /**
     * The hash uses the same three fields as equals, plus a constant false term, so equal elements
     * always hash equally.
     */
    override fun hashCode() =
        ((state.hashCode() * 31 + controller.hashCode()) *
            31 + false.hashCode()) * 31 + orientation.hashCode()

    override fun equals(other: Any?) = when (other) {
        is ScrollableElement2 -> state == other.state &&
            controller == other.controller && orientation == other.orientation
        else -> false
    }
}
