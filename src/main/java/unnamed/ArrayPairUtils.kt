/*
 * Returns fresh arrays that are two slots longer or shorter, with a pair of values placed at or
 * dropped from a given index, and extracts a five-bit field from an int.
 */
package unnamed

object ArrayPairUtils {

    fun insertPair(array: Array<Any?>, index: Int, first: Any?, second: Any?): Array<Any?> {
        val result = arrayOfNulls<Any>(array.size + 2)
        array.copyInto(result, 0, 0, index)
        array.copyInto(
            result,
            startIndex = index,
            endIndex = array.size,
            destinationOffset = index + 2
        )
        result[index] = first
        result[index + 1] = second
        return result
    }

    fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
        val result = arrayOfNulls<Any>(array.size - 2)
        array.copyInto(result, 0, 0, index)
        array.copyInto(result, index, index + 2, array.size)
        return result
    }

    /**
     * For value 0x3E0 and shift 5 the result is 31.
     */
    fun extractBits(value: Int, shift: Int): Int = (value shr shift) and 0x1f
}
