package net.quarotro.android.parking.flows.charging.start.wheelscreen

import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.parking.flows.charging.start.navigation.ChargingFlowNavGraphCallbacks
import net.quarotro.android.parking.flows.charging.start.navigation.ChargingRouter
import net.quarotro.android.parking.flows.charging.start.navigation.FlowScreen
import net.quarotro.android.parking.flows.charging.start.navigation.NextFlowStep
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import unnamed.PlugState

/**
 * A null plugStatus still finds a step: plugId falls back to 0, both flags to false and
 * parkingAreaId to null. Loading is cleared only after findNextStep returns, before branching; if
 * it throws, loading keeps its value.
 */
internal fun onContinueAction(
    navigator: ChargingRouter,
    plugStatus: PlugStatusInfo?,
    onIncludeParking: () -> Unit,
    navCallbacks: ChargingFlowNavGraphCallbacks,
    loading: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    navigator.findNextStep(
        FlowScreen.SET_TIME,
        PlugState(
            plugId = plugStatus?.id ?: 0L,
            priceCalculationPossible = plugStatus?.priceCalculationPossible ?: false,
            durationRequired = plugStatus?.requiresDuration ?: false,
            parkingAreaId = plugStatus?.linkedParkingAreaId,
        ),
    ).also { loading.value = false }
        .let { step ->
            when (step) {
                // Only INCLUDE_PARKING continues the flow; every other step closes it.
                NextFlowStep.INCLUDE_PARKING -> onIncludeParking()
                else -> navCallbacks.onCloseAction()
            }
        }
}
