/*
 * Composable content for an ongoing ticket takeover. It holds the screen's callbacks, and at each
 * composition it fetches detail and discount handlers from the view model's providers. It then
 * hands those handlers, the callbacks and the holder's ongoing parking to
 * OngoingTicketTakeoverScreen.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.tickettakeover.ongoing.OngoingTicketTakeoverViewModel
import net.quarotro.android.parking.flows.tickettakeover.ongoing.ui.OngoingTicketTakeoverScreen

class OngoingTicketTakeoverParkingContent(
    private val viewModel: OngoingTicketTakeoverViewModel,
    private val onBackClick: () -> Unit,
    private val onDiscountSelected: (String) -> Unit,
    private val onAddTicket: () -> Unit,
    private val onExtend: () -> Unit,
    private val onEndTakeover: () -> Unit,
    private val onRetry: () -> Unit,
) {

    @Composable
    operator fun invoke(parkingHolder: OngoingTicketTakeoverParkingHolder) {
        // The handlers are fetched during composition rather than kept in fields, so the providers
        // are asked again on every recomposition.
        val detailsHandler = viewModel.detailsHandlerProvider.get()
        val discountHandler = viewModel.discountHandlerProvider.get()

        OngoingTicketTakeoverScreen(
            onBackClick = onBackClick,
            onDiscountSelected = onDiscountSelected,
            onAddTicket = onAddTicket,
            onExtend = onExtend,
            onEndTakeover = onEndTakeover,
            onRetry = onRetry,
            ongoingParking = parkingHolder.ongoingParking,
            detailsHandler = detailsHandler,
            discountHandler = discountHandler,
        )
    }
}
