package unnamed

import net.quarotro.android.parking.flows.startstop.confirmation.StartStopParkingConfirmationViewModel
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import androidx.compose.runtime.MutableState

/**
 * Builds every callback once when constructed; each one wraps stateActionInvoker together with
 * whichever inputs it needs.
 */
class ParkingStartStopActions(
    onConfirmAction: () -> Unit,
    onDismissAction: () -> Unit,
    stateActionInvoker: StartStopParkingConfirmationViewModel,
    stateProvider: MutableState<StartStopParking>,
    screenLevelStateGetter: () -> Long?,
    loginManager: Function1<*, Unit>,
    statusEventListener: Function1<*, Unit>,
    widgetEnablementStateGetter: ParkingResultListener,
    confirmationCallback: () -> Unit,
    ringerStateResolver: (ParkingRequest) -> Unit,
    accessibilityChecker: Function1<*, Unit>,
    endStateHandler: VehicleManagementResult
) : ChargingScreenCallbacks {
    override val stateInvokeAction: () -> Unit = ActionInvoker8(2, stateActionInvoker, stateProvider)

    /**
     * Passed through unchanged, as is onDismissAction.
     */
    override val onConfirmAction: () -> Unit = onConfirmAction

    /**
     * screenLevelStateGetter is handed over as a function, not a value, as it is for
     * screenLevelCheckAction.
     */
    override val screenLevelAction: () -> Unit = StateActionInvoker(2, stateActionInvoker, screenLevelStateGetter)

    override val loginAction: () -> Unit = LoginActionHandler(stateActionInvoker, loginManager, stateProvider)

    override val onDismissAction: () -> Unit = onDismissAction

    override val statusEventAction: (Long) -> Unit = StatusEventForwarder(stateActionInvoker, statusEventListener)

    override val deferredAction: () -> Unit = DeferredAction18(1, stateActionInvoker, stateProvider)

    override val thunkAction: () -> Unit = ActionThunk(stateActionInvoker, 3)

    override val editAction: (String) -> Unit = ParkingStartEditHandler(stateActionInvoker, widgetEnablementStateGetter)

    override val confirmationCallbackAction: () -> Unit =
        ConfirmationCallbackHandler(stateActionInvoker, confirmationCallback)

    /**
     * The only action that does not get stateActionInvoker; it wraps ringerStateResolver alone.
     */
    override val bucketAction: (ParkingRequest) -> Unit = DispatchingHandler(ringerStateResolver, 0)

    override val accessibilityAction: () -> Unit = CallbackThunk(1, stateActionInvoker, accessibilityChecker)

    override val viewModelAction: () -> Unit = ViewModelThunk(stateActionInvoker, 2)

    override val screenLevelCheckAction: () -> Unit =
        ScreenLevelCheckAction(2, stateActionInvoker, screenLevelStateGetter)

    override val confirmationAction: () -> Unit = ConfirmationActionHandler(stateActionInvoker, 0)

    override val loginStateAction: () -> Unit = LoginStateActionHandler(stateActionInvoker, loginManager, stateProvider)

    override val vehicleCheckAction: () -> Unit = ConfirmationVehicleCheck(endStateHandler, stateActionInvoker, stateProvider)
}
