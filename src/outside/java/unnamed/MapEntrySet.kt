package unnamed

/** Entry set view of a [TrieMapBuilder]; adding entries is not supported. */
class MapEntrySet<K, V>(val map: TrieMapBuilder<K, V>) : MutableSetBase<MutableMap.MutableEntry<K, V>>() {
    /**
     * An entry carries no insertion path into the builder, so adding through this view always
     * throws.
     */
    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean = throw UnsupportedOperationException()

    /**
     * Clearing the view empties the backing builder as well.
     */
    override fun clear() {
        map.clear()
    }

    override val size: Int
        get() = map.size

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> = MapEntryIterator(map)
}
