/*
 * Pairs a value with its original index and passes index on to IndexHolder.
 */
package unnamed

class IndexedResult<T>(
    val originalIndex: Int,
    index: Int,
    val value: T
) : IndexHolder<T>(index)
