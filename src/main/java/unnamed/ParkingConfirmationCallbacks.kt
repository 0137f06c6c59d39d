package unnamed

import android.content.Context
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.State

import net.quarotro.android.parking.flows.tickettakeover.common.ui.confirmation.viewmodel.ParkingConfirmationState
import net.quarotro.android.parking.flows.tickettakeover.common.ui.confirmation.viewmodel.ParkingConfirmationViewModel

/**
 * The ticket takeover confirmation page's callbacks as ParkingConfirmationDestination builds them:
 * back cancels the flow, the account row opens the account selector (onSuccess), the payment row
 * the payment device selector (navigator), the area row the area's details page (onNavigateBack,
 * with the area's id) and the vehicle row the vehicle selection (onPaymentRequested, with the
 * plate); the scan button starts the code scanner for the area, whose code starts the parking.
 */
class ParkingConfirmationCallbacks(
    onCancel: () -> Unit,
    onSuccess: () -> Unit,
    onFinished: () -> Unit,
    navigator: () -> Unit,
    onNavigateBack: (Long) -> Unit,
    onPaymentRequested: (String?) -> Unit,
    state: State<ParkingConfirmationState>,
    viewModel: ParkingConfirmationViewModel,
    context: Context,
    scaffoldState: ScaffoldState,
    events: (Long) -> Unit,
) : ConfirmationScreenCallbacks {
    override val onBack: () -> Unit = onCancel
    override val onAccountClick: () -> Unit = onSuccess
    override val onPaymentDeviceClick: () -> Unit = navigator
    override val onAreaDetailsClick: () -> Unit = { onNavigateBack(state.value.areaId) }
    override val onVehicleClick: () -> Unit = { onPaymentRequested(state.value.licensePlate.ifEmpty { null }) }
    override val onDurationChanged: (Long) -> Unit = CodeScannerStarter(viewModel, context, ManualAnprState(viewModel.configBehavior))
    override val onPayClick: (Long) -> Unit = { areaId -> viewModel.parkingHandler.analytics.recorder.track(TicketTakeoverPayEvent(areaId.toString())) }

    /**
     * The parking started: the area goes to the recents and the ticket scanned popup opens for the
     * started parking (events).
     */
    override val onLongPressed: (Long) -> Unit = { parkingId ->
        viewModel.saveRecentItem()
        events(parkingId)
    }
}
