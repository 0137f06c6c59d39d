/*
 * Modifier element that carries an alignment and a matchParentSize flag. createNode builds a fresh
 * AlignedNode from the two values, and updateNode copies the same two values onto an existing
 * node.
 */
package unnamed

/**
 * Element that applies [alignment] and [matchParentSize] to its [AlignedNode].
 */
private class AlignedElement(
    val alignment: AlignmentFunction,
    val matchParentSize: Boolean,
    val inspectorInfo: (InspectorInfo) -> Unit,
) : SingleNodeElement<AlignedNode>() {

    override fun createNode(): AlignedNode {
        val node = AlignedNode()
        node.alignment = alignment
        node.matchParentSize = matchParentSize
        return node
    }

    override fun updateNode(node: AlignedNode) {
        node.alignment = alignment
        node.matchParentSize = matchParentSize
    }

    /**
     * inspectorInfo is left out of equality and hashCode, so two elements that differ only in it
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherElement = other as? AlignedElement ?: return false
        return alignment == otherElement.alignment && matchParentSize == otherElement.matchParentSize
    }

    override fun hashCode(): Int {
        var result = alignment.hashCode()
        result = 31 * result + matchParentSize.hashCode()
        return result
    }
}
