package unnamed

class ArrayMapKeyIterator<K, V>() : MapEntrySlot<K, V, K>() {
    public override fun next(): K {
        // Keys sit at even positions, each followed by its value.
        val current = this.index
        // Advances past the key and its value, so the next call lands on the following key.
        this.index = current + 2
        @Suppress("UNCHECKED_CAST")
        return keysAndValues[current] as K
    }
}
