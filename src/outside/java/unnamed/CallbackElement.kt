/*
 * Modifier element that builds a CallbackNode holding the callback and swaps in the new callback
 * on update. Two elements are equal only when they hold the very same callback instance.
 */
package unnamed

internal class CallbackElement(
    val callback: (NodeInfo) -> Unit,
) : SingleNodeElement<CallbackNode>() {
    override fun createNode() = CallbackNode(0).also { it.callback = callback }
    override fun updateNode(node: CallbackNode) {
        node.callback = callback
    }

    override fun hashCode(): Int = callback.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackElement) return false
        return callback === other.callback
    }
}
