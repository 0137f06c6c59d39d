package unnamed

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.parking.flows.charging.start.common.ChargingFlowViewModel
import net.quarotro.android.parking.flows.charging.start.pluglist.PlugListViewModel

class ChargingPlugListActions(
    val chargingPlugListHost: PlugListViewModel,
    val selectionController: () -> Unit,
    val commonState: ChargingFlowViewModel,
    val onDone: () -> Unit,
    val onAccepted: () -> Unit,
    val onCancel: () -> Unit,
    val onRetry: () -> Unit,
    val onSkipped: () -> Unit,
    val onFinished: () -> Unit,
) {
    fun onPlugStatus(plugStatus: PlugStatusInfo?) {
        // A second call while already active only finishes; status and callbacks are not repeated.
        if (commonState.isActive) {
            onDone()
            return
        }

        // A null status leaves the stored status as it is but still activates.
        if (plugStatus != null) {
            commonState.setPlugStatus(plugStatus)
        }

        commonState.isActive = true
        onAccepted()
    }

    /**
     * The plug list's error dialog's OK (the first commit's PlugListContent passes callbacks::onTryAgainClicked, declared
     * nowhere; the constructor's onRetry is the plug pick's include-parking step, PlugSelectionHandler's
     * onIncludeParking, not this): loads the plug list again, as the page's first load does (PlugListScreenEffect).
     */
    fun onTryAgainClicked() {
        chargingPlugListHost.sharedViewModelScope.launch { chargingPlugListHost.loadAllData() }
    }

    /**
     * The plug list's search: keeps the plugs of both lists whose name contains the text (case-sensitive; a plug
     * with no name never matches, an empty text keeps every named plug), written with the text in one update.
     */
    fun onSearchQueryChanged(filter: String) {
        val state = chargingPlugListHost.state.value
        val available = state.fullAvailablePlugList.filter { it.name != null && it.name.contains(filter) }
        val unavailable = state.fullUnavailablePlugList.filter { it.name != null && it.name.contains(filter) }
        chargingPlugListHost.mutableState.update {
            it.copy(
                filteredAvailablePlugList = available,
                filteredUnavailablePlugList = unavailable,
                searchFilterString = filter,
            )
        }
    }
}
