package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Supplies the chooser's states for a step within the given inclusive range of Long values.
 * (The park-by-order extend flow's time-based duration handler; its implementer
 * TimeBasedDurationHandlerImpl names the member createOptions: the step and the range in milliseconds.)
 */
interface RangeFlowProvider {
    fun createOptions(duration: Long, limits: LongRange): Flow<DurationChooserState>
}
