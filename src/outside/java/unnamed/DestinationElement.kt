/*
 * A modifier element that creates a DeferredState node for a destination, with a StateHolderNode
 * holding a ContentState attached as its delegate. update only replaces the destination, so the
 * delegate built in create stays in place.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class DestinationElement(@JvmField val destination: Destination) : ModifierNodeElement<DeferredState>() {
    override fun create(): DeferredState {
        val deferredState = DeferredState(0)
        deferredState.destination = destination
        val contentState = ContentState(deferredState, 0)
        val stateHolderNode = StateHolderNode()
        stateHolderNode.contentState = contentState
        deferredState.attachDelegate(stateHolderNode)
        return deferredState
    }

    override fun update(node: DeferredState) {
        node.destination = destination
    }

    /**
     * Equality is by identity of destination. A new but equal destination object makes the
     * elements unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is DestinationElement) {
                if (destination === other.destination) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Identical destinations give equal hashes, which keeps hashCode consistent with equals.
        return destination.hashCode()
    }
}
