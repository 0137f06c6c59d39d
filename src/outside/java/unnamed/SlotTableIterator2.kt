/*
 * Reads one range of the table's slots; the object is its own Iterable, so it can be walked only
 * once.
 */
package unnamed

class SlotTableIterator2(@JvmField val table: androidx.compose.runtime.n, index: Int) :
    Iterator<Any?>, Iterable<Any?> {
    @JvmField
    val end: Int

    @JvmField
    var index: Int

    init {
        val groups = table.a
        // Each group takes five ints in the groups array, with its start at offset 4. The next
        // group's start, at index*5+9, ends the range, and the last group uses table.d instead.
        val index5 = index * 5
        end = if (index + 1 < table.b) groups[index5 + 9] else table.d
        this.index = groups[index5 + 4]
    }

    override fun iterator(): Iterator<Any?> = this

    override fun hasNext(): Boolean = index < end

    override fun next(): Any? {
        val slots = table.c_4
        // An index outside the slots array yields null but still advances.
        val value = if (index >= 0 && index < slots.size) slots[index] else null
        index++
        return value
    }
}
