/*
 * Builds and refreshes an OffsetNode from fixed x and y values with rtlAware set. create copies
 * all three into a new node, update copies them into an existing one, and equality, hashing and
 * text cover the same three fields.
 */
package unnamed

private class OffsetModifierElement(
    val x: Float,
    val y: Float,
    inspectorInfo: InspectorInfoBlock,
) : ModifierElement<OffsetNode>() {
    /**
     * Fixed at true; no constructor argument sets it, yet create, update and equality still carry
     * it.
     */
    val rtlAware: Boolean = true

    override fun create(): OffsetNode {
        val node = OffsetNode()
        node.x = x
        node.y = y
        node.rtlAware = rtlAware
        return node
    }

    override fun update(node: OffsetNode) {
        // k0(false) on the layout node is called only when a value differs; the three fields are
        // written afterwards either way.
        if (!DpValues.isEqual(node.x, x) || !DpValues.isEqual(node.y, y) || node.rtlAware != rtlAware) {
            LayoutNodes.requireLayoutNode(node).k0(false)
        }
        node.x = x
        node.y = y
        node.rtlAware = rtlAware
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherElement = (other as? OffsetModifierElement) ?: return false
        return DpValues.isEqual(x, otherElement.x) &&
            DpValues.isEqual(y, otherElement.y) &&
            rtlAware == otherElement.rtlAware
    }

    override fun hashCode(): Int {
        var result = x.hashCode()
        result = 31 * result + y.hashCode()
        return result * 31 + rtlAware.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder("OffsetModifierElement(x=")
        FloatTexts.appendWithSuffix(x, ", y=", builder)
        FloatTexts.appendWithSuffix(y, ", rtlAware=", builder)
        return BooleanTexts.closeWith(builder, rtlAware, ')')
    }
}
