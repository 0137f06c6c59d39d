/*
 * Holds a small and a medium float radius that are compared and printed through DpValues.
 */
package unnamed

class OutlineRadii(
    val small: Float,
    val medium: Float,
) {
    /**
     * Checks small and then medium with DpValues.isEqualDp, returning false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is OutlineRadii -> false

            !DpValues.isEqualDp(small, other.small) -> false
            !DpValues.isEqualDp(medium, other.medium) -> false

            else -> true
        }
    }

    /**
     * Combines the two raw float hashes with the usual 31 multiplier.
     */
    override fun hashCode(): Int {
        var result = small.hashCode()
        result = 31 * result + medium.hashCode()
        return result
    }

    /**
     * Prints as Outline(small=…, medium=…), with each value formatted by DpValues.formatDp.
     */
    override fun toString(): String {
        return buildString {
            append("Outline(")
            append("small=")
            append(DpValues.formatDp(small))
            append(", ")
            append("medium=")
            append(DpValues.formatDp(medium))
            append(")")
        }
    }
}
