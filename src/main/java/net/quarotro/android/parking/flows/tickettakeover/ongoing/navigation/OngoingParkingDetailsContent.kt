/*
 * Builds the composable content for the ongoing ticket-takeover parking details screen. It reads
 * the parking id from the navigation back stack entry and passes it to EnsureParkingExists along
 * with the close and finish callbacks. EnsureParkingExists renders
 * OngoingTicketTakeoverParkingContent with the holder it supplies.
 */
package net.quarotro.android.parking.flows.tickettakeover.ongoing.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.discounts.navigation.ParkingValidationResult
import net.quarotro.android.parking.flows.common.ongoingparking.EnsureParkingExists
import net.quarotro.android.parking.flows.tickettakeover.ongoing.OngoingTicketTakeoverViewModel
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import unnamed.OngoingParkingIdArgument
import unnamed.getLongFromEntry

/**
 * Returns a lambda instead of composing directly, so a graph builder can use it as a route's
 * content, and the view model factory runs inside each entry's composition. The remember calls are
 * keyed on their sources, so the handler reference and the finish wrapper are rebuilt only when
 * those inputs change.
 */
fun OngoingParkingDetailsContent(
    viewModelFactory: @Composable () -> OngoingTicketTakeoverViewModel,
    onClose: () -> Unit,
    onParkingFinished: () -> Unit,
    onAreaInformation: (Long) -> Unit,
    onDiscountCode: () -> Unit,
    getDiscountResult: () -> ParkingValidationResult?,
    onValidationSuccess: () -> Unit,
    onValidationFail: () -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val viewModel = viewModelFactory()
    val parkingId = OngoingParkingIdArgument.ongoingParkingIdArg.getLongFromEntry(backStackEntry)

    EnsureParkingExists(
        label = "ongoingAnprParkingDetailsPage",
        parkingId = parkingId,
        getHandler = remember(viewModel.ensureParkingExistsHandlerProvider) { viewModel.ensureParkingExistsHandlerProvider::get },
        onNoParkingExists = onClose,
        onParkingFinished = remember(onParkingFinished) { { onParkingFinished() } },
        content = {
            OngoingTicketTakeoverParkingContent(
                viewModel = viewModel,
                holder = it,
                onClose = onClose,
                onAreaInformation = onAreaInformation,
                onDiscountCode = onDiscountCode,
                getDiscountResult = getDiscountResult,
                onValidationSuccess = onValidationSuccess,
                onValidationFail = onValidationFail,
            )
        },
    )
}
