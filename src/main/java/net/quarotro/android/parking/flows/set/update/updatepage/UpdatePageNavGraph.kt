package net.quarotro.android.parking.flows.set.update.updatepage

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.homemap.ui.PriceDetailsConsumer
import net.quarotro.android.navigation.NavRouteImpl
import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingRequest
import net.quarotro.android.parking.flows.set.update.viewmodel.UpdateParkingFlowViewModel
import unnamed.EndTimePickerState
import unnamed.OngoingParking

/**
 * Registers the set update page under its route; the page itself is [UpdatePageRoute]: a missing
 * parking leaves through [onNoParkingExists], a finished one through [onParkingFinished], the top
 * bar through [onCancel], the end time button opens the end time picker ([onEndTime]), the price
 * opens its details ([onPriceDetails]) and the update button hands the update request on
 * ([onUpdateParkingRequest]).
 */
fun NavGraphBuilder.updatePage(
    route: NavRouteImpl,
    onEndTime: (EndTimePickerState) -> Unit,
    onUpdateParkingRequest: (UpdateParkingRequest) -> Unit,
    getCommonViewModel: @Composable () -> UpdateParkingFlowViewModel,
    onNoParkingExists: () -> Unit,
    onCancel: () -> Unit,
    onParkingFinished: (OngoingParking) -> Unit,
    onPriceDetails: PriceDetailsConsumer,
) {
    val destination = UpdatePageRoute(
        onConfirm = onNoParkingExists,
        viewModelFactory = getCommonViewModel,
        onBack = onParkingFinished,
        onRetry = onCancel,
        mapHost = onPriceDetails,
        onSuccess = onEndTime,
        onError = onUpdateParkingRequest,
    )
    composable(
        route = route.contentDescription,
        arguments = route.children,
    ) { entry ->
        destination(this, entry)
    }
}
