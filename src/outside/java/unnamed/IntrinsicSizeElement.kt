/*
 * Modifier element for an intrinsic-size layout node. create copies the element's size and enabled
 * flag into a new node, and update copies them onto an existing one.
 */
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize

internal class IntrinsicSizeElement(
    val intrinsicSize: IntrinsicSize,
    val inspectorConfig: (ServiceHolder3) -> Unit
) : SingleNodeElement<IntrinsicSizeLayoutNode>() {

    /**
     * Always true, so every node this element configures is enabled.
     */
    val isEnabled: Boolean = true

    override fun create() = IntrinsicSizeLayoutNode().apply {
        this.intrinsicSize = this@IntrinsicSizeElement.intrinsicSize
        this.isEnabled = this@IntrinsicSizeElement.isEnabled
    }

    override fun update(node: IntrinsicSizeLayoutNode) {
        node.intrinsicSize = intrinsicSize
        node.isEnabled = isEnabled
    }

    /**
     * The hash and equality use only the size and the flag, not inspectorConfig. Elements that
     * differ only in inspector config therefore compare equal.
     */
    override fun hashCode(): Int {
        var result = intrinsicSize.hashCode()
        result = 31 * result + isEnabled.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifierElement = other as? IntrinsicSizeElement ?: return false
        // IntrinsicSize is an enum, so the identity check matches value equality.
        return intrinsicSize === otherModifierElement.intrinsicSize &&
            isEnabled == otherModifierElement.isEnabled
    }
}
