/*
 * Iterates a ReadOnlyList as Ints, casting each element and advancing index after reading it.
 */
package unnamed

import kotlin.collections.IntIterator

class ListIndexIterator(private val list: ReadOnlyList<Any>) : IntIterator() {
    var index = 0
    override fun hasNext(): Boolean = index < list.size
    override fun nextInt(): Int = list.get(index++) as Int
}
