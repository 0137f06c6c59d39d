/*
 * A mutable view over a window of a SnapshotStateList, forwarding each read and write to the
 * parent at offset plus the view index. Most operations first compare currentSize(stateList) with
 * the stored modCount and throw ConcurrentModificationException on a mismatch. After each of its
 * own writes, the view stores the fresh value and adjusts count, so edits made through this view
 * keep it valid and edits made elsewhere invalidate it. Nested sublists wrap the same parent with
 * shifted bounds, and iterators are read-only.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import java.util.ConcurrentModificationException

internal class SnapshotStateSubList<T>(
    internal val stateList: SnapshotStateList<T>,
    internal val offset: Int,
    range: Int,
) : MutableList<T> {
    override val size: Int
        get() = count

    // Parent list modification count this view was last in sync with
    internal var modCount = currentSize(stateList)
        private set
    /**
     * range is the exclusive end index in the parent, not a length: offset 2 and range 5 give
     * count 3.
     */
    private var count = range - offset

    private fun checkForComodification() {
        if (currentSize(stateList) != modCount) {
            throw ConcurrentModificationException()
        }
    }

    override fun add(element: T): Boolean {
        checkForComodification()
        // Appending inserts at the window's end in the parent, ahead of any parent elements after
        // it: offset 2 with count 3 inserts at parent index 5.
        val index = offset + count
        stateList.add(index, element)
        count++
        modCount = currentSize(stateList)
        return true
    }

    /**
     * Delegates to the indexed addAll at count, which is the view's end.
     */
    override fun addAll(elements: Collection<T>): Boolean = addAll(count, elements)

    override fun clear() {
        // Clearing an empty view skips both the comodification check and any parent write.
        if (count > 0) {
            checkForComodification()
            stateList.removeRange(offset, offset + count)
            count = 0
            modCount = currentSize(stateList)
        }
    }

    override fun contains(element: T): Boolean = indexOf(element) >= 0

    override fun containsAll(elements: Collection<T>): Boolean = elements.all { contains(it) }

    override fun get(index: Int): T {
        checkForComodification()
        // The index is checked against count, not the parent size, before being shifted by offset.
        checkIndex(index = index, size = count)
        return stateList[offset + index]
    }

    override fun indexOf(element: T): Int {
        checkForComodification()
        for (index in offset until offset + count) {
            // Only parent indices inside the window are scanned, and the result is view-relative:
            // a match at parent index 4 with offset 2 returns 2.
            if (element == stateList[index]) return index - offset
        }

        return -1
    }

    override fun isEmpty(): Boolean = count == 0

    override fun iterator(): MutableIterator<T> = listIterator()

    override fun lastIndexOf(element: T): Int {
        checkForComodification()
        // Scans backward from the window's end, so the last match is found first.
        for (index in (offset + count) - 1 downTo offset) {
            if (element == stateList[index]) return index - offset
        }
        return -1
    }

    override fun listIterator(): MutableListIterator<T> = listIterator(0)

    override fun listIterator(index: Int): MutableListIterator<T> {
        checkForComodification()

        // The iterator position points at the element before the requested index.
        return SnapshotStateSubListIterator(index - 1)
    }

    override fun remove(element: T): Boolean {
        // Only the first match is removed.
        val index = indexOf(element)
        return if (index >= 0) {
            removeAt(index)
            true
        } else {
            false
        }
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        // remove runs before the || so it is never short-circuited: every element is tried, each
        // removing one occurrence.
        return elements.fold(false) { acc, element ->
            remove(element) || acc
        }
    }

    override fun retainAll(elements: Collection<T>): Boolean {
        checkForComodification()
        val start = offset
        val end = offset + count
        // Removals are counted later from the change in parent size.
        val startSize = stateList.size
        // Retry until the new list is written against an unchanged record.
        do {
            val currentModification: Int
            val currentList: PersistentItems<T>?
            synchronized(sync) {
                @Suppress("UNCHECKED_CAST")
                val current = readable(stateList.firstStateRecord as StateListRecord<T>)
                currentModification = current.modification
                currentList = current.list
            }
            val builder = currentList!!.builder()
            // Only the window's slice of a builder copy is filtered, leaving the parent's elements
            // outside the window as they were.
            builder.subList(start, end).retainAll(elements)
            val newList = builder.build()
            // An unchanged list means nothing was removed, so nothing is written.
            if (newList == currentList) break
            @Suppress("UNCHECKED_CAST")
            val record = stateList.firstStateRecord as StateListRecord<T>
            val snapshot: SnapshotHandle
            val updated: Boolean
            synchronized(lock) {
                snapshot = currentSnapshot()
                // Writing is tied to currentModification; when updated is false, the loop rereads
                // the record and filters again.
                updated = attemptUpdate(writableRecord(record, stateList, snapshot), currentModification, newList, true)
            }
            // The write notification is sent outside the lock, after every attempt.
            notifyWrite(snapshot, stateList)
        } while (!updated)
        // Example: a parent of 10 that drops to 7 gives removed 3, and count shrinks by 3.
        val removed = startSize - stateList.size

        if (removed > 0) {
            modCount = currentSize(stateList)
            count -= removed
        }

        return removed > 0
    }

    override fun set(index: Int, element: T): T {
        // set keeps the window's size, so count is unchanged, but modCount is still refreshed from
        // the parent.
        checkIndex(index = index, size = count)
        checkForComodification()
        return stateList.set(index + offset, element).also {
            modCount = currentSize(stateList)
        }
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> {
        // Bounds are checked against this view, then shifted by offset: with offset 2, subList(1,
        // 3) covers parent indices 3 until 5, giving a count of 2.
        require(fromIndex in 0..toIndex && toIndex <= count) {
            "fromIndex or toIndex are out of bounds"
        }
        checkForComodification()
        return SnapshotStateSubList(stateList, fromIndex + offset, toIndex + offset)
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        checkForComodification()
        // The index is view-relative, and count grows by elements.size only when the parent
        // reports a change.
        val result = stateList.addAll(index + offset, elements)
        if (result) {
            count += elements.size
            modCount = currentSize(stateList)
        }

        return result
    }

    override fun removeAt(index: Int): T {
        checkForComodification()
        // Shifts the index by offset and shrinks the window by one.
        val result = stateList.removeAt(offset + index)
        count--
        modCount = currentSize(stateList)
        return result
    }

    override fun add(index: Int, element: T) {
        checkForComodification()
        stateList.add(offset + index, element)
        count++
        modCount = currentSize(stateList)
    }

    /**
     * Reads go through the outer get, so every next or previous also runs the comodification
     * check, and size here is the view's count.
     */
    private inner class SnapshotStateSubListIterator(private var position: Int) :
        MutableListIterator<T> {
        /**
         * Adding, removing and setting through the iterator throw IllegalStateException.
         */
        override fun add(element: T) {
            error("Cannot modify a state list through an iterator")
        }

        /**
         * With size 3, position 1 still has a next element, at index 2.
         */
        override fun hasNext(): Boolean = position < size - 1

        override fun hasPrevious(): Boolean = position >= 0

        override fun next(): T {
            val index = position + 1
            checkIndex(index, size)
            position = index
            return get(index)
        }

        override fun nextIndex(): Int = position + 1

        /**
         * Returns the element at position and then steps back, so previous() right after next()
         * returns the same element.
         */
        override fun previous(): T {
            val index = position
            checkIndex(index, size)
            position = index - 1
            return get(index)
        }

        override fun previousIndex(): Int = position

        override fun remove() {
            error("Cannot modify a state list through an iterator")
        }

        override fun set(element: T) {
            error("Cannot modify a state list through an iterator")
        }
    }
}
