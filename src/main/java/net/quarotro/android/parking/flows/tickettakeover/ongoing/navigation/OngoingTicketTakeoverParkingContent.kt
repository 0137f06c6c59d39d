package net.quarotro.android.parking.flows.tickettakeover.ongoing.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.discounts.navigation.ParkingValidationResult
import net.quarotro.android.parking.flows.tickettakeover.ongoing.OngoingTicketTakeoverViewModel
import net.quarotro.android.parking.flows.tickettakeover.ongoing.ui.OngoingTicketTakeoverParkingPage
import unnamed.OngoingParkingHolder2

/**
 * The details route's content once EnsureParkingExists knows the parking: the ongoing ticket takeover page for the
 * holder's parking, with the details and discount handlers of the flow's view model (taken once per view model).
 */
@Composable
fun OngoingTicketTakeoverParkingContent(
    viewModel: OngoingTicketTakeoverViewModel,
    holder: OngoingParkingHolder2,
    onClose: () -> Unit,
    onAreaInformation: (Long) -> Unit,
    onDiscountCode: () -> Unit,
    getDiscountResult: () -> ParkingValidationResult?,
    onValidationSuccess: () -> Unit,
    onValidationFail: () -> Unit,
) {
    val detailsHandler = remember(viewModel) { viewModel.ongoingParkingDetailsHandlerProvider.get() }
    val discountHandler = remember(viewModel) { viewModel.discountHandlerProvider.get() }
    OngoingTicketTakeoverParkingPage(
        onClose = onClose,
        onParkingAreaInformationClick = onAreaInformation,
        onDiscountCodeClick = onDiscountCode,
        getDiscountResult = getDiscountResult,
        onValidationSuccess = onValidationSuccess,
        onValidationFail = onValidationFail,
        ongoingParking = holder.ongoingParking,
        viewModel = detailsHandler,
        discountHandler = discountHandler,
    )
}
