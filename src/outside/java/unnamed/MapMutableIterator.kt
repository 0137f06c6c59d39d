/*
 * Iterates a MapBuilder's values by walking its entries and returning each entry's value; remove
 * deletes the current entry.
 */
package unnamed

class MapMutableIterator<K, V>(map: MapBuilder<K, V>) : MutableIterator<V> {
    private val delegate = MapBuilderIterator(map.entries, map)
    override fun hasNext(): Boolean {
        return delegate.hasNext()
    }

    override fun next(): V {
        return delegate.next().value
    }

    override fun remove() {
        delegate.remove()
    }
}
