/*
 * Live values view over a KeyedMapKey. contains, size and clear go straight to the map, so
 * clearing the view empties the map. add always throws UnsupportedOperationException.
 */
package unnamed

import kotlin.collections.AbstractMutableCollection

class MapValuesCollection<K, V> constructor(
    @JvmField
    val map: KeyedMapKey<K, V>,
) : AbstractMutableCollection<V>() {
    override fun add(element: V): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        this.map.clear()
    }

    override fun contains(element: V): Boolean {
        return this.map.containsValue(element)
    }

    override val size: Int
        get() = this.map.size()

    /**
     * Each call builds new node iterators, so separate iterations share no traversal state.
     */
    override fun iterator(): MutableIterator<V> {
        // One node iterator per trie level
        val iterators = Array<MapNodeIterator<K, V>>(8) { MapValueIterator() }
        return MapValuesCollectionIterator(map, iterators)
    }
}
