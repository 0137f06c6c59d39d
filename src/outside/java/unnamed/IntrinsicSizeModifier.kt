/*
 * Modifier element that creates an IntrinsicWidthNode, and updates it, with the given
 * IntrinsicSize and with enforceIntrinsic, which is always true. Equality and hash look only at
 * size and enforceIntrinsic and so decide whether Compose calls updateNode; inspectorAction never
 * affects them.
 */
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize

private class IntrinsicSizeModifier(
    val size: IntrinsicSize,
    val inspectorAction: (ServiceHolder3) -> Unit
) : ModifierNodeElement<IntrinsicWidthNode>() {
    val enforceIntrinsic = true

    override fun createNode(): IntrinsicWidthNode =
        IntrinsicWidthNode().also {
            it.intrinsicSize = size
            it.enforceIntrinsic = enforceIntrinsic
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other as? IntrinsicSizeModifier)?.let {
            size == it.size && enforceIntrinsic == it.enforceIntrinsic
        } == true
    }

    override fun hashCode(): Int = size.hashCode() * 31 + enforceIntrinsic.hashCode()

    override fun updateNode(node: IntrinsicWidthNode) {
        node.intrinsicSize = size
        node.enforceIntrinsic = enforceIntrinsic
    }
}
