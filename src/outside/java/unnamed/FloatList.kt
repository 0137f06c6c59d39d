package unnamed

abstract class FloatList {
    /**
     * Number of elements in the [FloatList]
     */
    @Suppress("PropertyName")
    @JvmField
    public var size: Int = 0

    @JvmField
    public var values: FloatArray = FloatArray(0)

    /**
     * Retrieve the element at [index] in the [FloatList]. [index] must be between
     * 0 and [size] or an exception is thrown.
     */
    public operator fun get(index: Int): Float {
        // Checks against size, not the array length, so spare capacity is never read.
        if (index !in 0 until size) {
            throwIndexException("Index must be between 0 and size")
        }
        return values[index]
    }

    /**
     * Creates a String from the elements, separated by [separator] and wrapped in [prefix]
     * and [postfix]. When [limit] elements were written, [truncated] is appended instead.
     */
    public fun joinToString(
        separator: CharSequence = ", ",
        prefix: CharSequence = "",
        postfix: CharSequence = "",
        limit: Int = -1,
        truncated: CharSequence = "..."
    ): String {
        val builder = StringBuilder()
        builder.append(prefix)
        // With limit 2 over [1, 2, 3], the output is "1, 2..." and the postfix is not appended.
        for (index in 0 until size) {
            val element = values[index]
            // A negative limit never matches an index, so every element is written.
            if (index == limit) {
                builder.append(truncated)
                return builder.toString()
            }
            if (index != 0) {
                builder.append(separator)
            }
            builder.append(element)
        }
        builder.append(postfix)
        return builder.toString()
    }

    /**
     * Returns `true` if the [FloatList] is equal to [other], by content.
     *
     * Two [FloatList]s are considered to be equal by content if they both store the same
     * elements in the same order.
     */
    override fun equals(other: Any?): Boolean = other is FloatList &&
            other.size == size &&
            other.values.checkElementsEqual(values, size)

    /**
     * Calculates the content hash code for this [FloatList].
     *
     * The hash code is based on the contents of the list.
     */
    override fun hashCode(): Int {
        // Every element gets the same weight 31, so the hash does not depend on order: [1, 2] and
        // [2, 1] hash alike.
        var result = 0
        for (i in 0 until size) {
            result += values[i].hashCode() * 31
        }
        return result
    }

    /**
     * Creates a String representation of this [FloatList] including
     * its [values].
     *
     * @see [joinToString] for details of how the string is formatted.
     */
    override fun toString(): String = joinToString(
        prefix = "[",
        postfix = "]",
        limit = -1,
        truncated = "..."
    )

    private fun FloatArray.checkElementsEqual(
        other: FloatArray,
        size: Int
    ): Boolean {
        for (i in (0 until size)) {
            // Uses float comparison, so NaN never equals NaN and 0f equals -0f here.
            if (this[i] != other[i]) {
                return false
            }
        }
        return true
    }
}
