package unnamed

import androidx.compose.runtime.State
import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingConfirmationState
import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingConfirmationViewModel

/**
 * The tap access confirmation page's actions, in the order its compiled destination
 * (TapAccessParkingConfirmationRoute) builds them: closing the flow, the account selection, adding a
 * payment method, the page's view model, the area's information page, the page's state, the
 * mandatory note's editor, the started parking's popup and the vehicle selection. Rewritten from
 * its callers (the page's content, its bottom sheets and its start event handler): the first-commit
 * body read a barrier state the flow's start handler does not have (the ongoing details' barrier).
 */
class TapAccessConfirmationCallbacks(
    val dismissAction: () -> Unit,
    val onAccountSelected: () -> Unit,
    val onAddMopSelected: () -> Unit,
    private val model: TapAccessParkingConfirmationViewModel,
    private val onAreaInformation: (Long) -> Unit,
    private val state: State<TapAccessParkingConfirmationState>,
    private val onMandatoryParkingNoteClick: ParkingResultListener,
    onParkingStarted: (Long, Long) -> Unit,
    private val onVehicleSelected: (String?) -> Unit,
) {
    /** The continue button: starts the tap access parking through the page's start handler. */
    val onStartParking: () -> Unit = { model.stateHandler.onStartParking() }

    /** The started parking (its area and its id): the area goes to the recents, then the popup opens. */
    private val startedCallback = TapAccessConfirmCallback(model, onParkingStarted)
    val onParkingStarted: (Long, Long) -> Unit = { areaId, parkingId -> startedCallback.invoke(areaId, parkingId) }

    /** The page's area (the started popup's area). */
    val parkingAreaId: Long get() = state.value.parkingAreaId

    /** The area row: the area's information page. */
    val onAreaInfo: () -> Unit = { onAreaInformation(state.value.parkingAreaId) }

    /** The vehicle row: the vehicle selection, with the plate shown. */
    val onVehicle: () -> Unit = { onVehicleSelected(state.value.selectedVehicleLpn.takeIf { it.isNotEmpty() }) }

    /** The note row: the note editor with the note written so far; its result is the view model's action. */
    val onNote: () -> Unit = {
        val note = (state.value.parkingNote as? PaymentNote.Filled)?.note
        onMandatoryParkingNoteClick(state.value.parkingUserId, note, "note_from_parking_start_edit")
    }
}
