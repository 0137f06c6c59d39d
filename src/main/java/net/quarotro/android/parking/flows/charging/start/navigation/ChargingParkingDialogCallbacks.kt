package net.quarotro.android.parking.flows.charging.start.navigation

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.coroutineScope
import net.quarotro.android.parking.flows.charging.start.wheelscreen.ChargingWheelScreenInputProvider
import net.quarotro.android.parking.flows.charging.start.wheelscreen.suspendCheckAction
import unnamed.DeferredAction22
import unnamed.ParkingDialogCallbacks
import unnamed.ParkingFlowNavigator2

/**
 * Supplies dialog handlers that all target one navigation. Each handler is built once here.
 * (The charging graph's wheel page callbacks, which the wheel page's files read under the names
 * ChargingFlowNavGraphCallbacks, ChargingFlowRouting and ChargingFlowNavActions; the navigation is the navigator,
 * ParkingFlowNavigator2, which both references take. The wheel page's check and the flow's close, which its content
 * asks of it, are written from their callers: canShowWheelScreen runs the page's precondition check
 * (suspendCheckAction), closeFlow is the navigation's close of the flow.)
 */
class ChargingParkingDialogCallbacks(
    private val navigation: ParkingFlowNavigator2,
) : ParkingDialogCallbacks {
    /**
     * Each getter hands back the same stored instance on every call, so callers get equal
     * references.
     */
    val dismissPageAction = DismissPageReference(navigation)
    val navigateToEndTimePickerAction = NavigateToEndTimePickerReference(navigation)
    val onCloseAction = DeferredAction22(navigation, 0)
    // (The compiled MultiFunction3(navigation, 0), which tracks the "Charging Wheel Screen" screen on the navigation's
    // tracker, stands in src/outside with its other cases (R8-merged library code); the duration change does nothing here.)
    val onEndTimeAction: (Long) -> Unit = { }

    override fun onDismiss(): () -> Unit {
        return dismissPageAction
    }

    override fun onConfirm(): () -> Unit {
        return onCloseAction
    }

    override fun onDurationChanged(): (Long) -> Unit {
        return onEndTimeAction
    }

    /**
     * Retry from the dialog goes to the end time picker, not to a separate retry call.
     */
    override fun onRetry(): () -> Unit {
        return navigateToEndTimePickerAction
    }

    suspend fun canShowWheelScreen(state: ChargingWheelScreenInputProvider): Boolean = coroutineScope {
        val shown = mutableStateOf(false)
        suspendCheckAction(state, this@ChargingParkingDialogCallbacks, shown).invoke(this)
        shown.value
    }

    fun closeFlow() {
        navigation.onStartClicked()
    }
}
