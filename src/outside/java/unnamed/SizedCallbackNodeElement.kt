/*
 * Modifier element that creates a SizedCallbackNode for a size callback. When updated, it installs
 * the new callback and resets the node's stored size.
 */
package unnamed

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.Modifier

internal class SizedCallbackNodeElement(
    val callback: IntSize.() -> Unit
) :
    SingleNodeElement() {
    override fun createNode(): Modifier.Node = SizedCallbackNode(callback)

    override fun updateNode(c: Modifier.Node) {
        val node = c as SizedCallbackNode
        node.callback = callback
        // The result is 0x8000000080000000. The mask is needed because the sign-extended Long
        // would otherwise fill the high half with ones and erase the width written by the shift.
        val unset = Int.MIN_VALUE.toLong()
        // Resets the stored packed size to (Int.MIN_VALUE, Int.MIN_VALUE)
        node.previousSize = (unset and 0xffffffffL) or (unset shl 32)
    }

    override fun hashCode() = callback.hashCode()
    /**
     * Uses identity equality on the callback, the same as CallbackNodeElement.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizedCallbackNodeElement) return false
        return callback === other.callback
    }
}
