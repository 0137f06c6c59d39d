/*
 * Holds three corner radii, with equality that compares each pair through isEqualDp and a text
 * form that formats each value with formatDp.
 */
package unnamed

class CornerRadiusSet(
    val small: Float,
    val medium: Float,
    val large: Float,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CornerRadiusSet) return false

        if (!(small isEqualDp other.small)) return false
        if (!(medium isEqualDp other.medium)) return false
        if (!(large isEqualDp other.large)) return false

        return true
    }

    /**
     * Combines the three raw float hashes in declaration order, using the usual 31 multiplier.
     */
    override fun hashCode(): Int {
        var result = small.hashCode()
        result = 31 * result + medium.hashCode()
        result = 31 * result + large.hashCode()
        return result
    }

    /**
     * The printed name is CornerRadius, not the class name.
     */
    override fun toString(): String =
        "CornerRadius(small=${small.formatDp()}, medium=${medium.formatDp()}, large=${large.formatDp()})"
}
