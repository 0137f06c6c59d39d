/*
 * Read-only entry view over a HashTrieMap: size and membership come from the map, and iteration
 * walks the trie through a preallocated stack of node iterators.
 */
package unnamed

class MapEntrySet<K, V>(val map: HashTrieMap<K, V>) : AbstractSet<Map.Entry<K, V>>()
{

    override val size: Int
        get() = map.size

    override fun contains(element: Map.Entry<K, V>): Boolean {
        val v = map[element.key]
        // A null lookup needs containsKey to tell a null-valued entry apart from a missing key.
        return if (v != null) v == element.value else element.value == null &&
                map.containsKey(element.key)
    }

    override fun iterator(): Iterator<Map.Entry<K, V>> {
        val root = map.root
        // One node iterator for each level of the trie path.
        val path = Array<NodeIterator<K, V, Map.Entry<K, V>>>(8) { EntryNodeIterator() }
        return HashTrieEntriesIterator(root, path)
    }
}
