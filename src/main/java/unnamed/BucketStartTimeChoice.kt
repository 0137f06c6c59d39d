package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The bucket flow's start time (declared nowhere; written from its callers): the start date
 * selector and the start request read it (StartTimeUserChoice), the confirmation's start date
 * picker sets it (ParkingTimeCallbacks, which the confirmation view model delegates to): the
 * picked time makes the parking start then; dismissing the picker keeps the choice. A run starts
 * now.
 */
class BucketStartTimeChoice : StartTimeUserChoice, ParkingTimeCallbacks {
    private val startTime = MutableStateFlow<TimeSource>(TimeSource.Now)

    override val state: StateFlow<TimeSource> = startTime

    override val onDurationChanged: (Long) -> Unit = { timestamp ->
        startTime.value = TimeSource.StartTime(timestamp)
    }

    override val onDismiss: () -> Unit = {}
}
