/*
 * Yields map keys by stepping a PersistentMapIterator started at firstKey and returning its
 * lastKey; remove is delegated.
 */
package unnamed

internal class MapKeyIterator<K, V>(map: MapBuilder<K, V>) : MutableIterator<K> {
    val delegate = PersistentMapIterator(map.firstKey, map)

    override fun hasNext(): Boolean = delegate.hasNext()

    override fun next(): K {
        delegate.next()
        return delegate.lastKey as K
    }

    override fun remove() = delegate.remove()
}
