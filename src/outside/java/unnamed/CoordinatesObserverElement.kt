/*
 * A modifier element that creates a CoordinatesObserverNode seeded with padding values. On update,
 * it copies changed padding into the existing node and invalidates that node's measurements.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues

private class CoordinatesObserverElement(
    val state: PaddingValues,
    val onPositioned: (ServiceHolder3) -> Unit,
) : SingleNodeElement<CoordinatesObserverNode>() {
	override fun createNode(): CoordinatesObserverNode = CoordinatesObserverNode().apply { state = this@CoordinatesObserverElement.state }

	/**
	 * Equality and hashing use only state, so a different onPositioned alone does not make
	 * elements unequal.
	 */
	override fun equals(other: Any?): Boolean = this === other || (other is CoordinatesObserverElement && other.state == state)

	override fun hashCode(): Int = state.hashCode()

	override fun updateNode(node: CoordinatesObserverNode) = node.let { if (it.state != state) {
        it.state = state
        it.invalidateMeasurements()
    } }
}
