/*
 * Describes a draggable modifier as an element that builds and refreshes a DraggableNode. create
 * copies all the configuration into a new node. update writes the current values into an existing
 * node and tells it through A2 whether the drag state must be reset. equals and hashCode cover all
 * eight constructor properties, which Compose compares between recompositions.
 */
package unnamed

import androidx.compose.foundation.gestures.DraggableNode
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier

class DraggableElement(
    val state: DraggableState,
    val orientation: Orientation,
    val enabled: Boolean,
    val interactionSource: MutableInteractionSource?,
    val startDragImmediately: Boolean,
    val onDragStarted: suspend CoroutineScope.(startedPosition: Offset) -> Unit,
    val onDragStopped: suspend CoroutineScope.(velocity: Float) -> Unit,
    val reverseDirection: Boolean
) : ModifierNodeElement() {
    companion object {
        /**
         * Shared by every node this class creates or updates.
         */
        @JvmField
        val defaultCanDrag = DefaultCanDrag()
    }

    override fun create(): Modifier.Node {
        // The node constructor receives enabled and interactionSource; the remaining settings go
        // into its fields afterwards.
        val node = DraggableNode(defaultCanDrag, enabled, interactionSource, orientation)
        node.I = state
        node.J = orientation
        node.K = startDragImmediately
        node.L = onDragStarted
        node.M = onDragStopped
        node.N = reverseDirection
        return node
    }

    override fun update(node: Modifier.Node) {
        val draggableNode = node as DraggableNode
        // needsReset becomes true when state, orientation or reverseDirection differ from the
        // node's values. For example, if only enabled changes, it stays false.
        var needsReset: Boolean
        if (draggableNode.I != state) {
            draggableNode.I = state
            needsReset = true
        } else {
            needsReset = false
        }
        if (draggableNode.J != orientation) {
            draggableNode.J = orientation
            needsReset = true
        }
        if (draggableNode.N != reverseDirection) {
            draggableNode.N = reverseDirection
            needsReset = true
        }
        // The callbacks and startDragImmediately are overwritten every time and never cause a
        // reset.
        draggableNode.L = onDragStarted
        draggableNode.M = onDragStopped
        draggableNode.K = startDragImmediately

        // A2 receives the current enabled, interactionSource and orientation on each update,
        // together with the reset decision.
        draggableNode.A2(
            defaultCanDrag,
            enabled,
            interactionSource,
            orientation,
            needsReset
        )
    }

    /**
     * Checks the properties in declaration order and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DraggableElement) {
            return false
        }

        if (state != other.state) {
            return false
        }
        if (orientation != other.orientation) {
            return false
        }
        if (enabled != other.enabled) {
            return false
        }
        if (interactionSource != other.interactionSource) {
            return false
        }
        if (startDragImmediately != other.startDragImmediately) {
            return false
        }
        if (onDragStarted != other.onDragStarted) {
            return false
        }
        if (onDragStopped != other.onDragStopped) {
            return false
        }
        if (reverseDirection != other.reverseDirection) {
            return false
        }

        return true
    }

    /**
     * Folds the same properties that equals compares, using multiplier 31, so equal elements hash
     * equally. A null interactionSource contributes 0.
     */
    override fun hashCode(): Int {
        var result = state.hashCode() * 31
        result = HashCodes.mix((orientation.hashCode() + result) * 31, 31, enabled)
        result = HashCodes.mix((result + (interactionSource?.hashCode() ?: 0)) * 31, 31, startDragImmediately)
        result = (onDragStarted.hashCode() + result) * 31
        result = (onDragStopped.hashCode() + result) * 31
        return reverseDirection.hashCode() + result
    }
}
