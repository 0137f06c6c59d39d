package unnamed

import kotlin.jvm.JvmField

object SortedArrayUtils {
    @JvmField
    val EMPTY_INTS = IntArray(0)

    @JvmField
    val EMPTY_LONGS = LongArray(0)

    @JvmField
    val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

    /** Returns the index of [value] in the first [size] elements, or the inverted insertion point. */
    @JvmStatic
    fun binarySearchInts(array: IntArray, size: Int, value: Int): Int {
        // Only the first size elements are searched and they must be sorted ascending; a size of
        // zero returns -1.
        var high = size - 1
        var low = 0
        while (low <= high) {
            // The unsigned shift keeps the midpoint non-negative even if low plus high overflows.
            val mid = (low + high) ushr 1
            val midValue = array[mid]
            if (midValue < value) {
                low = mid + 1
                continue
            }
            if (midValue <= value) {
                return mid
            }
            high = mid - 1
        }
        // The inverted low is always negative; for 5 in [1, 3, 7] low is 2 and the result is -3.
        return low.inv()
    }

    /** Returns the index of [value] in the first [size] elements, or the inverted insertion point. */
    @JvmStatic
    fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
        // Same contract as the Int version, over longs.
        var high = size - 1
        var low = 0
        while (low <= high) {
            val mid = (low + high) ushr 1
            val midValue = array[mid]
            if (midValue < value) {
                low = mid + 1
                continue
            }
            if (midValue <= value) {
                return mid
            }
            high = mid - 1
        }
        return low.inv()
    }
}
