/*
 * Keeps an insertion-ordered persistent set: each element maps to a pair of its previous and next
 * element, with SubscribeToParkScreenClosed marking a missing neighbour, while first and last hold
 * the two ends. Every change returns a new instance holding the updated map, and iteration begins
 * at first.
 */
package unnamed

import androidx.compose.runtime.Recomposer

internal class RecomposerSetBuilder<E>(
        val first: Any?,
        val last: Any?,
        val map: PersistentHashMap<E, NullableObjectPair>
) : AbstractSet<E>(), ComposerSet<E> {

    @Suppress("UNCHECKED_CAST")
    override fun add(element: E): RecomposerSetBuilder<E> {
        // An element already present leaves the set and its order unchanged.
        if (map.containsKey(element)) return this
        return if (isEmpty()) {
            val newMap = map.put(element, NullableObjectPair())
            RecomposerSetBuilder(element, element, newMap)
        } else {
            val lastElement = last as E
            // The old last element keeps its predecessor and gains the new element as successor;
            // the new element links back to it with no successor.
            val updatedLast = NullableObjectPair(map[lastElement]!!.first, element)
            val newMap = map
                    .put(lastElement, updatedLast)
                    .put(element, NullableObjectPair(lastElement, SubscribeToParkScreenClosed))
            RecomposerSetBuilder(first, element, newMap)
        }
    }

    override fun contains(element: E): Boolean = map.containsKey(element)

    override val size: Int get() = map.size

    override fun iterator(): Iterator<E> = PersistentSetIterator(map, first)

    @Suppress("UNCHECKED_CAST")
    override fun withCallback(element: Recomposer.c?): RecomposerSetBuilder<E> {
        val map = this.map
        val nextPrevious = map[element as E] ?: return this

        val newFirst = nextPrevious.first
        val newLast = nextPrevious.second

        // A returned root identical to the current one keeps the map as is, null gives the empty
        // map, and any other root becomes a map one smaller.
        var newMap = when (val newRoot = map.node.v(element?.hashCode() ?: 0, 0, element)) {
            map.node -> map
            null -> PersistentHashMap.EMPTY as PersistentHashMap<E, NullableObjectPair>
            else -> PersistentHashMap(newRoot, map.size - 1)
        }

        if (newFirst !== SubscribeToParkScreenClosed) {
            val value = newMap[newFirst as E]!!
            newMap = newMap.put(newFirst as E, NullableObjectPair(value.first, newLast))
        }

        if (newLast !== SubscribeToParkScreenClosed) {
            val value = newMap[newLast as E]!!
            newMap = newMap.put(newLast as E, NullableObjectPair(newFirst, value.second))
        }

        // Removing the head of a, b, c: a has no predecessor, so b becomes first, and b's
        // predecessor link was just set to the sentinel.
        val newFirstElement: Any? = if (newFirst === SubscribeToParkScreenClosed) newLast else first
        val newLastElement: Any? = if (newLast === SubscribeToParkScreenClosed) newFirst else last

        return RecomposerSetBuilder(newFirstElement, newLastElement, newMap)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        val EMPTY: RecomposerSetBuilder<Any?> = RecomposerSetBuilder(SubscribeToParkScreenClosed, SubscribeToParkScreenClosed, PersistentHashMap.EMPTY as PersistentHashMap<Any?, NullableObjectPair>)
    }

}
