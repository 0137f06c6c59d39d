/*
 * Entry-set view over a MapNode. Size and lookups go to the map, and iteration walks the map's
 * root node.
 */
package unnamed

class MapNodeEntrySet<K, V>(@JvmField val map: MapNode<K, V>) : AbstractSet<Map.Entry<K, V>>(),
    MutableSetView<Map.Entry<K, V>> {

    override val size: Int
        get() = map.size

    override fun contains(element: Map.Entry<K, V>): Boolean {
        val key = element.key
        val valueInMap = this.map[key]
        if (valueInMap != null) return valueInMap == element.value

        // Only reached on a null lookup: (k, null) matches when k maps to null, but not when k is
        // absent.
        return element.value == null && this.map.containsKey(key)
    }

    override fun iterator(): Iterator<Map.Entry<K, V>> {
        // One path entry per trie level.
        val iterators = Array<NodeIterator<K, V>>(8) { MapIteratorPath<K, V>() }
        return MapEntries(this.map.node, iterators)
    }
}
