package net.quarotro.android.parking.flows.charging.update.updatepage

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.navigation.NavRouteImpl
import net.quarotro.android.parking.flows.charging.update.viewmodel.UpdateChargingFlowViewModel
import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingRequest
import unnamed.EndTimePickerState

/**
 * Registers the update charging page under its route (declared nowhere; its caller is the flow's graph
 * builder, its destination [UpdatePageContent]): a missing charging leaves through [onNoParkingExists], the top bar
 * through [onCancel], the end time opens the end time picker ([onEndTime]) and the update button hands the update
 * request on ([onUpdateParkingRequest]).
 */
fun NavGraphBuilder.updatePage(
    route: NavRouteImpl,
    onEndTime: (EndTimePickerState) -> Unit,
    onUpdateParkingRequest: (UpdateParkingRequest) -> Unit,
    getCommonViewModel: @Composable () -> UpdateChargingFlowViewModel,
    onNoParkingExists: () -> Unit,
    onCancel: () -> Unit,
) {
    val destination = UpdatePageContent(
        onFinished = onNoParkingExists,
        viewModelFactory = getCommonViewModel,
        onClose = onCancel,
        onUpdateStateChanged = onEndTime,
        onNavigate = onUpdateParkingRequest,
    )
    composable(
        route = route.contentDescription,
        arguments = route.children,
    ) { entry ->
        destination(this, entry)
    }
}
