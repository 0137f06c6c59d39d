/*
 * Binds a WheelPageHandler to the shared wheel screen. The handler's state flow is collected only
 * while the lifecycle is at least STARTED and passed down, and each screen event is routed back to
 * a handler method. Click and value events also carry the dialog callbacks, while spin progress
 * and spin end go straight to setProgress and hide.
 */
package net.quarotro.android.parking.flows.componenet.wheelscreen.impl.ui.set

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.handlers.WheelPageHandler
import unnamed.ParkingDialogCallbacks
import unnamed.TextFormatter2
import unnamed.WheelScreen as ParkingWheelScreen

@Composable
fun WheelScreen(
    callbacks: ParkingDialogCallbacks,
    pageHandler: WheelPageHandler,
    isNonCdLifecycleRestriction: Boolean,
    isParkingAllowingCarDwellLifecycleRestriction: Boolean,
    modifier: Modifier = Modifier,
    textFormatter: TextFormatter2? = null,
) {
    val wheelState by pageHandler.state.collectAsStateWithLifecycle()

    // The duration click lambdas read wheelState when invoked, so the handler gets the state
    // current at click time rather than at composition.
    ParkingWheelScreen(
        state = wheelState,
        clock = pageHandler.clock,
        isNonCdLifecycleRestriction = isNonCdLifecycleRestriction,
        isParkingAllowingCarDwellLifecycleRestriction = isParkingAllowingCarDwellLifecycleRestriction,
        modifier = modifier,
        onVehicleChangeClick = { pageHandler.onVehicleChangeClick(callbacks) },
        onAllowedDurationClick = { pageHandler.allowedDurationClickAction(callbacks, wheelState) },
        onDurationSetClick = { pageHandler.durationSelectionAction(callbacks, wheelState) },
        onValueChange = { pageHandler.durationChangeAction(callbacks, it) },
        onWheelSpin = pageHandler::setProgress,
        onWheelSpinEnd = pageHandler::hide,
        textFormatter = textFormatter,
    )

}
