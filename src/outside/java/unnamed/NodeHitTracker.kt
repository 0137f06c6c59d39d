/*
 * Tracks layout nodes that each have a rectangle callback, and reports their bounds as RectInfo.
 * Tracked nodes form singly linked chains through next: nodesById holds one chain per pointerId,
 * and a separate chain starts at head. updateAndDispatch throttles reports with a per-node
 * timestamp. dispatch builds the rectangle from the node's coordinates plus the tracker's shared
 * timestamp. remove unlinks a node from the id chain first and falls back to the head chain.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator

class NodeHitTracker {
    /**
     * Start of the chain that remove searches when a node is not found under its pointerId.
     */
    var head: TrackedNode? = null
    /**
     * Copied into every RectInfo that dispatch builds, so all nodes dispatched together share it.
     */
    var timestamp = 0L
    var transform: FloatArray? = null
    /**
     * Maps a pointerId to the first node of its chain; further nodes hang off next.
     */
    val nodesById = MutableTransitionMap<TrackedNode>()
    var lastId = -1L
    var lastX = 0L
    var lastY = 0L

    /**
     * Dispatches to [node] when [startNanos] is later than its last dispatch or it has never
     * dispatched.
     */
    fun updateAndDispatch(
        node: TrackedNode,
        windowOffset: Long,
        screenOffset: Long,
        transform: FloatArray?,
        startNanos: Long,
    ) {
        val lastDispatch = node.lastDispatchTime
        // The explicit MIN_VALUE test is needed because the subtraction overflows on the sentinel.
        // For example, 5 - Long.MIN_VALUE wraps to a negative number and would fail the first
        // test.
        if ((startNanos - lastDispatch) > 0 || lastDispatch == Long.MIN_VALUE) {
            node.lastDispatchTime = startNanos
            // The node's stored lastX and lastY are passed as the top-left and bottom-right packed
            // values.
            node.dispatch(node.lastX, node.lastY, windowOffset, screenOffset, transform)
        }
    }

    inner class TrackedNode(
        val pointerId: Int,
        val node: TrackingNode,
        val callback: RectTrackingModifier,
    ) {
        var next: TrackedNode? = null
        var lastX = 0L
        var lastY = 0L
        /**
         * Long.MIN_VALUE marks a node that has never dispatched.
         */
        var lastDispatchTime = Long.MIN_VALUE

        fun dispatch(topLeft: Long, bottomRight: Long, windowOffset: Long, screenOffset: Long, transform: FloatArray?) {
            val timestamp = this@NodeHitTracker.timestamp
            val coordinates: NodeCoordinator = node.getLayoutCoordinate(2)

            val layoutNode: LayoutNode = node.getLayoutNode()
            val nodes = layoutNode.G

            // When y() is false, no rect is built and the callback is not invoked.
            val rect = if (!layoutNode.y()) {
                null
            } else if (nodes.innerCoordinator !== coordinates) {
                // Converts the position into the inner coordinator's space
                val x = (topLeft shr 32).toInt().toFloat().toRawBits().toLong()
                val y = topLeft.toInt().toFloat().toRawBits().toLong()
                val packedXy = (y and 0xffffffffL) or (x shl 32)
                val size = coordinates.c
                val root = roundToIntOffset(nodes.innerCoordinator.G(coordinates, packedXy))
                // The bottom-right corner adds c's two 32-bit halves to root's halves. For
                // example, root (10, 20) with c (30, 40) gives (40, 60).
                RectInfo(
                    root,
                    (((root and 0xffffffffL).toInt() + (size and 0xffffffffL).toInt()).toLong() and 0xffffffffL) or
                        (((root shr 32).toInt() + (size shr 32).toInt()).toLong() shl 32),
                    windowOffset,
                    screenOffset,
                    timestamp,
                    transform,
                    node
                )
            } else {
                // When the inner coordinator is the node's own coordinator, the incoming corners
                // are used unchanged.
                RectInfo(topLeft, bottomRight, windowOffset, screenOffset, timestamp, transform, node)
            }

            if (rect != null) {
                callback.invoke(rect)
            }
        }

        /**
         * On every path that unlinks this node, its next is cleared so it no longer references the
         * chain.
         */
        fun remove() {
            val id = pointerId
            val found = nodesById[id]
            if (found != null) {
                // This node is the stored first entry. If it has a successor, the successor
                // becomes the stored entry. If not, the layout node branch runs and the method
                // returns.
                if (found == this) {
                    val replacement = next
                    next = null
                    if (replacement != null) {
                        nodesById.insertEntry(id, replacement)
                        return
                    }
                    val layoutNode = node.node.getLayoutNode()
                    if (layoutNode.h) {
                        layoutNode.createAndSetCoordinator().rectManager.a.c(layoutNode.b, false)
                    }
                    return
                }
                // Found in chain
                nodesById.insertEntry(id, found)
                var current: TrackedNode = found
                var nextNode: TrackedNode? = current.next

                while (nextNode != null) {
                    if (nextNode === this) {
                        current.next = nextNode.next
                        nextNode.next = null
                        return
                    } else {
                        current = nextNode
                        nextNode = current.next
                    }
                }
            }
            // Try removing from main chain
            var current: TrackedNode? = head
            var previous: TrackedNode? = null
            while (current != null) {
                if (current === this) {
                    if (previous == null) {
                        head = current.next
                    } else {
                        previous.next = current.next
                    }
                    current.next = null
                    break
                } else {
                    previous = current
                    current = current.next
                }
            }
        }
    }
}
