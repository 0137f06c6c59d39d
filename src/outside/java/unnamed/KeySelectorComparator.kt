/*
 * Orders items by the size keySelector reports for their key, largest first.
 */
package unnamed

internal class KeySelectorComparator<T : ItemProvider<out Any?>>(val keySelector: ValueSizer) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val aSize = keySelector.sizeOf(a.key)
        val bSize = keySelector.sizeOf(b.key)
        // The arguments are swapped, so sizes 5 and 3 compare negative and 5 sorts first.
        return compareValues(bSize, aSize)
    }
}
