/*
 * Stores long keys, which must be in ascending order, beside a parallel values array in which null
 * marks an entry that copies drop. indexOfKey binary-searches the keys. copyWithEntry leaves this
 * map unchanged and builds a new one with one entry added.
 */
package unnamed

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

class SparseLongMap(
    @JvmField val size: Int,
    @JvmField @NotNull val keys: LongArray,
    @JvmField @NotNull val values: Array<Any?>,
) {
    /**
     * Returns the key's index, or -(insertion point)-1 when the key is absent. For keys [10, 20,
     * 30], searching 25 ends with start 2 and returns -3.
     */
    fun indexOfKey(nodeKey: Long): Int {
        var start = 0
        var end = size - 1
        if (end == -1) {
            return -1
        } else if (end == 0) {
            return when {
                keys[0] == nodeKey -> 0
                keys[0] > nodeKey -> -1
                else -> -2
            }
        }
        while (start <= end) {
            val pivot = (start + end) ushr 1
            val diff = keys[pivot] - nodeKey
            when {
                diff < 0L -> start = pivot + 1
                diff > 0L -> end = pivot - 1
                else -> return pivot
            }
        }
        return -start - 1
    }

    /**
     * The result holds the non-null values plus one. For keys [10, 20, 30] with values [a, null,
     * c], adding 25 skips 20 and gives keys [10, 25, 30].
     */
    fun copyWithEntry(nodeKey: Long, @Nullable value: Any?): SparseLongMap {
        var size = 0
        values.forEach { if (it != null) size++ }
        size += 1

        val keys = LongArray(size)
        val values = arrayOfNulls<Any>(size)

        when (size) {
            1 -> {
                keys[0] = nodeKey
                values[0] = value
            }
            else -> {
                var thisIndex = 0
                var writeIndex = 0
                while (writeIndex < size && thisIndex < this.size) {
                    val currentKey = this.keys[thisIndex]
                    val currentValue = this.values[thisIndex]
                    // The new entry goes before the first larger key. The second loop then copies
                    // what remains, again skipping nulls.
                    if (currentKey > nodeKey) {
                        keys[writeIndex] = nodeKey
                        values[writeIndex++] = value
                        break
                    }
                    if (currentValue != null) {
                        keys[writeIndex] = currentKey
                        values[writeIndex++] = currentValue
                    }
                    thisIndex++
                }
                // Every old entry was read without meeting a larger key, so the new key goes in
                // the last slot.
                if (thisIndex == this.size) {
                    keys[size - 1] = nodeKey
                    values[size - 1] = value
                } else {
                    while (writeIndex < size) {
                        val currentKey = this.keys[thisIndex]
                        val currentValue = this.values[thisIndex]
                        if (currentValue != null) {
                            keys[writeIndex] = currentKey
                            values[writeIndex++] = currentValue
                        }
                        thisIndex++
                    }
                }
            }
        }
        return SparseLongMap(size, keys, values)
    }
}
