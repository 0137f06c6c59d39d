/*
 * Stores up to ten ints, with a bitmask marking which slots are set. mergeFrom copies only the
 * slots set in the other array and leaves the rest untouched.
 */
package unnamed

class SlotArray {
    val slots = IntArray(10)
    var mask = 0

    fun setSlot(idx: Int, value: Int) {
        // Out-of-range indexes are ignored without error.
        if (idx >= 0 && idx < slots.size) {
            mask = mask or (1 shl idx)
            slots[idx] = value
        }
    }

    // Slot 4 once it has been set, otherwise 65535.
    val slot4OrMax: Int
        get() = if (mask and 0b10000 != 0) slots[4] else 0xFFFF

    fun mergeFrom(other: SlotArray) {
        for (i in 0 until slots.count()) {
            if (other.mask and (1 shl i) != 0) {
                setSlot(i, other.slots[i])
            }
        }
    }
}
