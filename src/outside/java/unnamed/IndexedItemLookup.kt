/*
 * Reads items at the given index, so an out-of-range index throws, and then always returns null.
 */
package unnamed

class IndexedItemLookup(val items: List<HomeOptionItem>) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        items[p1]
        return null
    }
}
