/*
 * Modifier element that creates a MappedValueNode and keeps its mapper current. When the mapper
 * instance changes, any source the node already holds is mapped again. The node is told about the
 * change only if the new mapped value differs from the stored one.
 */
package unnamed

internal class CallbackModifierElement(
    val onEvent: (ServiceHolder3) -> Unit,
    val mapper: (SearchResultItem2) -> IntrinsicWidthMeasurer?
) : SingleNodeElement() {
    override fun createNode(): MappedValueNode {
        val node = MappedValueNode(NodeDefaults.initial)
        node.mapper = this.mapper
        return node
    }

    /**
     * Equality and hashCode use only the mapper, compared by identity in equals, so a new lambda
     * instance leads to an update call.
     */
    override fun equals(other: Any?): Boolean =
        if (this === other) true else other is CallbackModifierElement && mapper === other.mapper

    override fun update(node: MappedValueNode) {
        if (node.mapper !== mapper) {
            node.mapper = mapper
            val source: SearchResultItem2? = node.source
            if (source != null) {
                val mapped = mapper.invoke(source)
                if (mapped != node.mapped) {
                    node.mapped = mapped
                    node.onMappedValueChanged()
                }
            }
        }
    }

    override fun hashCode(): Int = mapper.hashCode()
}
