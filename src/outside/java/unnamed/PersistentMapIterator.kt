/*
 * Walks a persistent map builder's entries in linked order: it starts at nextKey and follows each
 * entry's nextKey link. It can also remove the entry returned last. It counts returned entries
 * against the builder size, and it compares the backing map's modCount with a saved value to
 * detect changes made outside the iterator.
 */
package unnamed

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

class PersistentMapIterator<K, V>(
    nextKey: Any?,
    val builder: MapBuilder<K, V>,
) : MutableIterator<MapEntryValue<V>> {

    var nextKey: Any? = nextKey

    /**
     * remove is refused until next has set canRemove.
     */
    var lastKey: Any? = ErrorEvent.instance

    var canRemove = false

    var expectedModCount = builder.hashMapBacking.modCount

    var index = 0

    override fun hasNext(): Boolean = index < builder.size

    override fun next(): MapEntryValue<V> {
        if (builder.hashMapBacking.modCount != expectedModCount) throw ConcurrentModificationException()
        if (!hasNext()) throw NoSuchElementException()
        lastKey = nextKey
        canRemove = true
        index++
        val entry = builder.hashMapBacking.get(nextKey)
            ?: throw ConcurrentModificationException("Hash code of a key ($nextKey) has changed after it was added to the persistent map.")
        nextKey = entry.nextKey
        return entry
    }

    override fun remove() {
        checkIsRemoveAllowed()
        @Suppress("UNCHECKED_CAST")
        builder.remove(lastKey as K)
        lastKey = null
        canRemove = false
        // Resyncing the count keeps this removal from being taken as an outside change. index
        // drops because size shrank by one.
        expectedModCount = builder.hashMapBacking.modCount
        index--
    }

    private fun checkIsRemoveAllowed() {
        if (!canRemove) throw IllegalStateException()
    }
}
