/*
 * Entry-set view over a PersistentOrderedMap; size and iteration go straight to the map.
 */
package unnamed

class MapEntrySetView<K, V>(
    @JvmField val map: PersistentOrderedMap<K, V>
) : AbstractSet<Map.Entry<K, V>>(), MutableSetView<Map.Entry<K, V>> {

    override val size: Int
        get() = this.map.size

    override fun contains(element: Map.Entry<K, V>): Boolean {
        val key = element.key
        val value = this.map[key]
        // A null lookup means either that the key is absent or that it maps to null, so
        // containsKey is checked only when the entry's own value is also null.
        return if (value != null) {
            value == element.value
        } else {
            element.value == null && this.map.containsKey(key)
        }
    }

    override fun iterator(): Iterator<Map.Entry<K, V>> {
        return OrderedMapIterator(this.map)
    }
}
