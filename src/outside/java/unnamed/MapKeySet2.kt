/*
 * Gives a set view of a PersistentOrderedMap's keys. size and contains read the map (contains
 * through its hashMap), and iteration goes through PersistentMapKeysIterator.
 */
package unnamed

class MapKeySet2<K, V>(val map: PersistentOrderedMap<K, V>) : AbstractSet<K>(), MutableSetView<K> {

    override val size: Int get() = map.size

    override operator fun contains(element: K): Boolean = map.hashMap.containsKey(element)

    override operator fun iterator(): Iterator<K> = PersistentMapKeysIterator(map)
}
