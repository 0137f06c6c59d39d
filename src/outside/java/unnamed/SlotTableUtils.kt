package unnamed

import androidx.compose.runtime.c
import androidx.compose.runtime.m
import androidx.compose.runtime.o

val slotTableMarker = SlotTableMarker()

/**
 * Removes the records from the position of [oldFirstIndex] on while their index is below [firstAliveIndex].
 */
fun removeEntriesBefore(
    recordState: ArrayList<SlotRecord>,
    oldFirstIndex: Int,
    firstAliveIndex: Int,
) {
    var index = binarySearchByKey(oldFirstIndex, recordState)

    if (index < 0) {
        // A negative result encodes the insertion point as -(point + 1); for example -3 means
        // start at position 2.
        index = -(index + 1)
    }

    // Records are sorted by index, so removal stops at the first record at or past
    // firstAliveIndex; removeAt keeps index pointing at the next record.
    while (index < recordState.size && recordState[index].index < firstAliveIndex) {
        recordState.removeAt(index)
    }
}

/**
 * Adds the value at [currentIndex] to [slots], or recurses into its child groups.
 */
fun collectSlots(
    reader: m,
    slots: ArrayList<Any?>,
    currentIndex: Int,
) {
    if (reader.l(currentIndex)) {
        slots.add(reader.n(currentIndex))
        return
    }

    val slotsSize = reader.b
    // Each group occupies five ints; offset 3 holds its size, so a group at 4 with size 3 ends
    // before 7.
    val end = currentIndex + slotsSize[currentIndex * 5 + 3]
    var index = currentIndex + 1
    while (index < end) {
        collectSlots(reader, slots, index)
        // Jumping by the child's size skips its descendants, which the recursive call already
        // visited.
        index += slotsSize[index * 5 + 3]
    }
}

/**
 * Binary search by record index; returns -(insertion point + 1) when no record matches.
 */
fun binarySearchByKey(
    oldFirstIndex: Int,
    recordState: List<SlotRecord>,
) = recordState.binarySearch { it.index.compareTo(oldFirstIndex) }

/**
 * Finds the [JoinedKey] inside [value] that joins [first] and [second].
 */
fun findPair(
    value: Any?,
    first: Any?,
    second: Any?,
): Any? {
    if (value is JoinedKey) {
        // Left and right are read crosswise, so a match requires value.left == first and
        // value.right == second.
        val left = value.right
        val right = value.left
        if (right == first && left == second) return value
        // Searches the left-side subtree before the right-side one and returns null when neither
        // contains the pair.
        return findPair(right, first, second) ?: findPair(left, first, second)
    }
    return null
}

/**
 * Clears the slot for [index] and reports an error when it did not hold [expected].
 */
fun verifySlot(
    writer: o,
    index: Int,
    expected: Any?,
) {
    val slotIndex = writer.h(index)
    val data = writer.c_4
    val value = data[slotIndex]
    // The slot is cleared before the comparison, so it is emptied even when the check then fails.
    data[slotIndex] = androidx.compose.runtime.Composer.Empty
    // Identity, not equality, decides whether the slot matched.
    if (expected === value) return
    c.a("Slot table is out of sync (expected $expected, got $value)")
}
