/*
 * Implements an immutable list backed by one array whose length equals the size. Every change
 * copies into a new array and leaves the old one untouched. Changes that would exceed 32 elements
 * hand off to PersistentVector or to a builder. Changes that leave no elements return the shared
 * EMPTY instance. Index checks run through PersistentCheck before any copy.
 */
package unnamed

// Holds at most 32 elements in a single buffer; larger lists become a PersistentVector.
internal class PersistentList2<E>(private val elements: Array<Any?>) : ImmutableListBase<E>(), ImmutableList<E> {

    init {
        elements.size
    }

    override val size: Int
        get() = elements.size

    override fun get(index: Int): E {
        val size = size
        PersistentCheck.checkElementIndex(index, size)
        return elements[index] as E
    }

    /**
     * Copies lazily: the array is cloned only at the first match, and newSize drops back to that
     * index so kept elements are compacted over removed ones. Example: removing b and d from
     * [a,b,c,d] clones at i=1, writes c to slot 1, and gives [a,c].
     */
    override fun removeIf(predicate: TaggedCollectionOrFlowFunction1): PersistentList<E> {
        var builder: Array<Any?>? = null
        val size = size
        val elements = elements
        var newSize = size
        for (i in 0 until size) {
            val element = elements[i]
            if (predicate(element)) {
                if (builder == null) {
                    builder = elements.copyOf(elements.size)
                    newSize = i
                }
            } else if (builder != null) {
                builder[newSize++] = element
            }
        }
        return when {
            // No match returns this same instance; if every element matched, EMPTY is returned.
            newSize == size -> this
            newSize == 0 -> EMPTY as PersistentList<E>
            else -> {
                val newElements = builder!!.copyOfRange(0, newSize)
                PersistentList2(newElements)
            }
        }
    }

    override fun add(index: Int, element: E): PersistentList<E> {
        val size = size
        PersistentCheck.checkPositionIndex(index, size)

        if (index == size) return add(element)

        // Full case example: with 32 elements and index 5, old slots 5..30 move to 6..31, the
        // element goes into slot 5, and old slot 31 starts a fresh 32-slot tail, giving size 33.
        return if (size < 32) {
            val newElements = arrayOfNulls<Any?>(size + 1)
            val oldElements = elements
            oldElements.copyInto(newElements, endIndex = index)
            oldElements.copyInto(newElements, destinationOffset = index + 1, startIndex = index, endIndex = size)
            newElements[index] = element
            PersistentList2(newElements)
        } else {
            val newElements = elements.copyOf(elements.size)
            elements.copyInto(newElements, destinationOffset = index + 1, startIndex = index, endIndex = size - 1)
            newElements[index] = element
            val lastElement = elements[31]
            val tail = arrayOfNulls<Any?>(32)
            tail[0] = lastElement
            PersistentVector(newElements, tail, size + 1, 0)
        }
    }

    /**
     * At 32 elements the full buffer is kept as is, and the new element starts a 32-slot tail for
     * PersistentVector.
     */
    override fun add(element: E): PersistentList<E> {
        val size = size
        val oldElements = elements
        return if (size < 32) {
            val newElements = oldElements.copyOf(size + 1)
            newElements[size] = element
            PersistentList2(newElements)
        } else {
            val tail = arrayOfNulls<Any?>(32)
            tail[0] = element
            PersistentVector(oldElements, tail, size + 1, 0)
        }
    }

    override fun addAll(c: Collection<E>): PersistentList<E> {
        // Example: 30 elements plus 3 makes 33, so the builder path is taken.
        return if (size + c.size <= 32) {
            val newElements = elements.copyOf(size + c.size)
            c.forEachIndexed { index, element ->
                newElements[size + index] = element
            }
            PersistentList2(newElements)
        } else {
            builder().apply {
                addAll(c)
            }.build()
        }
    }

    override fun set(index: Int, element: E): PersistentList<E> {
        val size = size
        PersistentCheck.checkElementIndex(index, size)
        val elements = elements
        val newElements = elements.copyOf(elements.size)
        newElements[index] = element
        return PersistentList2(newElements)
    }

    override fun removeAt(index: Int): PersistentList<E> {
        val size = size
        PersistentCheck.checkElementIndex(index, size)
        return if (size == 1) {
            EMPTY as PersistentList<E>
        } else {
            // copyOf keeps the prefix, then the elements after index shift left by one; for
            // example [a,b,c] without index 1 becomes [a,c].
            val newElements = elements.copyOf(size - 1)
            elements.copyInto(newElements, destinationOffset = index, startIndex = index + 1, endIndex = size)
            PersistentList2(newElements)
        }
    }

    override fun indexOf(element: E) = elements.indexOf(element)

    override fun lastIndexOf(element: E) = elements.lastIndexOf(element)

    override fun builder() = PersistentListBuilder(this, null, elements, 0)

    override fun listIterator(index: Int): ListIterator<E> {
        // index may equal size, which places the iterator after the last element.
        PersistentCheck.checkPositionIndex(index, size)
        return PersistentListIterator(index, elements, size)
    }

    companion object {
        /**
         * Shared zero-element instance, cast to any element type because it holds nothing to read.
         */
        val EMPTY = PersistentList2<Nothing>(emptyArray<Any?>())

    }
}
