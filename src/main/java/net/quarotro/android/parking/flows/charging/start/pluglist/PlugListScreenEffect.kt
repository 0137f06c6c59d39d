/*
 * Triggers loading of all plug list data through the host, then records a plug-list-viewed
 * analytics event built from one snapshot of the view model state.
 */
package net.quarotro.android.parking.flows.charging.start.pluglist

import unnamed.ChargingPlugListActions
import unnamed.PlugListState
import unnamed.PlugListViewedEvent

internal class PlugListScreenEffect(
    private val viewModelHolder: ChargingPlugListActions,
    private val viewModel: PlugListViewModel,
    private val state: PlugListState,
) {
    suspend operator fun invoke() {
        viewModelHolder.chargingPlugListHost.loadAllData()

        val willAutoShowReliabilityInfo = state.shouldAutoShowReliabilityInfoScreen

        // State is read once after loading is triggered, so every event field comes from the same
        // snapshot.
        val vst = viewModel.state.value
        val areaType = vst.areaType
        val parkingTypes = vst.parkingTypes
        viewModel.eventTracker.analyticsRecorder.track(
            PlugListViewedEvent(
                areaId = vst.areaId,
                areaType = areaType,
                parkingType = parkingTypes.joinToString(", "),
                displayedPlugCount = vst.filteredAvailablePlugList.size.toLong() + vst.filteredUnavailablePlugList.size,
                availablePlugCount = vst.filteredAvailablePlugList.size.toLong(),
                linkedParkingAreaId = vst.linkedParkingAreaId,
                parkingCostBannerEnabled = vst.shouldForceParkingFlow,
                reliabilityInfoButtonSeen = willAutoShowReliabilityInfo
            )
        )
    }
}
