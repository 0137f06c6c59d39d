package unnamed

import androidx.compose.runtime.MutableState
import net.quarotro.android.parking.flows.tapaccess.handlers.TapAccessEvent
import net.quarotro.rally.components.RallyBottomSheetEvent

/**
 * The tap access page's start events (HandleStartParkingEvents): a started parking hides the
 * parking sheet and goes on to the started popup with the page's area and the parking's id.
 * Written from its caller (the page's BottomSheets).
 */
class StartParkingEventHandler(
    private val callbacks: TapAccessConfirmationCallbacks,
    private val parkingSheetState: MutableState<RallyBottomSheetEvent>,
) : (TapAccessEvent) -> Unit {
    override fun invoke(event: TapAccessEvent) {
        when (event) {
            is TapAccessEvent.ParkingStarted -> {
                parkingSheetState.value = RallyBottomSheetEvent.HIDDEN
                callbacks.onParkingStarted(callbacks.parkingAreaId, event.parkingId)
            }
        }
    }
}
