/*
 * Views one group of an androidx.compose.runtime.n table as KeyedData, whose iterator yields the
 * group's children. Every value is read from the table on each access using groupIndex. iterator
 * and previousPageKey compare the groupVersion fixed at construction with table.h and throw
 * through SlotTableUtils when the two differ; key, data and nextPageKey skip that check.
 */
package unnamed

class CompositionGroup(
    val table: androidx.compose.runtime.n,
    val groupIndex: Int,
    val groupVersion: Int
) : KeyedData, Iterable<KeyedData> {

    // Each group occupies five ints in the table's group array.
    override val key: Any
        get() {
            val groups = table.a
            // When bit 0x20000000 of the int at groupIndex * 5 + 1 is set, the key comes from
            // table.c; otherwise the int at groupIndex * 5 is returned boxed.
            if ((groups[groupIndex * 5 + 1] and 0x20000000) != 0) {
                return table.c[SlotTableUtils.objectKeyIndex(groupIndex, groups)]!!
            }
            return groups[groupIndex * 5]
        }

    override val label: String?
        get() {
            table.t(groupIndex)
            return null
        }

    override val data: Iterable<Any?>
        get() {
            val sourceInfo = table.t(groupIndex)
            return if (sourceInfo != null) GroupChildIterable(table, groupIndex, sourceInfo) else GroupIterable(table, groupIndex)
        }

    override fun iterator(): Iterator<KeyedData> {
        if (table.h != groupVersion) {
            SlotTableUtils.throwConcurrentModification()
        }
        val sourceInfo = table.t(groupIndex)
        // Without t info, children are walked from groupIndex + 1 to groupIndex plus the int at
        // groupIndex * 5 + 3; index 2 with that int at 4 gives 3 to 6.
        return if (sourceInfo != null) GroupIterator(table, groupIndex, sourceInfo, GroupFilter(groupIndex))
        else SlotTableIterator(table, groupIndex + 1, table.a[groupIndex * 5 + 3] + groupIndex)
    }

    override fun asIterable(): Iterable<KeyedData> = this
    override val previousPageKey: Any
        get() {
            if (table.h != groupVersion) {
                SlotTableUtils.throwConcurrentModification()
            }
            val reader = table.q()
            try {
                return reader.a(groupIndex)
            } finally {
                // Sits in finally, so it runs after reader.a even when that throws.
                reader.c()
            }
        }
    override val nextPageKey: Any?
        get() {
            val groups = table.a
            if ((groups[groupIndex * 5 + 1] and 0x40000000) != 0) {
                return table.c[groups[groupIndex * 5 + 4]]
            }
            return null
        }

    override fun equals(other: Any?): Boolean =
        other is CompositionGroup &&
                other.groupIndex == groupIndex &&
                other.groupVersion == groupVersion &&
                other.table == table

    /**
     * groupVersion is left out, so two views differing only in version hash alike but are not
     * equal.
     */
    override fun hashCode(): Int = table.hashCode() * 31 + groupIndex
}
