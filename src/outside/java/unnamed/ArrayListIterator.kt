/*
 * Iterator over a backing array that can move both ways; the start index and size go to the base
 * iterator.
 */
package unnamed

import java.util.NoSuchElementException

class ArrayListIterator<T>(
    index: Int,
    val array: Array<T>,
    size: Int,
) : IndexedListIterator<T>(
    index,
    size,
) {
    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        // Returns the current element and then advances; previous steps back first, so next
        // followed by previous yields the same element.
        return array[index++]
    }

    override fun previous(): T {
        if (!hasPrevious()) throw NoSuchElementException()
        return array[--index]
    }
}
