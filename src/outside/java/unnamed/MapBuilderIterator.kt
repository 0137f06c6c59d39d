/*
 * Mutable entry iterator for a persistent map builder that forwards every call to a
 * PersistentMapIterator.
 */
package unnamed

class MapBuilderIterator<K, V>(builder: PersistentMapBuilder<K, V>) : MutableIterator<Map.Entry<K, V>> {
    /**
     * The delegate gets eight path nodes, each created with this iterator.
     */
    private val delegate: PersistentMapIterator<K, V, Map.Entry<K, V>> = PersistentMapIterator(builder, Array(8) { MapIteratorNode(this) })

    override fun hasNext(): Boolean {
        return delegate.hasNext()
    }

    override fun next(): Map.Entry<K, V> {
        return delegate.next()
    }

    override fun remove() {
        return delegate.remove()
    }
}
