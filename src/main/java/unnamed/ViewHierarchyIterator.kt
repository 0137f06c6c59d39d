/*
 * Walks a view tree depth-first, returning each element before its children. When a returned
 * element is a ViewGroup with children, the current iterator is pushed onto parentStack and the
 * walk continues in the group's children. When an iterator runs dry, the walk pops back to the
 * nearest parent that still has elements.
 */
package unnamed

import android.view.ViewGroup

class ViewHierarchyIterator<T> internal constructor(rootIterator: ViewGroupIterator) :
    Iterator<T> {
    private val parentStack: ArrayList<Iterator<T>> = ArrayList()
    @Suppress("UNCHECKED_CAST")
    private var currentIterator: Iterator<T> = rootIterator as Iterator<T>
    override fun hasNext(): Boolean {
        return currentIterator.hasNext()
    }

    override fun next(): T {
        val nextElement = currentIterator.next()
        val group = nextElement as? ViewGroup
        @Suppress("UNCHECKED_CAST")
        val childIterator: Iterator<T>? =
            if (group == null) null else ViewGroupIterator(
                group
            ) as Iterator<T>
        // An empty ViewGroup is returned like a leaf. Nothing is pushed, because there are no
        // children to descend into.
        if (childIterator != null && childIterator.hasNext()) {
            // Descend into child iterator
            parentStack.add(currentIterator)
            currentIterator = childIterator
            return nextElement
        } else {
            // No iterator, go back up the stack until we find an iterator with something available
            while (!currentIterator.hasNext() && parentStack.isNotEmpty()) {
                currentIterator = parentStack.last()
                parentStack.removeAt(parentStack.lastIndex)
            }
            return nextElement
        }
    }
}
