/*
 * Element that creates a LazyLayoutSemanticsModifierNode and, on reuse, copies its item provider
 * and progress state into the node. It makes further calls on the node and its owner only when
 * orientation or reverse layout actually change. equals compares the provider by identity and the
 * other fields by value.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode

private class LazySemanticsModifier(
    private val itemProvider: () -> androidx.compose.foundation.lazy.layout.c,
    private val semanticState: ProgressSource,
    private val orientation: Orientation,
    private val reverseLayout: Boolean,
) : SingleNodeElement<LazyLayoutSemanticsModifierNode>() {
    override fun createNode(): LazyLayoutSemanticsModifierNode =
        LazyLayoutSemanticsModifierNode(itemProvider, semanticState, orientation, reverseLayout)

    override fun updateNode(node: LazyLayoutSemanticsModifierNode) {
        node.o = itemProvider
        node.p = semanticState
        // The owner call through FocusOwnerUtils runs only when the orientation really differs, so
        // passing the same orientation again does no extra work.
        if (node.q != orientation) {
            node.q = orientation
            FocusOwnerUtils.f(node).V()
        }
        // A changed reverse flag also calls g2 on the node before the same owner call.
        if (node.r != reverseLayout) {
            node.r = reverseLayout
            node.g2()
            FocusOwnerUtils.f(node).V()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazySemanticsModifier) return false
        // Identity comparison means a new provider lambda instance makes the elements unequal,
        // even if it behaves the same.
        return itemProvider === other.itemProvider &&
            semanticState == other.semanticState &&
            orientation == other.orientation &&
            reverseLayout == other.reverseLayout
    }

    override fun hashCode(): Int {
        var result = itemProvider.hashCode()
        result = 31 * result + semanticState.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + reverseLayout.hashCode()
        // The last term is a flag that is always false here
        result = 31 * result + false.hashCode()
        return result
    }
}
