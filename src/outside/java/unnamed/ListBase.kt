package unnamed

/**
 * Read-only list base that answers membership through [indexOf] and iterates through [listIterator].
 */
internal abstract class ListBase<E> : AbstractList<E>(), ReadOnlyList<E> {
    /**
     * Membership relies on indexOf returning -1 when absent, so subclasses must keep that
     * contract.
     */
    final override fun contains(element: E): Boolean = indexOf(element) != -1

    final override fun containsAll(elements: Collection<E>): Boolean =
        elements.all { contains(it) }

    final override fun iterator(): Iterator<E> = listIterator(0)

    final override fun listIterator(): ListIterator<E> = listIterator(0)

    /**
     * The sublist is a view over this list, not a copy.
     */
    final override fun subList(fromIndex: Int, toIndex: Int): List<E> = SubList(this, fromIndex, toIndex)

}
