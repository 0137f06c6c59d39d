/*
 * Describes a modifier element that creates a DirectionalOffsetNode and copies direction, enabled
 * and offsetProvider onto it. equals and hashCode compare direction, enabled and key but leave out
 * the lambda, so two elements with different lambdas and the same key count as equal.
 */
package unnamed

import androidx.compose.foundation.layout.Direction
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

class DirectionalOffsetElement(
    val direction: Direction,
    val enabled: Boolean,
    val offsetProvider: (IntSize, LayoutDirection) -> IntOffset,
    val key: Any,
) : SingleNodeElement<DirectionalOffsetNode>() {
    override fun createNode() =
        DirectionalOffsetNode(direction, enabled, offsetProvider)

    override fun equals(other: Any?) =
        this === other ||
            other is DirectionalOffsetElement &&
            direction == other.direction &&
            enabled == other.enabled &&
            key == other.key

    override fun update(node: DirectionalOffsetNode) {
        node.direction = direction
        node.enabled = enabled
        node.offsetProvider = offsetProvider
    }

    override fun hashCode() =
        (direction.hashCode() * 31 + enabled.hashCode()) * 31 + key.hashCode()
}
