/*
 * Holds one shared zero-length LongArray that callers can reuse instead of allocating new empty
 * arrays.
 */
package unnamed

internal object EmptyLongs {
    val EMPTY_LONGS: LongArray = LongArray(0)
}
