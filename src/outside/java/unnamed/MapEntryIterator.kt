/*
 * Reads entries from a buffer that stores keys and values side by side.
 */
package unnamed

/**
 * An iterator over the entries of a [PersistentMapImpl].
 */
class MapEntryIterator<K, V>(val map: PersistentMapImpl<K, V>) : MapEntrySlot() {
    @Suppress("UNCHECKED_CAST")
    override fun next(): Any {
        val index = this.index
        // Each entry takes two slots, key then value, so index 4 yields the entry from slots 4 and
        // 5 and moves the cursor to 6.
        this.index = index + 2
        val buffer = this.buffer
        val key = buffer[index]
        val value = buffer[index + 1]
        return MapEntry(map, key as K, value as V)
    }
}
