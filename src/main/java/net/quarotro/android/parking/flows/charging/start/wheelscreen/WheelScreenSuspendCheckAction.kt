package net.quarotro.android.parking.flows.charging.start.wheelscreen

import net.quarotro.android.parking.flows.charging.start.navigation.ChargingParkingDialogCallbacks
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import unnamed.SuspendingCheck

/**
 * Check preconditions and set the initial state.
 * If the precondition is not met, the flow is cancelled, otherwise the state is set to true.
 */
internal fun suspendCheckAction(
    provider: SuspendingCheck,
    navCallbacks: ChargingParkingDialogCallbacks,
    state: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    if (provider.suspendCheck()) {
        // Set only when the preconditions pass; on failure the state keeps its previous value.
        state.value = true
    } else {
        // A failed precondition closes the page instead of showing the screen.
        navCallbacks.dismissPageAction()
    }
}
