/*
 * Holds per-child layout settings (weight, fill, cross-axis alignment) as mutable fields compared
 * by value.
 */
package unnamed

internal class RowColumnParentData {
    var weight: Float = 0f
    var fill: Boolean = true

    var crossAxisAlignment: CrossAxisAlignment? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RowColumnParentData) return false

        // compareTo rather than != makes NaN weights equal and 0f differ from -0f, matching
        // Float.hashCode.
        if (weight.compareTo(other.weight) != 0) return false
        if (fill != other.fill) return false
        if (crossAxisAlignment != other.crossAxisAlignment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = weight.hashCode()
        result = 31 * result + fill.hashCode()
        // A null crossAxisAlignment hashes to 0 through Kotlin's nullable hashCode extension.
        result = 31 * result + crossAxisAlignment.hashCode()
        // flowLayoutData is always null and contributes 0
        result = 31 * result
        return result
    }

    override fun toString(): String {
        return "RowColumnParentData(weight=$weight, fill=$fill, crossAxisAlignment=$crossAxisAlignment, flowLayoutData=${null})"
    }
}
