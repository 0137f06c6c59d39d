package unnamed

import net.quarotro.android.parking.flows.startstop.confirmation.StartStopParkingConfirmationState
import net.quarotro.android.parking.flows.startstop.confirmation.StartStopParkingConfirmationViewModel
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import androidx.compose.runtime.State

/**
 * Builds every callback once when constructed; each one wraps stateActionInvoker together with
 * whichever inputs it needs. The confirmation view reads onConfirm (back), onClose (the start
 * button), onDismissAction (the area info sheet) and onPrimaryAction (the start request); the
 * other members were read by the confirmation's list body, which is lost.
 */
internal class ParkingStartStopActions(
    onConfirmAction: () -> Unit,
    onDismissAction: () -> Unit,
    stateActionInvoker: StartStopParkingConfirmationViewModel,
    private val stateProvider: State<StartStopParkingConfirmationState>,
    screenLevelStateGetter: () -> Unit,
    private val loginManager: (PriceBreakdown) -> Unit,
    statusEventListener: (Long) -> Unit,
    widgetEnablementStateGetter: ParkingResultListener,
    private val confirmationCallback: () -> Unit,
    ringerStateResolver: (ParkingRequest) -> Unit,
    accessibilityChecker: (String?) -> Unit,
    endStateHandler: VehicleManagementResult?
) : ChargingScreenCallbacks {
    /**
     * The start button: the view model's start with the state shown at the time of the tap.
     */
    override val onClose: () -> Unit = { stateActionInvoker.startParking(stateProvider.value) }

    /**
     * Passed through unchanged, as is onAccountSelected.
     */
    override val onConfirm: () -> Unit = onConfirmAction

    /**
     * screenLevelStateGetter is handed over as a function, not a value, as it is for onStart.
     */
    override val onAddMopSelected: () -> Unit = { screenLevelStateGetter() }

    /**
     * Opens the price details with the breakdown shown at the time of the tap; without one,
     * nothing opens.
     */
    override val onStop: () -> Unit = { stateProvider.value.breakDown?.let(loginManager) }

    override val onAccountSelected: () -> Unit = onDismissAction

    override val onSelectTime: (Long) -> Unit = StatusEventForwarder(stateActionInvoker, statusEventListener)

    /**
     * Shows the area-specific info sheet with the area details held in the current state at the
     * time of the call.
     */
    override val onPause: () -> Unit = {
        val currentState = stateProvider.value
        stateActionInvoker.stateFlow.value = AreaSpecificInfoSheetState.Visible(
            currentState.displayParkingAreaInfo.name,
            currentState.componentDataSource.key,
        )
    }

    /**
     * Hides the area-specific info sheet; it needs nothing but the view model.
     */
    override val onDismissAction: () -> Unit = {
        stateActionInvoker.stateFlow.value = AreaSpecificInfoSheetState.Hidden
    }

    override val onSelectDuration: (String) -> Unit =
        ParkingStartEditHandler(stateActionInvoker, widgetEnablementStateGetter)

    override fun primaryAction(): () -> Unit = confirmationCallback

    /**
     * The only action that does not get stateActionInvoker; it passes the start request on.
     */
    override val onPrimaryAction: (ParkingRequest) -> Unit = ringerStateResolver

    /**
     * Changes the vehicle, starting from the plate the view model shows at the time of the tap.
     */
    override val onResume: () -> Unit = { accessibilityChecker(stateActionInvoker.state.value.lpn.licenseNumber) }

    /**
     * Its action class (ViewModelThunk, on the view model alone) is declared nowhere and nothing
     * shows what it does: see ParkingStartStopActions.2.kt.
     */
    override val onRetry: () -> Unit = { error("ViewModelThunk waits: ParkingStartStopActions.2.kt") }

    override val onStart: () -> Unit = { screenLevelStateGetter() }

    /**
     * Its action class (ConfirmationActionHandler, on the view model alone) is declared nowhere
     * and nothing shows what it does: see ParkingStartStopActions.2.kt.
     */
    override val onError: () -> Unit = { error("ConfirmationActionHandler waits: ParkingStartStopActions.2.kt") }

    override fun secondaryAction(): () -> Unit = { stateProvider.value.breakDown?.let(loginManager) }

    override val onRefresh: () -> Unit = ConfirmationVehicleCheck(endStateHandler, stateActionInvoker, stateProvider)
}
