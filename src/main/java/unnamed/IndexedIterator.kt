/*
 * Iterates an indexed source through the subclass's elementAt and removeAt. remove() deletes the
 * element that next() last returned and moves index and size back by one, so the following element
 * is not skipped.
 */
package unnamed

abstract class IndexedIterator<out T>(
    var size: Int
) : MutableIterator<T> {
    var index = 0

    var canRemove = false

    final override fun hasNext() = index < size

    final override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        return elementAt(index++).also { canRemove = true }
    }

    final override fun remove() {
        check(canRemove) { "Call next() before removing an element." }
        removeAt(--index)
        size--
        canRemove = false
    }

    abstract fun elementAt(index: Int): T

    abstract fun removeAt(index: Int)
}
