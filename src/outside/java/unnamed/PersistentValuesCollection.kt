/*
 * A live, mutable view of a persistent map builder's values. Size, contains and clear go straight
 * to the builder, and iteration walks the builder's trie. Adding a value always throws, since a
 * value has no key.
 */
package unnamed

import kotlin.collections.AbstractMutableCollection

class PersistentValuesCollection<K, V>(
    val builder: PersistentMapBuilder<K, V>
) : AbstractMutableCollection<V>() {

    override val size: Int get() = builder.size

    override fun add(element: V): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        builder.clear()
    }

    override fun iterator(): MutableIterator<V> {
        // One node iterator per trie level
        val path = Array<NodeIterator<K, V>>(8) { NodeValuesIterator() }
        return PersistentValuesIterator(builder, path)
    }
    override fun contains(element: V): Boolean = builder.containsValue(element)
}
