/*
 * Declares an iterator whose hasNext may suspend, while next stays a plain call.
 */
package unnamed

interface SuspendingIterator<E> {

    operator fun next(): E

    suspend fun hasNext(): Boolean
}
