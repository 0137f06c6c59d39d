/*
 * Describes a DefinedSizeNode whose width and height come from x and y; it creates a new node or
 * refreshes an existing one with the same two values.
 */
package unnamed

internal class OffsetElement(
    val x: Float,
    val y: Float,
) : SingleNodeElement<DefinedSizeNode>() {
    override fun create(): DefinedSizeNode {
        val pair = DefinedSizeNode()

        pair.width = x
        pair.height = y
        return pair
    }

    override fun equals(other: Any?): Boolean {
        if (other is OffsetElement) {
            // Equality uses DpCompare.equal on both values rather than ==.
            if (DpCompare.equal(x, other.x) && DpCompare.equal(y, other.y)) {
                return true
            }
        }
        return false
    }

    override fun update(node: DefinedSizeNode) {
        node.width = x
        node.height = y
    }

    override fun hashCode(): Int {
        val result = x.hashCode() * 31
        return y.hashCode() + result
    }
}
