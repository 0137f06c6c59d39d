package unnamed

internal class ArrayEntryIterator<K, V> :
    MapEntrySlot<Map.Entry<K, V>>() {
    override fun next(): Map.Entry<K, V> {
        // Keys and values are stored side by side in the array
        val idx = index
        // Stepping by two keeps index on a key slot, with its value at idx + 1.
        index = idx + 2
        val arr = array
        @Suppress("UNCHECKED_CAST")
        return ReadOnlyMapEntry(
            arr[idx] as K, arr[idx + 1] as V
        )
    }
}
