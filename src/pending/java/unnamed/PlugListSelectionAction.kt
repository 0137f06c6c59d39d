package unnamed

import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.parking.flows.charging.start.pluglist.PlugListViewModel

/** Tracks the plug selector being closed and then passes the plug status on. */
class PlugListSelectionAction(
    private val viewModel: PlugListViewModel,
    private val onPlugSelected: ChargingPlugListActions,
    private val plugStatusInfo: PlugStatusInfo,
) : () -> Unit {
    override fun invoke() {
        // Snapshot of the current state, so every count in the event comes from one value.
        val state = viewModel.state.delegate.value
        viewModel.eventTracker.tracker
            .track(
                ChargingPlugSelectorClosedEvent(
                    areaId = state.areaId,
                    areaType = state.areaType,
                    parkingType = state.parkingTypes.joinToString(", "),
                    numberOfAllPlugs = (state.filteredAvailablePlugList.size +
                        state.filteredUnavailablePlugList.size).toLong(),
                    numberOfAvailablePlugs = state.filteredAvailablePlugList.size
                        .toLong(),
                    linkedParkingAreaId = state.linkedParkingAreaId,
                    forceParkingFlow = viewModel.state.delegate.value.shouldForceParkingFlow,
                    action =
                        ChargingPlugSelectorClosedEvent.ClickedButton.XButton,
                ),
            )
        // Tracking runs first, then the plug status is handed on.
        onPlugSelected.onPlugStatus(plugStatusInfo)
    }
}
