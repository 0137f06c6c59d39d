/*
 * Exposes a map builder's values as a mutable collection. Size, contains, clear and iteration all
 * delegate to the builder, and add always throws UnsupportedOperationException.
 */
package unnamed

class MapValuesCollection2<K, V>(@JvmField val builder: MapBuilder<K, V>) : AbstractMutableCollection<V>() {
    override val size: Int
        get() = builder.size

    override fun add(element: V): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        builder.clear()
    }

    override fun contains(element: V): Boolean {
        return builder.containsValue(element)
    }

    override fun iterator(): MutableIterator<V> {
        return MapMutableIterator(builder)
    }
}
