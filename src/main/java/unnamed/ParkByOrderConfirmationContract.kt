package unnamed

import kotlinx.coroutines.flow.StateFlow
import net.quarotro.android.parking.flows.parkbyorder.confirmation.ConfirmationState

interface ParkByOrderConfirmationContract : ActionCallbacks3, CalculateOrderRestart,
    RecentsStore, ConfirmationCallbacks2, RouteResolver {
    /**
     * Commands and actions both come through the area-specific info sheet's states (as its readers pass them: the
     * sheet hidden, the sheet shown with the area's important info); state exposes the confirmation screen state.
     */
    fun onCommand(command: AreaSpecificInfoSheetState)

    // (ButtonState2.Action is declared nowhere: its reader passes the shown sheet's state.)
    fun onAction(action: AreaSpecificInfoSheetState.Visible)

    // (the generic StateHolder is declared nowhere; unnamed.StateHolder takes no type: the implementer's state flow.)
    val state: StateFlow<ConfirmationState>
}
