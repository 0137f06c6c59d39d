/*
 * Adapts the charging dialog callbacks it is given to the ParkingDialogCallbacks getters. Dismiss
 * goes through an ActionFunction over the back-press handler. Confirm goes through a
 * WheelScreenContinueAction built from the scope, continue state, router, plug status and finish
 * lambda. Retry and duration change come straight from the incoming actions. Each getter returns
 * the same instance, built once at construction.
 */
package unnamed

import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.parking.flows.charging.start.navigation.ChargingParkingDialogCallbacks
import net.quarotro.android.parking.flows.charging.start.navigation.ChargingRouter
import net.quarotro.android.parking.flows.charging.start.wheelscreen.WheelScreenContinueAction
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

class WheelScreenActions(
    actions: ChargingParkingDialogCallbacks,
    fromChargingUpdateFlowAction: BackPressHandler,
    scope: CoroutineScope,
    wheelScreenContinueState: MutableState<Boolean>,
    wheelScreenNavigator: ChargingRouter,
    wheelScreenPlugStatusInfo: PlugStatusInfo?,
    finishWheelScreen: () -> Unit,
) : ParkingDialogCallbacks {
    private val onDismiss = ActionFunction(
        1,
        fromChargingUpdateFlowAction,
        actions,
    )

    private val onConfirm =
        WheelScreenContinueAction(
            scope,
            wheelScreenContinueState,
            wheelScreenNavigator,
            wheelScreenPlugStatusInfo,
            finishWheelScreen,
            actions,
        )

    private val onRetry = actions.navigateToEndTimePickerAction
    private val onDurationChanged = actions.onEndTimeAction

    // (ParkingDialogCallbacks hands its callbacks out through getters.)
    override fun onDismiss(): () -> Unit = onDismiss
    /**
     * At runtime this cast checks only the Function0 type; the Unit return type is erased.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onConfirm(): () -> Unit = onConfirm as () -> Unit
    override fun onRetry(): () -> Unit = onRetry
    override fun onDurationChanged(): (Long) -> Unit = onDurationChanged
}
