/*
 * Reads items[index], so an out-of-range index throws, then always returns null.
 */
package unnamed

class ItemLookup2(val items: List<*>) : (Int) -> Nothing? {
    override fun invoke(index: Int): Nothing? {
        items[index]
        return null
    }
}
