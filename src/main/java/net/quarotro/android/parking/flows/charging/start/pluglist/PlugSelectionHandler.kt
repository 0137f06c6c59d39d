/*
 * Handles a tap on a plug: it stores the plug id, tracks a tap analytics event, records the plug
 * status in shared state, then picks how to continue. With the search filter enabled it calls
 * onDone, and with an inactive common state it calls onAccepted. Otherwise it clears the search
 * string, shows loading, and asks the router in the shared scope for the step after SELECT_PLUG.
 * It then resets loading and invokes the callback mapped to that step.
 */
package net.quarotro.android.parking.flows.charging.start.pluglist

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.parking.flows.charging.start.navigation.FlowScreen
import net.quarotro.android.parking.flows.charging.start.navigation.NextFlowStep
import unnamed.ChargingPlugListActions
import unnamed.ChargingPlugSelectorPlugTappedEvent
import unnamed.LoadState8
import unnamed.PlugListState
import unnamed.PlugState

class PlugSelectionHandler(
    private val viewModelHolder: ChargingPlugListActions,
    private val viewModel: PlugListViewModel,
    private val includeParkingFlow: Boolean,
    private val state: PlugListState,
) : (PlugStatusInfo) -> Unit {
    override fun invoke(plugStatusInfo: PlugStatusInfo) {
        val host = viewModelHolder.chargingPlugListHost
        // A null plug id is stored and routed as 0L.
        val plugId = plugStatusInfo.id ?: 0L

        host.storage.putLong("selected-evc-plug", plugId)

        val vst = viewModel.state.value
        // Uses the same count as the viewed event, e.g. 4 available and 1 unavailable give 5
        // displayed.
        val numberOfDisplayedPlugs =
            vst.filteredAvailablePlugList.size.toLong() + vst.filteredUnavailablePlugList.size
        val numberOfAvailablePlugs = vst.filteredAvailablePlugList.size.toLong()

        val reliability = plugStatusInfo.reliability
        viewModel.eventTracker.analyticsRecorder.track(
            ChargingPlugSelectorPlugTappedEvent(
                areaId = vst.areaId,
                areaType = vst.areaType,
                parkingType = vst.parkingTypes.joinToString(", "),
                numberOfDisplayedPlugs = numberOfDisplayedPlugs,
                numberOfAvailablePlugs = numberOfAvailablePlugs,
                linkedParkingAreaId = plugStatusInfo.linkedParkingAreaId,
                parkingCostIncludedBannerEnabled = vst.shouldForceParkingFlow,
                plugNameSearchFieldEmpty = viewModel.lastSelectedPlugId.isEmpty(),
                reliabilityValue = reliability?.value,
                reliabilityStatus = reliability?.rawStatus,
                reliabilityEnabled = includeParkingFlow,
            )
        )

        val curState = host.mutableState
        val commonState = viewModelHolder.commonState
        // The plug status is set before branching, so every continuation sees the tapped plug.
        commonState.setPlugStatus(plugStatusInfo)
        if (state.plugListSearchFilterEnabled) {
            viewModelHolder.onDone()
        } else {
            if (!commonState.isActive) {
                viewModelHolder.onAccepted()
            } else {
                // The holder callbacks are captured under step names: onCancel serves SET_TIME,
                // onRetry serves INCLUDE_PARKING and onSkipped serves confirmation.
                val onSetTime = viewModelHolder.onCancel
                val onIncludeParking = viewModelHolder.onRetry
                val onConfirmation = viewModelHolder.onSkipped

                // Clearing lastSelectedPlugId first lets the update below copy the empty string
                // into searchFilterString.
                host.lastSelectedPlugId = ""
                curState.update {
                    it.copy(
                        uiLogicState = LoadState8.Loading,
                        searchFilterString = host.lastSelectedPlugId,
                    )
                }
                // findNextStep suspends and may refresh the linked area, so it runs in the shared
                // view model scope rather than in this non-suspending invoke.
                host.sharedViewModelScope.launch {
                    val nextStep = host.router.findNextStep(
                        screen = FlowScreen.SELECT_PLUG,
                        plugState = PlugState(
                            plugId = plugId,
                            canEstimatePrice = plugStatusInfo.priceCalculationPossible,
                            requiresDuration = plugStatusInfo.requiresDuration,
                            linkedParkingAreaId = plugStatusInfo.linkedParkingAreaId
                        )
                    )
                    // Loading is reset before navigating, whichever step was chosen.
                    curState.update { it.copy(uiLogicState = LoadState8.Default) }
                    // Any step other than SET_TIME and INCLUDE_PARKING, including CONFIRMATION,
                    // goes to onSkipped.
                    when (nextStep) {
                        NextFlowStep.SET_TIME -> onSetTime()
                        NextFlowStep.INCLUDE_PARKING -> onIncludeParking()
                        else -> onConfirmation()
                    }
                }
            }
        }
    }
}
