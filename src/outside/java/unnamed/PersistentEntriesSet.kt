/*
 * Live entry set over a persistent map builder: removal, clearing, size and iteration go straight
 * to the builder, while adding an entry throws.
 */
package unnamed

class PersistentEntriesSet<K, V>(@JvmField val builder: PersistentMapBuilder<K, V>) : AbstractEntrySet<MutableMap.MutableEntry<K, V>>() {

    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun removeEntry(element: MutableMap.MutableEntry<K, V>): Boolean {
        return builder.remove(element.key, element.value)
    }

    override fun clear() = builder.clear()

    override fun containsEntry(element: MutableMap.MutableEntry<K, V>): Boolean {
        val value = builder[element.key]
        // A null lookup result is ambiguous, so containsKey decides: a key mapped to null matches
        // an entry with a null value, and an absent key matches nothing.
        return if (value != null) value == element.value else element.value == null && builder.containsKey(element.key)
    }

    override val size: Int get() = builder.size
    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> = MapBuilderEntriesIterator(builder)
}
