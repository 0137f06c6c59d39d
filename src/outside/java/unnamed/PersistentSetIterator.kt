/*
 * Follows a chain stored in the map. Starting from nextKey, each key's entry holds the next key in
 * its second slot, and iteration stops after map.size elements.
 */
package unnamed

import java.util.ConcurrentModificationException

/**
 * An iterator over a read-only [PersistentSet]
 */
internal class PersistentSetIterator<out E>(
    private val map: Map<@UnsafeVariance E, NullableObjectPair>,
    private var nextKey: Any?
) : Iterator<E> {

    private var index = 0

    override fun hasNext(): Boolean = index < map.size

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        @Suppress("UNCHECKED_CAST")
        val currentKey = nextKey as E
        ++index
        // A key missing from the map means the chain cannot continue, so next throws here.
        val element = map[currentKey] ?: throw ConcurrentModificationException(
            "Hash code of an element ($currentKey) has changed after it was added to the persistent set."
        )
        nextKey = element.second
        return currentKey
    }
}
