/*
 * Four corner colors stored as Longs, with value equality over all four.
 */
package unnamed

class FourColorSet(
    val topLeft: Long,
    val topRight: Long,
    val bottomRight: Long,
    val bottomLeft: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never equals a FourColorSet.
        if (other == null || FourColorSet::class.java != other.javaClass) return false
        val that = other as FourColorSet
        if (this.topLeft != that.topLeft) return false
        if (this.topRight != that.topRight) return false
        if (this.bottomRight != that.bottomRight) return false
        return this.bottomLeft == that.bottomLeft
    }

    /**
     * Folds the corners in the same order as equals, with multiplier 31, so equal sets share a
     * hash.
     */
    override fun hashCode(): Int {
        var result = this.topLeft.hashCode()
        result = 31 * result + this.topRight.hashCode()
        result = 31 * result + this.bottomRight.hashCode()
        return 31 * result + this.bottomLeft.hashCode()
    }
}
