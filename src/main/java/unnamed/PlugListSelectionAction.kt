/*
 * Acts as a no-argument callback that first records a plug selector closed event with the X
 * button, built from the view model's current state, and then forwards the stored plug status to
 * the plug list actions.
 */
package unnamed

import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.parking.flows.charging.start.pluglist.PlugListViewModel

/** Tracks the plug selector being closed and then passes the plug status on. */
class PlugListSelectionAction(
    private val viewModel: PlugListViewModel,
    private val onPlugSelected: ChargingPlugListActions,
    private val plugStatusInfo: PlugStatusInfo?,
) : () -> Unit {
    override fun invoke() {
        val state = viewModel.state.value
        // displayedPlugs adds both filtered lists while availablePlugs counts only the available
        // one, so 3 available and 2 unavailable plugs give 5 and 3.
        viewModel.eventTracker.analyticsRecorder
            .track(
                ChargingPlugSelectorClosedEvent(
                    areaId = state.areaId,
                    areaType = state.areaType,
                    parkingType = state.parkingTypes.joinToString(", "),
                    displayedPlugs = (state.filteredAvailablePlugList.size +
                        state.filteredUnavailablePlugList.size).toLong(),
                    availablePlugs = state.filteredAvailablePlugList.size
                        .toLong(),
                    linkedAreaId = state.linkedParkingAreaId,
                    costIncludedBannerEnabled = viewModel.state.value.shouldForceParkingFlow,
                    clickedButton =
                        ChargingPlugSelectorClosedEvent.ClickedButton.XButton,
                ),
            )
        // Runs only after tracking and may pass a null status.
        onPlugSelected.onPlugStatus(plugStatusInfo)
    }
}
