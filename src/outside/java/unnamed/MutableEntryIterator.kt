/*
 * Mutable iterator over a map's entries that forwards hasNext, next and remove to a KeyedArrayMap
 * built over that map.
 */
package unnamed

class MutableEntryIterator<K, V>(
    map: KeyedMapKey<K, V>
) : MutableIterator<MutableMap.MutableEntry<K, V>> {
    @JvmField
    val delegate: KeyedArrayMap<K, V, MutableMap.MutableEntry<K, V>>

    init {
        // Eight node iterators are created up front, each bound back to this iterator.
        val iterators = Array<TrieNodeIterator<K, V, MutableMap.MutableEntry<K, V>>>(8) { MapEntryIterator(this) }
        delegate = KeyedArrayMap(map, iterators)
    }

    override fun hasNext(): Boolean = delegate.nextAvailable
    override fun next(): MutableMap.MutableEntry<K, V> = delegate.next()
    override fun remove() {
        delegate.remove()
    }
}
