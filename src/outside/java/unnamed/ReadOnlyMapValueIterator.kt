/*
 * Walks entries from the map's first key through OrderedEntryIterator and returns each entry's
 * value; hasNext and next delegate to it directly.
 */
package unnamed

/**
 * Iterates over the values of an [InsertionOrderedMap].
 */
class ReadOnlyMapValueIterator<K, V>(map: InsertionOrderedMap<K, V>) : Iterator<V> {

    val entryIterator = OrderedEntryIterator<K, V>(map.hashMap, map.firstKey)

    override fun hasNext(): Boolean = entryIterator.hasNext()

    override fun next(): V {
        val next = entryIterator.next()
        return next.value
    }
}
