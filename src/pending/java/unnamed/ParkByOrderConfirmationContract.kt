package unnamed

import net.quarotro.android.parking.flows.parkbyorder.confirmation.ConfirmationState

interface ParkByOrderConfirmationContract : ActionCallbacks3, CalculateOrderRestart,
    RouteResolver, RecentsStore, ConfirmationCallbacks2 {
    /**
     * Commands and actions both come through ButtonState2 types; state exposes the confirmation
     * screen state.
     */
    fun onCommand(command: ButtonState2)
    fun onAction(action: ButtonState2.Action)
    val state: StateHolder<ConfirmationState>
}
