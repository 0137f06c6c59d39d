package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Supplies the chooser's states for a step within the given inclusive range of Long values.
 * (Session 22 wave 34, pbo20: the park-by-order extend flow's time-based duration handler; its implementer
 * TimeBasedDurationHandlerImpl (pending) names the member createOptions: the step and the range in milliseconds.)
 */
interface RangeFlowProvider {
    fun createOptions(duration: Long, limits: LongRange): Flow<DurationChooserState>
}
