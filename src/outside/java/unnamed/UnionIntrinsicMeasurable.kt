package unnamed

import androidx.compose.ui.unit.LayoutDirection

/** Union of two measurers: every value is the larger of both. */
class UnionIntrinsicMeasurable(
    val first: IntrinsicWidthMeasurer,
    val second: IntrinsicWidthMeasurer
) : IntrinsicWidthMeasurer {
    /**
     * Takes the larger value of the two, so the union is never smaller than either side; for
     * example 40 and 60 give 60.
     */
    override fun maxIntrinsicWidth(density: LayoutDensity): Int =
        maxOf(first.maxIntrinsicWidth(density), second.maxIntrinsicWidth(density))


    override fun maxIntrinsicHeight(density: LayoutDensity, layoutDirection: LayoutDirection): Int =
        maxOf(first.maxIntrinsicHeight(density, layoutDirection), second.maxIntrinsicHeight(density, layoutDirection))


    override fun minIntrinsicHeight(density: LayoutDensity): Int =
        maxOf(first.minIntrinsicHeight(density), second.minIntrinsicHeight(density))


    override fun minIntrinsicWidth(density: LayoutDensity, layoutDirection: LayoutDirection): Int =
        maxOf(first.minIntrinsicWidth(density, layoutDirection), second.minIntrinsicWidth(density, layoutDirection))

    /** Returns whether some other object is "equal to" this one.*/
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnionIntrinsicMeasurable) return false
        // Order matters: a union of (a, b) is not equal to a union of (b, a).
        return other.first == first && other.second == second
    }

    /** Returns a hash code value for the object.*/
    override fun hashCode(): Int {
        var result = first.hashCode()
        // Order-dependent hash, consistent with equals; first 2 and second 3 give 3 * 31 + 2 = 95.
        result = second.hashCode() * 31 + result
        return result
    }

    /** Returns a string representation of the object.*/
    override fun toString(): String {
        return "($first ∪ $second)"
    }
}
