/*
 * Iterates a PersistentVector both ways and edits it at the cursor, taking positions below the
 * tail offset from a trie iterator over the root and the rest from the tail array. lastIndex holds
 * the position last returned, and modCount is checked on every call. Each edit goes through the
 * vector, then refreshes size, modCount and the trie iterator.
 */
package unnamed

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

class PersistentVectorListIterator<T>(
    val vector: PersistentVector<T>,
    index: Int
) : AbstractListIterator<T>(index, vector.size), MutableListIterator<T> {

    var modCount = vector.getModCount()
    /**
     * -1 means remove and set throw until next or previous runs again.
     */
    var lastIndex = -1
    var trieIterator: PersistentVectorIterator2<out T>? = null

    init {
        resetIterator()
    }

    fun checkForComodification() {
        if (modCount != this.vector.getModCount()) throw ConcurrentModificationException()
    }

    override fun add(element: T) {
        checkForComodification()
        vector.add(index, element)

        // The cursor moves past the inserted element, so next returns what followed it and
        // previous returns the new one.
        index++
        size = vector.size
        modCount = this.vector.getModCount()
        lastIndex = -1
        resetIterator()
    }

    fun resetIterator() {
        val rootBuffer = vector.root
        if (rootBuffer == null) {
            trieIterator = null
            return
        }
        // Rounds size-1 down to a multiple of 32: size 70 gives 64, so positions 64 to 69 are read
        // from the tail.
        val baseSize = (vector.size - 1) and 0x1f.inv()
        val trieIndex = index.coerceAtMost(baseSize)
        val rrootShift = vector.depth / 5 + 1

        val iterator = trieIterator
        if (iterator == null) {
            trieIterator = PersistentVectorIterator2(
                rootBuffer, trieIndex, baseSize, rrootShift)
        } else {
            iterator.index = trieIndex
            iterator.tailOffset = baseSize
            iterator.height = rrootShift
            if (iterator.path.size < rrootShift) {
                iterator.path = arrayOfNulls(rrootShift)
            }
            iterator.path[0] = rootBuffer
            // At the trie's end, the path is filled for the index before it and endOfLeaf is set.
            val rootShift = if (trieIndex == baseSize) 1 else 0
            iterator.endOfLeaf = rootShift == 1
            iterator.fillPath(trieIndex - rootShift, 1)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        checkForComodification()
        if (!hasNext()) throw NoSuchElementException()
        lastIndex = index

        val iterator = trieIterator
        return if (iterator == null) {
            vector.tail[index++] as T
        } else {
            if (iterator.hasNext()) {
                index++
                iterator.next()
            } else {
                vector.tail[index++ - iterator.tailOffset] as T
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun previous(): T {
        checkForComodification()
        if (!hasPrevious()) throw NoSuchElementException()
        lastIndex = index - 1

        val iterator = trieIterator
        return if (iterator == null) {
            vector.tail[--index] as T
        } else {
            if (index > iterator.tailOffset) {
                vector.tail[--index - iterator.tailOffset] as T
            } else {
                index--
                iterator.previous()
            }
        }
    }

    override fun remove() {
        checkForComodification()
        if (lastIndex == -1) throw IllegalStateException()

        vector.remove(lastIndex)
        // After next, lastIndex is one below index, so removing it shifts the cursor back; after
        // previous they are equal and index stays.
        if (lastIndex < index) {
            index = lastIndex
        }
        size = vector.size
        modCount = vector.getModCount()
        lastIndex = -1
        resetIterator()
    }

    override fun set(element: T) {
        checkForComodification()
        if (lastIndex == -1) throw IllegalStateException()

        vector.set(lastIndex, element)
        // lastIndex is kept, so set or remove may follow again.
        modCount = vector.getModCount()
        resetIterator()
    }
}
