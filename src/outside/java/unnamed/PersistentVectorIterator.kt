/*
 * Iterates a persistent vector stored as a trie of 32-element blocks plus a tail array. Positions
 * inside the trie go through a TrieIterator, and positions past it index the tail directly, in
 * both directions.
 */
package unnamed

import java.util.NoSuchElementException

internal class PersistentVectorIterator<T>(
    root: Array<Any?>,
    private val tailArray: Array<T>,
    index: Int,
    size: Int,
    height: Int
) : IndexedIterator<T>(index, size) {

    private val trieIterator: TrieIterator<T>

    init {
        // Number of elements kept in the trie; the rest are in the tail.
        val rootSize = (size - 1) and 0x1f.inv()
        trieIterator = TrieIterator(root, index.coerceAtMost(rootSize), rootSize, height)
    }

    override fun next(): T {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        return if (trieIterator.hasNext()) {
            index++
            trieIterator.next()
        } else {
            tailArray[index++ - trieIterator.offset]
        }
    }

    override fun previous(): T {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }
        return if (index > trieIterator.offset) {
            tailArray[(--index) - trieIterator.offset]
        } else {
            index--
            trieIterator.previous()
        }
    }
}
