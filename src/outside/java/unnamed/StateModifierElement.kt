/*
 * Creates and updates a SizeProvidingModifierNode from an intrinsic-width state. create sets the
 * node's source state and size provider and starts its combined state at ZeroSpacing. update
 * replaces the combined state with SubtractedIntrinsics of the new state and the node's parent
 * state, but only when the state or provider differs, and then calls U() on the node's resolved
 * layout node. equals and hashCode use state and alignmentMode but not onChanged.
 */
package unnamed

internal class StateModifierElement(
    val state: IntrinsicWidthMeasurer,
    val onChanged: Function1<ServiceHolder3, Unit>,
) : SingleNodeElement<SizeProvidingModifierNode>() {
    val alignmentMode = MapModifiers

    override fun create(): SizeProvidingModifierNode {
        val node = SizeProvidingModifierNode(0)
        node.sourceState = state
        node.sizeProvider = alignmentMode
        node.combinedState = ZeroSpacing
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateModifierElement) return false
        val element = other
        if (this.state != element.state) return false
        // alignmentMode is compared by identity, the same way update compares it.
        return this.alignmentMode === element.alignmentMode
    }

    override fun update(node: SizeProvidingModifierNode) {
        val current = node.sourceState
        val newState = state
        // When nothing changed, the combined state is not rebuilt and U() is not called on the
        // layout node.
        if (current != newState || alignmentMode !== node.sizeProvider) {
            node.sourceState = newState
            node.sizeProvider = alignmentMode
            node.combinedState = SubtractedIntrinsics(newState, node.parentState)
            FocusOwnerUtils.resolveLayoutNode(node).U()
        }
    }

    override fun hashCode(): Int = alignmentMode.hashCode() + state.hashCode() * 31
}
