/*
 * Builds the coroutine action that runs when the user continues from the time-setting screen. It
 * asks the router for the step after SET_TIME, clears the loading flag, and then either starts the
 * include-parking step or closes the dialog.
 */
package net.quarotro.android.parking.flows.charging.start.wheelscreen

import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.parking.flows.charging.start.navigation.ChargingParkingDialogCallbacks
import net.quarotro.android.parking.flows.charging.start.navigation.ChargingRouter
import net.quarotro.android.parking.flows.charging.start.navigation.FlowScreen
import net.quarotro.android.parking.flows.charging.start.navigation.NextFlowStep
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import unnamed.PlugState

/**
 * With a null plugStatus, the PlugState gets plugId 0, both flags false and no linked parking
 * area.
 */
internal fun onContinueAction(
    navigator: ChargingRouter,
    plugStatus: PlugStatusInfo?,
    onIncludeParking: () -> Unit,
    navCallbacks: ChargingParkingDialogCallbacks,
    loading: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    navigator.findNextStep(
        FlowScreen.SET_TIME,
        PlugState(
            plugId = plugStatus?.id ?: 0L,
            canEstimatePrice = plugStatus?.priceCalculationPossible ?: false,
            requiresDuration = plugStatus?.requiresDuration ?: false,
            linkedParkingAreaId = plugStatus?.linkedParkingAreaId,
        ),
    ).also { loading.value = false }
        .let { step ->
            when (step) {
                // Any step other than INCLUDE_PARKING closes the dialog.
                NextFlowStep.INCLUDE_PARKING -> onIncludeParking()
                else -> navCallbacks.onCloseAction()
            }
        }
}
