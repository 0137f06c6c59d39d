/*
 * Base class for a buffer of longs whose contents are the first size entries of elements.
 * Equality, hashing and printing look only at that prefix and ignore any spare capacity beyond it.
 */
package unnamed

import kotlin.jvm.JvmField

public abstract class LongArrayBuffer @PublishedApi internal constructor() {
    @JvmField @PublishedApi internal var elements: LongArray = LongArray(0)
    @JvmField @PublishedApi internal var size: Int = 0

    final override fun equals(other: Any?): Boolean {
        if (other !is LongArrayBuffer) return false
        if (other.size != this.size) return false
        val a = this.elements
        val b = other.elements
        for (i in 0 until size) {
            if (a[i] != b[i]) { return false }
        }
        return true
    }

    /**
     * Sums 31 times each element's hash, so element order doesn't change the result: [1, 2] and
     * [2, 1] both give 31·1 + 31·2 = 93.
     */
    final override fun hashCode(): Int {
        var sum = 0
        val a = this.elements
        for (i in 0 until size) {
            sum += 31 * a[i].hashCode()
        }
        return sum
    }

    final override fun toString(): String {
        return StringBuilder().apply {
            append("[")
            for (i in 0 until size) {
                val e = elements[i]
                if (i > 0) append(", ")
                append(e)
            }
            append("]")
        }.toString()
    }
}
