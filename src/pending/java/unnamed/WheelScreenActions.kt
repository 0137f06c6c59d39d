package unnamed

import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.parking.flows.charging.start.navigation.ChargingFlowNavActions
import net.quarotro.android.parking.flows.charging.start.navigation.ChargingRouter
import net.quarotro.android.parking.flows.charging.start.wheelscreen.WheelScreenContinueAction
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

class WheelScreenActions(
    actions: ChargingFlowNavActions,
    fromChargingUpdateFlowAction: ActionCallback2,
    scope: CoroutineScope,
    wheelScreenContinueState: MutableState,
    wheelScreenNavigator: ChargingRouter,
    wheelScreenPlugStatusInfo: PlugStatusInfo,
    finishWheelScreen: () -> Unit,
) : ParkingDialogCallbacks {
    /**
     * Dismissing passes 1 together with the update-flow callback and the navigation actions.
     */
    override val onDismiss = ActionFunction(
        1,
        fromChargingUpdateFlowAction,
        actions,
    )

    /**
     * Confirming continues from the wheel screen with the plug status and finishes it through
     * finishWheelScreen.
     */
    override val onConfirm =
        WheelScreenContinueAction(
            scope,
            wheelScreenContinueState,
            wheelScreenNavigator,
            wheelScreenPlugStatusInfo,
            finishWheelScreen,
            actions,
        )

    /**
     * Retry returns to the end time picker, and a duration change is handled as an end time
     * change.
     */
    override val onRetry = actions.navigateToEndTimePickerAction
    override val onDurationChanged = actions.onEndTimeAction
}
