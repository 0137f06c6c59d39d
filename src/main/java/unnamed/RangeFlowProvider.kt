package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Supplies a flow for one id limited to the given inclusive range of Long values.
 */
interface RangeFlowProvider {
    fun observeInRange(id: Long, range: LongRange): Flow<*>
}
