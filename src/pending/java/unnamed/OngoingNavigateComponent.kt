package unnamed

import net.quarotro.android.parking.flows.set.ongoing.navigate.impl.ChangeLicensePlateCallback
import net.quarotro.android.parking.flows.set.ongoing.navigate.impl.DismissEntireFlowCallback
import net.quarotro.android.parking.flows.set.ongoing.navigate.impl.HourlyRatePriceCallback
import net.quarotro.android.parking.flows.set.ongoing.navigate.impl.OngoingDetailsCallbacks

class OngoingNavigateComponent(
    val callbacks: OngoingDetailsCallbacks,
    val currentTime: () -> Long,
    controller: SetOngoingDetailsController,
    args: OngoingNavigateArgs,
    state: SetOngoingDetailsState,
) : OngoingNavigateActions {
    /**
     * Initialized before the init block, so declaration order sets construction order here.
     */
    val dismissEntireFlowCallback = DismissEntireFlowCallback(controller, callbacks)

    init {
        // The instance is not kept.
        OngoingBackHandler(controller, callbacks)
    }

    /**
     * Both lambdas use kind 3 of their dispatch type on the same controller.
     */
    val controllerAction = ControllerActionLambda(controller, 3)
    val controllerCallback = ControllerResultLambda(controller, 3)
    val hourlyRatePriceCallback = HourlyRatePriceCallback(callbacks, args)
    /**
     * Passes this before construction finishes, so ModifyParkingAction must not read later
     * properties during its own construction.
     */
    override val modifyParkingAction = ModifyParkingAction(controller, this, args)
    /**
     * Extend, stop and license-plate actions capture the state given at construction, not later
     * updates.
     */
    override val extendParkingAction = ExtendParkingAction(controller, state, callbacks)
    override val stopParkingAction = StopParkingAction(controller, state, callbacks)
    val showSummaryAction = ShowSummaryAction(controller, callbacks)
    val changeLicensePlateCallback = ChangeLicensePlateCallback(controller, state, callbacks)

    @Suppress("UNCHECKED_CAST")
    val onOpenUrl: (String) -> Unit = callbacks.onOpenUrl as (String) -> Unit
}
