package unnamed

import net.quarotro.android.parking.flows.set.ongoing.navigate.impl.ChangeLicensePlateCallback
import net.quarotro.android.parking.flows.set.ongoing.navigate.impl.DismissEntireFlowCallback
import net.quarotro.android.parking.flows.set.ongoing.navigate.impl.HourlyRatePriceCallback
import net.quarotro.android.parking.flows.set.ongoing.navigate.impl.OngoingDetailsCallbacks

// The back handler, the extend action and onOpenUrl wait in the piece
// OngoingNavigateComponent.2.kt (same directory).
class OngoingNavigateComponent(
    val callbacks: OngoingDetailsCallbacks,
    val currentTime: () -> Long,
    controller: FlowController,
    args: OngoingParking,
    state: SetOngoingDetailsState,
) : ParkingDetailsModel {
    /**
     * Initialized before the init block, so declaration order sets construction order here.
     */
    val dismissEntireFlowCallback = DismissEntireFlowCallback(controller, callbacks)

    /**
     * Passes this before construction finishes, so ModifyParkingAction must not read later
     * properties during its own construction.
     */
    override val onChangeDurationClick = ModifyParkingAction(controller, this, args)
    /**
     * The stop action captures the state given at construction, not later updates.
     */
    override val onStopClick = StopParkingAction(controller, state, callbacks)
    override val onSeeSummaryClick = ShowSummaryAction(controller, callbacks, args)

    /**
     * The controller's two lambdas (the compiled ControllerActionLambda / ControllerResultLambda of
     * kind 3): the details list's area information row opens its sheet (clear()), the sheet's
     * dismissal hides it (reset()).
     */
    val controllerAction: () -> Unit = controller::clear
    val controllerCallback: () -> Unit = controller::reset

    /**
     * The details list's hourly price row: opens the hourly rate sheet over the parking's price
     * details text.
     */
    val hourlyRatePriceCallback = HourlyRatePriceCallback(callbacks, args)

    /**
     * The plate change banner's change-vehicle button: opens the vehicle selection for the parking's car. Captures
     * the state given at construction.
     */
    val changeLicensePlateCallback = ChangeLicensePlateCallback(controller, state, callbacks)
}
