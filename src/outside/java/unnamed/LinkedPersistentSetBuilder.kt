package unnamed

import kotlin.collections.AbstractMutableSet

/**
 * A [MutableSet] that also keeps a reference to the [PersistentOrderedSet] it was built from.
 */
internal class LinkedPersistentSetBuilder<E>(set: PersistentOrderedSet<E>) : AbstractMutableSet<E>(), PersistentSetBuilder<E> {

    /**
     * Non-null only while nothing has changed since the last build, so build() can return it
     * without rebuilding.
     */
    private var cachedPersistentSet: PersistentOrderedSet<E>? = set
    private var firstKey: Any? = set.a
    private var lastKey: Any? = set.b
    val backingMap: PersistentMapBuilder<E, Links> = set.c.builder()

    override val size: Int
        get() = backingMap.size

    override fun iterator(): MutableIterator<E> {
        return LinkedPersistentSetIterator(this)
    }

    override fun add(element: E): Boolean {
        if (backingMap.containsKey(element)) {
            return false
        }

        // Cleared only after the duplicate check, so adding an element already present keeps the
        // cached set valid.
        cachedPersistentSet = null

        if (isEmpty()) {
            firstKey = element
            lastKey = element
            backingMap[element] = Links()
            return true
        }

        // The set is non-empty here, so lastKey is a key in backingMap and the assertion holds.
        val lastKeyLink = backingMap[lastKey]!!

        // If absent add to backingMap. Update previous element to point to the newly
        // added element, the newly added element will be the last one in the linked hash set therefore its next link is `EMPTY`.
        backingMap[lastKey as E] = Links(previous = lastKeyLink.previous, next = element)
        backingMap[element] = Links(previous = lastKey, next = EMPTY)
        lastKey = element
        return true
    }

    override fun remove(element: E): Boolean {
        val links = backingMap.remove(element) ?: return false

        // Set cached persistent set to null. This is how we know that the persistent set is no longer valid.
        cachedPersistentSet = null

        // Next of the last element and prev of the first element should point to `EMPTY` object meaning there are no neighbors.
        // Therefore when removing the first or last element, firstKey or lastKey is updated instead of a neighbour's links.
        if (links.previous !== EMPTY) {
            // The previous neighbour keeps its own previous link and now points past the removed
            // element.
            val backLink = backingMap[links.previous as E]!!
            backingMap[links.previous as E] = Links(previous = backLink.previous, next = links.next)
        } else {
            firstKey = links.next
        }

        if (links.next !== EMPTY) {
            val forwardLink = backingMap[links.next as E]!!
            backingMap[links.next as E] = Links(previous = links.previous, next = forwardLink.next)
        } else {
            lastKey = links.previous
        }

        return true
    }

    override fun clear() {
        // Clearing an already empty builder changes nothing, so the cached set stays usable.
        if (!backingMap.isEmpty()) {
            cachedPersistentSet = null
        }

        backingMap.clear()
        // Both ends go back to the EMPTY marker that links also use for "no neighbour"; add()
        // resets them on the next insert.
        firstKey = EMPTY
        lastKey = EMPTY
    }

    override fun build(): PersistentOrderedSet<E> {
        var persistentSet = cachedPersistentSet
        val backingMap = backingMap

        if (persistentSet != null) {
            return persistentSet
        }

        persistentSet = PersistentOrderedSet(firstKey, lastKey, backingMap.build())
        cachedPersistentSet = persistentSet
        return persistentSet
    }

    override fun contains(element: E): Boolean {
        return backingMap.containsKey(element)
    }

    override fun equals(other: Any?): Boolean {
        // Equality of LinkedPersistentSetBuilder is structural, the same behaviour as collections
        // described in `kotlin.collections.Set`.
        if (other === this) return true

        if (other !is Set<*>) return false

        if (this.size != other.size) return false

        // Elements are the map keys, so only key sets are compared and values always match; sizes
        // are already known to be equal.
        return when (other) {
            is PersistentOrderedSet<*> -> backingMap.node.equalsWith(other.c.node) { _, _ -> true }
            is LinkedPersistentSetBuilder<*> -> backingMap.node.equalsWith(other.backingMap.node) { _, _ -> true }
            else -> super.equals(other)
        }
    }
}
