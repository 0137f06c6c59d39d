/*
 * Click action that, unless the limits are still loading, writes the wheel's selected remaining
 * time in minutes to the bucket tracker or the duration tracker, then confirms.
 */
package unnamed

import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.handlers.WheelPageHandler
import net.quarotro.android.parking.flows.components.allowedduration.chip.MinMaxWarning
import kotlin.time.Duration.Companion.milliseconds

class DurationSelectionAction(
    val handler: WheelPageHandler,
    val onDone: ParkingDialogCallbacks,
    val stateHolder: ObservableValue,
) : () -> Unit {
    override fun invoke() {
        // The cast throws if the held value is not a WheelParkingState.
        val state = stateHolder.value as WheelParkingState
        if (state.minMaxState == MinMaxWarning.Loading) return

        val wheelTrackerHandler = handler.wheelTrackerHandler
        val durationInMillis = wheelTrackerHandler
            .timeSelection
            .selection()
            .value
            .remainingMillis(ClockUtils.toEpochMillis(wheelTrackerHandler.clock))
        // Whole minutes truncate, so 90,500 ms becomes 1 minute.
        val duration = durationInMillis.milliseconds.inWholeMinutes
        if (wheelTrackerHandler.priceHandler.current().isBucket()) {
            wheelTrackerHandler.bucketTracker.setProgress(duration)
        } else {
            wheelTrackerHandler.durationTracker.setProgress(duration)
        }
        // onConfirm returns the callback, which is then invoked.
        onDone.onConfirm().invoke()
    }
}
