/*
 * Builds the plug list page as a scaffold. Its top bar collapses with scrolling and offers back
 * and info actions. Its body is drawn by another PlugListContent overload that is given the same
 * state and applied to the scaffold's inner padding.
 */
package unnamed

import androidx.compose.material3.TopAppBarScrollBehavior
import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.parking.flows.charging.start.pluglist.PlugListViewModel

@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun PlugListContent(
    viewState: PlugListState,
    plugListCallbacks: ChargingPlugListActions,
    nestedScrollState: TopAppBarScrollBehavior,
    isLoading: Boolean,
    context: Context,
    viewModel: PlugListViewModel,
    plugStatus: PlugStatusInfo?,
) {
    // The nested scroll connection ties the top bar's collapse and expansion to the list's
    // scrolling, using the behavior passed in.
    Scaffold(
        modifier = Modifier.nestedScroll(nestedScrollState.nestedScrollConnection),
        topBar = {
            // The info action tracks the tap with the area and the selected plug, then opens the area's information.
            val onInfo = remember(viewModel, plugListCallbacks) {
                {
                    // State is read when the info button is tapped, not when the lambda is
                    // remembered. The event therefore carries the current area, selected plug and
                    // forced-parking flag, even though the lambda is rebuilt only when the view
                    // model or callbacks change.
                    val currentState = viewModel.state.value
                    viewModel.eventTracker.analyticsRecorder.track(
                        ChargingAreaInfoButtonTapped(
                            currentState.areaId,
                            "",
                            ChargingAreaInfoButtonTapped.CustomerType.Private,
                            currentState.selectedPlug.id,
                            ChargingAreaInfoButtonTapped.SessionType.PlugsList,
                            currentState.shouldForceParkingFlow,
                        )
                    )
                    // The area information opens after tracking, so the event is recorded before
                    // the callback runs.
                    plugListCallbacks.selectionController()
                }
            }
            val onBack = remember(viewModel, plugListCallbacks, plugStatus) {
                // Keyed on plugStatus as well, so the back action is rebuilt whenever the plug
                // status changes.
                PlugListSelectionAction(viewModel, plugListCallbacks, plugStatus)
            }
            TopBar(
                nestedScrollState,
                TopBarConfig.Text(stringRes(ChargingResourceIds.charging_flow_plug_list_available_header)),
                true,
                onBack,
                TopBarTrailingIcon(
                    CacheHolder3.cache.current.infoIcon,
                    stringRes(ChargingResourceIds.charging_flow_plug_list_info_screen_icon_text),
                    onInfo,
                ),
            )
        },
        content = {
            PlugListContent(viewState, plugListCallbacks, context, viewModel, plugStatus, isLoading)(it)
        },
    )
    // (The loading layer drawn over the page while the plugs load waits in PlugListContent2.2.kt.)
}
