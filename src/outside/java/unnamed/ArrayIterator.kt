/*
 * Walks the buffer in both directions using the index and size that IndexedIterator keeps. next
 * reads the slot and then advances, while previous steps back and then reads.
 */
package unnamed

import java.util.NoSuchElementException

class ArrayIterator<T>(
    index: Int,
    val buffer: Array<out T>,
    size: Int,
) : IndexedIterator<T>(index, size) {

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        return buffer[index++]
    }

    override fun previous(): T {
        if (!hasPrevious()) throw NoSuchElementException()
        return buffer[--index]
    }
}
