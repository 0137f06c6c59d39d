/*
 * createNode and updateNode write the same three values: scale, minValue as minWidth and maxValue
 * as maxWidth. A new node and an updated node therefore end in the same state, and equals and
 * hashCode compare exactly those three values.
 */
package unnamed

/**
 * Element creating a [ScaledSizeModifier] node with a scale and optional bounds.
 */
private class ScaleModifierElement(
    val minValue: ValueHolder<Int>? = null,
    val maxValue: ValueHolder<Int>? = null
) : SingleNodeElement() {
    val scale: Float = 1f

    override fun createNode() = ScaledSizeModifier(0).also {
        it.scale = scale
        it.minWidth = minValue
        it.maxWidth = maxValue
    }

    override fun updateNode(node: androidx.compose.ui.d.c) {
        (node as ScaledSizeModifier).run {
            scale = this@ScaleModifierElement.scale
            minWidth = minValue
            maxWidth = maxValue
        }
    }

    override fun hashCode(): Int {
        var result = minValue?.hashCode() ?: 0
        result = (31 * result) + (maxValue?.hashCode() ?: 0)
        result = 31 * result + scale.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScaleModifierElement) return false

        return scale == other.scale && minValue == other.minValue && maxValue == other.maxValue
    }
}
