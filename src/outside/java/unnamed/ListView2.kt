/*
 * List view whose SubList shows a range of another list without copying, reading each index at
 * fromIndex plus that index.
 */
package unnamed

import kotlin.collections.AbstractList

interface ListView2<E> : List<E> {

    class SubList<E>(
        private val source: ListView2<out E>,
        private val fromIndex: Int,
        private val toIndex: Int
    ) : AbstractList<E>(), ListView2<E> {
        override val size: Int
            get() = toIndex - fromIndex

        init {
            // Rejects ranges outside the source list.
            IndexChecks.checkRange(fromIndex, toIndex, source.size)
        }

        override fun get(index: Int): E {
            IndexChecks.checkElement(index, size)
            return source[fromIndex + index]
        }

        override fun subList(fromIndex: Int, toIndex: Int): List<E> {
            IndexChecks.checkRange(fromIndex, toIndex, size)
            // A nested sublist points straight at the original source with the offsets added; for
            // example, fromIndex 2 then subList(1, 3) covers source range 3 until 5.
            return SubList(source, fromIndex + this.fromIndex, this.fromIndex + toIndex)
        }
    }
}
