/*
 * Walks a set stored as a map whose entries link each element to the next one, starting at
 * nextKey; index counts the returned elements and ends iteration once it reaches map.size.
 */
package unnamed

public open class PersistentSetIterator<E>(
    public val map: Map<E, SetLinks>,
    public var nextKey: Any?
) : Iterator<E> {
    public var index: Int = 0

    final override operator fun hasNext(): Boolean = index < map.size

    override operator fun next(): E {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val key = nextKey
        index++
        @Suppress("UNCHECKED_CAST")
        val links = map[key as E]
            ?: throw ConcurrentModificationException("Hash code of an element (${key}) has changed after it was added to the persistent set.")
        nextKey = links.next
        return key
    }
}
