/*
 * Base for an Int list backed by content, where only the first size slots are live; reads,
 * equality, hashing and text output all stop at size.
 */
package unnamed

abstract class IntList {
    @JvmField
    var content: IntArray = IntArrayHelper.empty

    /** The number of elements in the [IntList]. */
    @JvmField
    var size: Int = 0

    /**
     * Bounds come from size, not from content's length, so spare capacity is never read.
     */
    operator fun get(index: Int): Int {
        if (index < 0 || index >= size) {
            RuntimeHelpers.throwIndexOutOfBoundsException("Index must be between 0 and size")
        }
        return content[index]
    }

    fun last(): Int {
        if (size == 0) {
            RuntimeHelpers.throwNoSuchElementException("IntList is empty.")
        }
        return content[size - 1]
    }

    override fun equals(other: Any?): Boolean =
        other is IntList && size == other.size &&
            (0 until size).all { content[it] == other.content[it] }

    /**
     * The hash is a sum of 31 * element, so order does not change it: [1, 2] and [2, 1] both give
     * 93.
     */
    override fun hashCode(): Int {
        var hash = 0
        for (i in 0 until size) hash += 31 * content[i]
        return hash
    }

    override fun toString(): String =
        buildString {
            append("[")
            for (index in 0 until size) {
                val element = content[index]
                if (index == -1) {
                    append("...")
                    break
                } else {
                    if (index != 0) append(", ")
                    append(element)
                }
            }
            append("]")
        }
}
