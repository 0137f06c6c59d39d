/*
 * Node element that creates or updates a SemanticStringNode holding its label.
 */
package unnamed

private class StringNodeElement(
    val label: String,
) : UiNodeElement<SemanticStringNode>() {
    override fun create(): SemanticStringNode = SemanticStringNode().apply {
        stringValue = label
    }

    override fun update(node: SemanticStringNode) {
        node.stringValue = label
    }

    /**
     * Equality and hash depend only on the label, so two elements with the same label compare
     * equal.
     */
    override fun hashCode(): Int = label.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other as? StringNodeElement)?.label == label
    }
}
