/*
 * Modifier element that creates or updates a CallbackModifierNode holding target; two elements are
 * equal only when they wrap the same target instance.
 */
package unnamed

internal class ParkingModifierElement(val target: SwitchAction3) : SingleNodeElement<CallbackModifierNode>() {
    override fun createNode(): CallbackModifierNode {
        val node = CallbackModifierNode(0)
        node.action = target
        return node
    }

    override fun update(node: CallbackModifierNode) {
        node.action = target
    }

    override fun equals(other: Any?) = this === other || (other is ParkingModifierElement && target === other.target)

    override fun hashCode() = target.hashCode()
}
