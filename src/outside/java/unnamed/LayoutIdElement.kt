/*
 * Modifier element that creates and updates a LayoutIdNode holding layoutId. Equality and hash
 * code depend only on layoutId.
 */
package unnamed

internal class LayoutIdElement(@JvmField public val layoutId: Any) : ModifierNodeElement<LayoutIdNode>() {

    override fun create(): LayoutIdNode {
        val node = LayoutIdNode()
        node.layoutId = layoutId
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LayoutIdElement) {
            return false
        }
        if (layoutId != other.layoutId) {
            return false
        }
        return true
    }

    /**
     * Copies the new layoutId onto an existing node, so the node is kept rather than rebuilt.
     */
    override fun update(node: LayoutIdNode) {
        node.layoutId = layoutId
    }

    override fun hashCode(): Int {
        return layoutId.hashCode()
    }

    override fun toString(): String {
        return "LayoutIdElement(layoutId=" + layoutId + ')'
    }
}
