/*
 * Pairs a selected value with the inclusive range it must lie in.
 */
package unnamed

import kotlin.ranges.LongRange

data class InitialConfig(
    val selected: Long,
    val limit: LongRange
) {
    init {
        require(limit.first <= selected && selected <= limit.last) { "selected must be in `limit` range" }
    }
}
