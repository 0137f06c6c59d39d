/*
 * Iterates SlotGroup entries from index up to end, stepping by groupSize rather than one, and
 * throws through throwConcurrentModification if table.h differs from its value at construction.
 */
package unnamed

import androidx.compose.runtime.n

class SlotTableIterator(
    val table: n,
    var index: Int,
    val end: Int,
) : Iterator<SlotGroup> {
    val version: Int = table.h

    init {
        if (table.g) throwConcurrentModification()
    }

    override fun hasNext(): Boolean = index < end

    override fun next(): SlotGroup {
        if (table.h != version) throwConcurrentModification()

        val group = SlotGroup(table, index, version)
        index += groupSize(index, table.a)

        return group
    }
}
