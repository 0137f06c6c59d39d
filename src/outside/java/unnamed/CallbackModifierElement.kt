/*
 * A modifier element builds a MeasurerNode holding the measurer and only notifies the node when
 * the measurer changes. Equality and hashing depend on the measurer alone.
 */
package unnamed

internal class CallbackModifierElement(val measurer: IntrinsicWidthMeasurer, val callback: (ReactionState) -> Unit) : SingleNodeElement<MeasurerNode>() {
    override fun createNode(): MeasurerNode =
        MeasurerNode().apply {
            currentMeasurer = measurer
        }

    override fun updateNode(node: MeasurerNode) {
        val previousCallback = node.currentMeasurer
        val newCallback = measurer
        // The comparison uses equals, so an equal measurer leaves the node alone and skips
        // onMeasurerChanged.
        if (newCallback != previousCallback) {
            node.currentMeasurer = newCallback
            node.onMeasurerChanged()
        }
    }

    /**
     * Hashing uses the same field as equals, which keeps the two consistent.
     */
    override fun hashCode(): Int = measurer.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? CallbackModifierElement ?: return false
        return otherModifier.measurer == measurer
    }
}
