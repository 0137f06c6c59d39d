package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/** The node element for [ValueNode]. */
class ValueNodeElement(val value: OnEventCallback) :
    ModifierNodeElement<ValueNode>() {
    /**
     * New nodes start with this element's callback.
     */
    override fun create() = ValueNode(value)

    override fun update(node: ValueNode) {
        // An existing node gets the new callback before xe6.f(node).V() is called.
        node.onEvent = value
        xe6.f(node).V()
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    /**
     * Equality checks that the callback is the same instance, so passing a new lambda makes the
     * elements unequal and leads to update.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other is ValueNodeElement && this.value === other.value)
    }
}
