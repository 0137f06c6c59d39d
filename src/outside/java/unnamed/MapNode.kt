/*
 * A read-only persistent map backed by a TrieNode, with its entry count stored beside it. Lookups
 * pass the key's hash and 0 to the node. Keys, values and entries are new view objects over this
 * map on each access. builder() hands the same trie to a PersistentMapBuilder, and equals compares
 * tries directly when the other map is a known trie-backed type.
 */
package unnamed

import kotlin.collections.AbstractMap

class MapNode<K, V>(
    @JvmField val node: TrieNode<K, V>,
    override val size: Int
) : AbstractMap<K, V>(), ImmutableMap2<K, V> {

    override val entries: Set<Map.Entry<K, V>>
        get() = MapNodeEntrySet(this)

    fun builder(): PersistentMapBuilder<K, V> {
        // The builder shares this map's node and size and receives a new BuilderOwnership.
        return PersistentMapBuilder<K, V>(0).apply {
            map = this@MapNode
            ownership = BuilderOwnership()
            node = this@MapNode.node
            size = this@MapNode.size
        }
    }

    /**
     * A null key hashes to 0 through Kotlin's nullable hashCode, so null can be looked up like any
     * other key.
     */
    override fun containsKey(key: K): Boolean =
        node.containsKey(key.hashCode(), 0, key)

    override fun equals(other: Any?): Boolean = when {
        other === this -> true
        other !is Map<*, *> -> false
        // Maps of different sizes are unequal without walking either trie, so sizes 3 and 4 return
        // false at once.
        size != other.size -> false
        else -> when (other) {
            // Ordered maps wrap each value; compare against the wrapped value.
            is PersistentOrderedMap<*, *> -> node.equalsWith(
                other.hashMap.node,
            ) { a, b -> a == (b as MapEntryValue<*, *>).value }
            is MapBuilder<*, *> -> node.equalsWith(
                other.hashMapBuilder.node,
            ) { a, b -> a == (b as MapEntryValue<*, *>).value }
            is MapNode<*, *> -> node.equalsWith(
                other.node,
            ) { a, b -> a == b }
            is PersistentMapBuilder<*, *> -> node.equalsWith(
                other.node,
            ) { a, b -> a == b }
            else -> super.equals(other)
        }
    }

    override fun get(key: K): V? =
        node.get(key.hashCode(), 0, key)

    override val keys: Set<K>
        get() = MapKeySet3(this)

    override val values: Collection<V>
        get() = MapNodeValues(this)

    companion object {
        // The shared empty map is TrieNode.EMPTY with size 0.
        @JvmField
        val EMPTY = MapNode(TrieNode.EMPTY, 0)
    }
}
