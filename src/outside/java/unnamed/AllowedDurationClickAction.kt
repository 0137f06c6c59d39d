/*
 * Click action that returns at once while the min/max state is loading. Otherwise it starts or
 * stops the wheel tracker and then retries.
 */
package unnamed

import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.handlers.WheelPageHandler
import net.quarotro.android.parking.flows.components.allowedduration.chip.MinMaxWarning

class AllowedDurationClickAction(
    private val handlers: WheelPageHandler,
    private val callbacks: ParkingDialogCallbacks,
    private val stateProvider: StateProvider<WheelParkingState>
) : () -> Unit {
    override fun invoke() {
        if (stateProvider.value.minMaxState == MinMaxWarning.Loading) return
        with(handlers.wheelTrackerHandler) {
            if (start.current().isEnabled) {
                tracker.start()
            } else {
                trackStop.stop()
            }

            // onRetry() returns a function, and the second pair of parentheses runs it.
            callbacks.onRetry()()
        }
    }
}
