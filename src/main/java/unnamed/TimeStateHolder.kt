package unnamed

import kotlinx.coroutines.flow.asStateFlow
import kotlin.time.Clock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes the time read from the clock at construction as a read-only flow.
 */
public class TimeStateHolder(clock: Clock) {
    private val mutableTime = MutableStateFlow(ClockUtils.toEpochMillis(clock))
    public val time: StateFlow<Long> = mutableTime.asStateFlow()

    /** Sets the time (the end time page's choice: ParkingEndTimeTracker, its endTimeMutator). */
    public fun update(time: Long) {
        mutableTime.value = time
    }
}
