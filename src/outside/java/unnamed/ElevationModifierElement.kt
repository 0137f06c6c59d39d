/*
 * Modifier element that creates a WeightModifierNode holding elevation and enabled, and copies
 * both values onto an existing node on update.
 */
package unnamed

internal class ElevationModifierElement( val elevation: Float, val enabled: Boolean ) : SingleNodeElement<WeightModifierNode>() {
    override fun createNode(): WeightModifierNode {
        val node = WeightModifierNode()
        node.elevation = elevation
        node.enabled = enabled
        return node
    }

    override fun update(w: WeightModifierNode) {
        w.elevation = elevation
        w.enabled = enabled
    }

    /**
     * Equality and the hash use only elevation and enabled, so elements built with the same two
     * values are equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is ElevationModifierElement) {
            false
        } else {
            elevation == other.elevation && enabled == other.enabled
        }
    }

    override fun hashCode(): Int {
        return elevation.hashCode() * 31 + enabled.hashCode()
    }

}
