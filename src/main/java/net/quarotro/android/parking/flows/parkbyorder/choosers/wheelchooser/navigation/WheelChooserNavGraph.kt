package net.quarotro.android.parking.flows.parkbyorder.choosers.wheelchooser.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.navigation.NavRouteImpl
import unnamed.ChooserNotFoundState
import unnamed.ClockUtils
import unnamed.EndTimePickerState
import unnamed.MinMaxWheelController
import unnamed.ParkByOrderResult
import unnamed.RallyBottomSheetHost
import unnamed.WheelDurationState
import unnamed.rememberNavigator
import unnamed.toMillisRange

/**
 * The park-by-order wheel chooser page (declared nowhere in the tree; written from its compiled body
 * WheelChooserDestination, the tree's wheelChooser, and its one caller, ParkByOrderNavBuilder). The page needs the
 * session's time-based options (the flow's router's session, as the compiled body reads them through the flow's nav
 * arguments) and the wheel handler; without either it leaves the flow. The handler's states for the options' range are
 * drawn: none yet draws nothing, a missing area leaves the flow, a wheel state shows the wheel, whose shown range is
 * reported once to the handler (WheelSelectionAction).
 */
fun NavGraphBuilder.wheelChooserDestination(
    route: NavRouteImpl,
    onDurationSelected: () -> Unit,
    onEndTimeClick: (EndTimePickerState) -> Unit,
    onNoDataDismissFlow: () -> Unit,
    onAreaInformation: (Long) -> Unit,
    getWheelHandlerOrNull: @Composable () -> ParkByOrderResult?,
) {
    composable(route = route.contentDescription, arguments = route.children) {
        val content = getWheelHandlerOrNull()
        val chooserId = rememberNavigator().dialog?.getTimeBasedOptions()
        if (chooserId != null && content != null) {
            val state = content.searchByDurations(chooserId.toMillisRange()).collectAsStateWithLifecycle(null).value
            when (state) {
                null -> Unit
                is ChooserNotFoundState -> LaunchedEffect(Unit) { onNoDataDismissFlow() }
                is WheelDurationState -> {
                    LaunchedEffect(Unit) { WheelSelectionAction(content, chooserId)(this) }
                    RallyBottomSheetHost(
                        state,
                        ClockUtils.rememberClock(),
                        MinMaxWheelController(content, onNoDataDismissFlow, onAreaInformation, onDurationSelected, onEndTimeClick),
                    )
                }
                else -> Unit
            }
        } else {
            LaunchedEffect(Unit) { onNoDataDismissFlow() }
        }
    }
}
