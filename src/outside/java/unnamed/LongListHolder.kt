/*
 * Builds a list from the given longs, or a list created with 16 when null.
 */
package unnamed

class LongListHolder(ls: LongArray?) {
    val list: LongList

    init {
        list = ls?.let {
            LongList(it.size).apply { add(it) }
        } ?: LongList(16)
    }
}
