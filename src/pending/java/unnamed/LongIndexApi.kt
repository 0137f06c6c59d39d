package unnamed

import kotlinx.collections.immutable.PersistentList
interface LongIndexApi {
    fun getClockSource(): PersistentList
    fun getRangeFrom(lowerInclusive: Long): ListView2<Long>
    /**
     * Per the parameter names, the lower bound is included and the upper bound excluded.
     */
    fun getRangeBetween(lowerInclusive: Long, upperExclusive: Long): ListView2<Long>
}
