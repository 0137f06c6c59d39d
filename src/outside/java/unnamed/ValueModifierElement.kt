/*
 * Creates an action node that holds the element's value and, on update, writes the current value
 * into the existing node. Two elements are equal when their values are equal.
 */
package unnamed

class ValueModifierElement(val value: IntCombiner) : SingleNodeElement<ModifierNodeBase.ActionModifierNode>() {
    override fun updateNode(node: ModifierNodeBase.ActionModifierNode) {
        node.value = value
    }

    override fun create(): ModifierNodeBase.ActionModifierNode = ModifierNodeBase.ActionModifierNode().apply {
        value = this@ValueModifierElement.value
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is ValueModifierElement && value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
