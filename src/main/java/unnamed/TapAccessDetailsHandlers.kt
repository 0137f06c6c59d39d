package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update
import net.quarotro.android.homemap.ui.ParkingCallbacks
import net.quarotro.android.parking.flows.set.common.tracking.AreaInfoOrigin
import net.quarotro.android.parking.flows.tapaccess.details.OngoingTapAccessParkingDetailsHandler
import net.quarotro.android.parking.flows.tapaccess.details.OngoingTapAccessParkingDetailsState
import net.quarotro.android.parking.flows.tapaccess.details.OngoingTapAccessParkingDetailsState.NavigationTarget
import net.quarotro.android.parking.flows.tapaccess.details.navigation.OnCloseCallback

/**
 * Holds the callbacks and actions used by the ongoing TapAccess parking details.
 * The first commit's extend, start, cancel and tap actions, over classes declared nowhere and read by nothing, stand in
 * src/outside/java/unnamed/TapAccessDetailsHandlers.2.kt.
 */
class TapAccessDetailsHandlers(
    localCallbacks: OnCloseCallback,
    handler: OngoingTapAccessParkingDetailsHandler,
    parkingCallbacks: ParkingCallbacks,
    state: State<OngoingTapAccessParkingDetailsState>
) {
    /**
     * Close navigation always goes through the local callbacks, not the handler.
     */
    val navigationCallbacks: () -> Unit = localCallbacks

    /**
     * The start-another-session button (the first commit's callback.onStartAnotherSession, declared nowhere): dismisses the
     * whole ongoing flow to home, as the close does and as the ongoing bucket page's start-another-session does
     * (api::dismissEntireFlow).
     */
    val onStartAnotherSession: () -> Unit = localCallbacks.onClose

    /**
     * Each action wraps the same handler, so all of them act on one ongoing parking session.
     * The area tap is tracked before the area details open (ClickOrDisposeLambda kind 0).
     */
    val parkingDetailsAction: (Long) -> Unit = { areaId ->
        handler.commonParkingTracker.trackAreaInfo(AreaInfoOrigin.ONGOING_PARKING)
        parkingCallbacks.onParkingAreaDetails(areaId)
    }

    /**
     * Clears the snackbar text once the snackbar is gone (StatusLambda kind 2).
     */
    val stopAction: () -> Unit = { handler.noteState.update { null } }

    /**
     * Opens the pedestrian door picked in the door choice (the sheet's compiled onConfirm, ResultDispatchLambda kind 1
     * over these handlers: ResultDispatchLambda.kt's doorSelectedHandler, whose actions' onDoorSelected this is).
     */
    val onDoorSelected: (String) -> Unit = { doorId -> handler.onOpenPedestrianDoor(doorId) }

    /**
     * Stops the parking at the garage (the stop sheet's confirm; the sheet's compiled content ActionDialogContent
     * passes HandlerAction(handlers, 1), declared nowhere, as the confirm): the handler's onStopBarrierParking, which
     * stops it through the garage's exit door.
     */
    val onStopParking: () -> Unit = { handler.onStopBarrierParking() }

    /**
     * The note callback (the first commit's NavigationImpl(handler, localCallbacks)): asks for the parking note page of the given parking with its note. The
     * parking user is read from the state at call time; the page's navigation follows the state's
     * navigateTo event.
     */
    val navigationActions: (Long, String?) -> Unit = { parkingId, parkingNote ->
        handler.noteHolderState.value =
            SingleEvent(NavigationTarget.NavigateToParkingNote(state.value.parkingUserId, parkingId, parkingNote))
    }
}
