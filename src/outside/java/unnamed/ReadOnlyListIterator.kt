/*
 * Iterates an ImmutableList from index 0, returning one element per next call until size.
 */
package unnamed

class ReadOnlyListIterator(private val list: ImmutableList<Any?>) : Iterator<Any?> {
    private var index = 0
    override fun hasNext(): Boolean {
        return index < list.size
    }

    override operator fun next(): Any? {
        val current = index++
        return list[current]
    }
}
