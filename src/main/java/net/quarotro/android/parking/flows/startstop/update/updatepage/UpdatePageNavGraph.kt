package net.quarotro.android.parking.flows.startstop.update.updatepage

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.navigation.NavRouteImpl
import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingRequest
import net.quarotro.android.parking.flows.startstop.update.viewmodel.UpdateStartStopParkingFlowViewModel
import unnamed.EndTimePickerState
import unnamed.OngoingParking

/**
 * Registers the start/stop update page under its route; the page itself is [UpdatePageRoute]: a
 * missing parking leaves through [onNoParkingExists], a finished one through [onParkingFinished],
 * the top bar and the countdown's end through [onCancel], the time button opens the end time picker
 * ([onEndTime]) and the bottom button hands the update request on ([onUpdateParkingRequest]).
 */
fun NavGraphBuilder.updateStartStopPage(
    route: NavRouteImpl,
    onEndTime: (EndTimePickerState) -> Unit,
    onUpdateParkingRequest: (UpdateParkingRequest) -> Unit,
    getCommonViewModel: @Composable () -> UpdateStartStopParkingFlowViewModel,
    onNoParkingExists: () -> Unit,
    onCancel: () -> Unit,
    onParkingFinished: (OngoingParking) -> Unit,
) {
    val destination = UpdatePageRoute(
        onDismiss = onNoParkingExists,
        viewModelProvider = getCommonViewModel,
        onNavigateBack = onParkingFinished,
        onEditParking = onCancel,
        onSelectDuration = onEndTime,
        onSelectLocation = onUpdateParkingRequest,
    )
    composable(
        route = route.contentDescription,
        arguments = route.children,
    ) { entry ->
        destination(this, entry)
    }
}
