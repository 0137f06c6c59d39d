/*
 * Read-only key view over a TrieMap. contains and size read the map directly, and each iterator
 * walks from the map's current root node using eight fresh key-iterator slots.
 */
package unnamed

internal class KeySet<K, V>(
    private val map: TrieMap<K, V>
) : AbstractSet<K>() {

    override fun contains(element: K): Boolean = map.containsKey(element)

    override fun iterator(): Iterator<K> {
        val descriptor = map.node
        val slots = Array(8) {
            ArrayMapKeyIterator<K & Any, V & Any>()
        }
        return KeyedSlotMap<K & Any, V & Any>(descriptor, slots)
    }

    override val size: Int
        get() = map.size
}
