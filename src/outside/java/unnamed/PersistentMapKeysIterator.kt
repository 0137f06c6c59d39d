/*
 * Iterates the keys of a PersistentOrderedMap by delegating to a MapNodeIterator built from the
 * map's hash map and root.
 */
package unnamed

class PersistentMapKeysIterator<K, V>(map: PersistentOrderedMap<K, V>) : Iterator<K> {
    @JvmField
    val trieIterator: MapNodeIterator<K, V>

    init {
        val root = map.root
        val hashMap = map.hashMap
        this.trieIterator = MapNodeIterator(hashMap, root)
    }

    override fun hasNext(): Boolean {
        return this.trieIterator.hasNext()
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): K {
        val mapNodeIterator = this.trieIterator
        // The key is read before advancing, so next returns the current entry's key and only then
        // moves on.
        val key = mapNodeIterator.nextKey
        mapNodeIterator.next()
        return key as K
    }
}
