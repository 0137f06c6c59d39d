package unnamed

/**
 * Entry handed out by [map] whose value can be set; a new value is written through to the
 * map builder that the iterator walks.
 */
class MapBuilderEntry<K, V>(
    val map: MutableEntryIterator<K, V>,
    key: K,
    var currentValue: V
) : ReadOnlyMapEntry<K, V>(key, currentValue), MutableMap.MutableEntry<K, V> {

    override val value: V
        get() = currentValue

    /**
     * If the key is no longer in the builder, only this entry's value changes and the iterator is
     * untouched.
     */
    override fun setValue(newValue: V): V {
        val oldValue = currentValue
        currentValue = newValue
        val iterator = map.delegate
        val builder = iterator.builder
        val entryKey = key
        if (!builder.containsKey(entryKey)) {
            return oldValue
        }

        val hasNextEntry = iterator.hasNextEntry
        if (hasNextEntry) {
            if (!hasNextEntry) {
                throw NoSuchElementException()
            }
            // Remember the key the iterator is on, so its path can be rebuilt after the write.
            val node = iterator.path[iterator.pathIndex]
            // A put may restructure nodes, so the path is rebuilt from the root for this key. A
            // null key hashes to 0.
            @Suppress("UNCHECKED_CAST")
            val currentKey = node.buffer[node.index] as K
            builder.put(entryKey, newValue)
            iterator.resetPath(currentKey?.hashCode() ?: 0, builder.root, currentKey, 0)
        } else {
            builder.put(entryKey, newValue)
        }
        // Aligns the iterator's expected count with the builder after this write.
        iterator.expectedModCount = builder.modCount
        return oldValue
    }
}
