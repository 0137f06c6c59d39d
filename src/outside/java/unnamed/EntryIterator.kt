package unnamed

/**
 * An iterator over the entries of a [LinkedMapBuilder].
 */
class EntryIterator<K, V>(
    map: LinkedMapBuilder<K, V>,
) : MutableIterator<MutableMap.MutableEntry<K, V>> {
    val entryIterator = MapLinksIterator(map.firstKey, map)

    override fun hasNext(): Boolean = entryIterator.hasNext()

    override fun next(): MutableMap.MutableEntry<K, V> {
        // Advance first so that lastKey refers to the entry just returned
        val entryValue = entryIterator.next()
        // The entry is built from lastKey, so next() on the inner iterator must run first or the
        // key would belong to the previous entry.
        return MapBuilderEntry(entryIterator.builder.backingMap, entryIterator.lastKey, entryValue)
    }

    /**
     * Removal goes through the inner iterator, which tracks the last returned key.
     */
    override fun remove(): Unit = entryIterator.remove()
}
