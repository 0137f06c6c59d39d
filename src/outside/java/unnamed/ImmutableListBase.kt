/*
 * Base for immutable lists that builds contains, iteration and removal on indexOf, listIterator,
 * removeAt and removeAllWhere, and returns new lists instead of mutating. addAll goes through a
 * builder.
 */
package unnamed

import kotlin.collections.AbstractList

abstract class ImmutableListBase<E> : AbstractList<E>(), PersistentListLike<E> {
    override fun addAll(elements: Collection<E>): PersistentListLike<E> {
        val builder = builder()
        builder.addAll(elements)
        return builder.build()
    }

    final override fun contains(element: E): Boolean = indexOf(element) != -1

    /**
     * An empty collection always counts as contained.
     */
    final override fun containsAll(elements: Collection<E>): Boolean =
        elements.isEmpty() || elements.all(::contains)

    final override fun iterator(): Iterator<E> = listIterator(0)

    final override fun listIterator(): ListIterator<E> = listIterator(0)

    /**
     * Removes only the first match. If there is none, it returns this same list unchanged.
     */
    final override fun remove(element: E): PersistentListLike<E> = indexOf(element).takeIf { it != -1 }
        ?.let(::removeAt)
        ?: this

    final override fun removeAll(elements: Collection<E>): PersistentListLike<E> =
        removeAllWhere { elements.contains(it) }

    final override fun subList(fromIndex: Int, toIndex: Int): List<E> =
        ImmutableListLike.SubList(this, fromIndex, toIndex)
}
