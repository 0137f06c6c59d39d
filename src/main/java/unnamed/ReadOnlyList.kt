package unnamed

/**
 * A list that callers can only add to; nothing is ever removed or replaced.
 */
class ReadOnlyList<T> {
    private val items = ArrayList<T>()

    /** Inserts the item at the given index, shifting later items up by one. */
    fun insert(index: Int, item: T) {
        items.add(index, item)
    }
}
