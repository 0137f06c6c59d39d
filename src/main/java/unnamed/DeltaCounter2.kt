/*
 * Holds a mutable count; equality and hash code depend on count alone, so two counters that both
 * hold 3 are equal.
 */
package unnamed

class DeltaCounter2 {
    var count = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeltaCounter2) return false
        return count == other.count
    }

    override fun hashCode(): Int = count.hashCode()

    override fun toString(): String = "DeltaCounter(count=$count)"
}
