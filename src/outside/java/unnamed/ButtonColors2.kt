/*
 * Holds the colours of a button as Long values, along with an optional float array and a shape
 * style. Value equality covers all seven fields, and the array is compared by its content.
 * hashCode uses the same fields, so equal instances hash alike.
 */
package unnamed

class ButtonColors2(
    val containerColor: Long,
    val contentColor: Long,
    val disabledContainerColor: Long,
    val disabledContentColor: Long,
    val borderColor: Long,
    val values: FloatArray?,
    val shape: ShapeSpec.Style
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring the exact same runtime class keeps subclasses from comparing equal to this
        // class.
        if (other == null || this::class.java != other::class.java) return false

        other as ButtonColors2

        if (containerColor != other.containerColor) return false
        if (contentColor != other.contentColor) return false
        if (borderColor != other.borderColor) return false
        if (disabledContainerColor != other.disabledContainerColor) return false
        if (disabledContentColor != other.disabledContentColor) return false
        // contentEquals compares the arrays element by element and treats two null arrays as
        // equal.
        if (!values.contentEquals(other.values)) return false
        if (shape != other.shape) return false

        return true
    }

    override fun hashCode(): Int {
        var result = containerColor.hashCode() * 31
        // Each remaining colour is passed to HashCombiner5.combine along with the running result
        // and 31. Border colour comes before the disabled colours here, which differs from the
        // constructor order.
        result = HashCombiner5.combine(result, contentColor, 31)
        result = HashCombiner5.combine(result, borderColor, 31)
        result = HashCombiner5.combine(result, disabledContainerColor, 31)
        result = HashCombiner5.combine(result, disabledContentColor, 31)
        // A null array adds 0, which matches equals treating two nulls as equal.
        result = (result + (values?.contentHashCode() ?: 0)) * 31
        return shape.hashCode() + result
    }

}
