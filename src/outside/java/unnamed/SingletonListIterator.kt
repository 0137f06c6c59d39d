/*
 * Iterates one element: next and previous shift the cursor i by one and return it, throwing
 * NoSuchElementException when the inherited bounds check fails.
 */
package unnamed

import java.util.NoSuchElementException

class SingletonListIterator<E>(
    val element: E,
    i: Int
) : IndexedIterator<E>(i = i, size = 1) {

    override fun next(): E {
        if (!hasNext()) {
            throw NoSuchElementException()
        }

        i += 1

        return element
    }

    override fun previous(): E {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }

        i -= 1

        return element
    }
}
