/*
 * Modifier element that creates and updates a FractionSizeNode whose scale is the aspect ratio.
 * Ratios that are not positive are rejected at construction.
 */
package unnamed

private class AspectRatioModifier(
    val aspectRatio: Float,
    val onConfigure: (ServiceHolder3) -> Unit,
) : SingleNodeElement<FractionSizeNode>() {

    init {
        // The negated form also rejects NaN, because NaN > 0 is false.
        if (!(aspectRatio > 0.0f)) {
            Preconditions3.a("aspectRatio $aspectRatio must be > 0")
        }
    }

    override fun createNode() =
        FractionSizeNode().also {
            it.scale = aspectRatio
        }

    override fun update(node: FractionSizeNode) {
        node.scale = aspectRatio
    }

    override fun hashCode(): Int {
        var result = aspectRatio.hashCode()
        // Mixes in a constant false, so only the ratio changes the hash, which keeps it in step
        // with equals.
        result = 31 * result + false.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? AspectRatioModifier ?: return false
        return aspectRatio == otherModifier.aspectRatio
    }
}
