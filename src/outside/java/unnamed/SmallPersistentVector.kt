/*
 * Implements a read-only list over one array. Adding elements returns a new vector and leaves this
 * one unchanged.
 */
package unnamed

/**
 * Keeps all elements in one flat buffer; appends that would go past 32 elements go through the builder.
 */
internal class SmallPersistentVector<out E>(val buffer: Array<Any?>) : ListBase<E>(), ItemList<E> {
    companion object {
        val EMPTY = SmallPersistentVector<Nothing>(emptyArray())
    }

    /**
     * Returns this when elements is empty. For example, 30 existing plus 2 new gives a fresh
     * 32-slot copy, while 30 plus 3 goes to the builder.
     */
    fun g(elements: Collection<@UnsafeVariance E>): PersistentItemList<E> {
        if (elements.isEmpty()) return this
        val size = size
        if (elements.size + size <= 32) {
            // copyOf pads the new slots with nulls, which the loop then overwrites in iteration
            // order.
            val newBuffer = buffer.copyOf(size + elements.size)
            var index = size
            for (element in elements) {
                newBuffer[index++] = element
            }
            return SmallPersistentVector(newBuffer)
        }

        return builder().apply { addAll(elements) }.build()
    }

    fun builder() = PersistentVectorBuilder(this, null, buffer, 0)

    override val size get() = buffer.size
    override fun get(index: Int): E {
        checkElementIndex(index, size)
        @Suppress("UNCHECKED_CAST")
        return buffer[index] as E
    }

    /**
     * Searches the whole buffer using equality and returns -1 when the element is absent.
     */
    override fun indexOf(element: @UnsafeVariance E): Int = buffer.indexOf(element)
    override fun lastIndexOf(element: @UnsafeVariance E): Int = buffer.lastIndexOf(element)
    override fun listIterator(index: Int): ListIterator<E> {
        checkPositionIndex(index, size)
        return ArrayIterator(index, buffer, size)
    }
}
