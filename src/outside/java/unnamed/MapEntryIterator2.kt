/*
 * Yields map entries from a buffer storing each key followed by its value, so every next()
 * consumes two slots.
 */
package unnamed

internal class MapEntryIterator2<K, V>(
    private val parentIterator: MapBuilderIterator<K, V>
) : BaseMapIterator() {

    @Suppress("UNCHECKED_CAST")
    override fun next(): MutableMapEntry<K, V> {
        val currentIndex = index
        index = currentIndex + 2
        return MutableMapEntry(this.parentIterator, buffer[currentIndex] as K, buffer[currentIndex + 1] as V)
    }
}
