/*
 * Maps an indexed value to a delay of 0 for index 0 and 500 for every other index.
 */
package unnamed

import kotlin.collections.IndexedValue

class IndexedDelayLambda : Function1<IndexedValue<*>, Long> {
    override fun invoke(value: IndexedValue<*>): Long =
        when (value.index) {
            0 -> 0L
            else -> 500L
        }
}
