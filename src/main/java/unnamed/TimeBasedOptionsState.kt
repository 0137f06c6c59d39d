package unnamed

import net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder.BuyOrderHandler
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder.checkExtraConditions
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder.getOrderDetails
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder.toPaymentState

/**
 * The park-by-order extend flow's time-based chooser state for one emission (declared nowhere, no body in the tree;
 * written from its one caller, TimeBasedDurationHandlerImpl's combine, which hands it the
 * parking, the limits and step, the price block to show while no order is priced (orderDetails), the data built once
 * and the three combined values). As its buy-time sibling (BuyOrderUiStateMapper) builds its state: the selection
 * (the lower limit until one is made) is added to the parking's end, the price block is the order's once it is priced
 * (as the wheel sibling reads it, toPaymentState), the breakdown the order's, and the button is enabled only once the
 * order is priced (checkExtraConditions: null while loading) and the payment button is.
 */
fun timeBasedOptions(
    ongoingParking: OngoingParking,
    limits: LongRange,
    duration: Long,
    orderDetails: UiState,
    data: DurationChooserState.TimeBasedDurationChooserData,
    selectedDuration: SelectedDuration?,
    buyOrderState: BuyOrderHandler.State,
    paymentButtonState: PaymentButtonState,
): DurationChooserState {
    val selectedMillis = selectedDuration?.duration ?: limits.first
    return data.copy(
        endsTime = ongoingParking.endTime + selectedMillis,
        selectedDuration = selectedMillis,
        priceBlockState = buyOrderState.toPaymentState() ?: orderDetails,
        priceBreakDown = buyOrderState.getOrderDetails(),
        ctaButtonEnabled = buyOrderState.checkExtraConditions { paymentButtonState.isEnabled },
        paymentButtonState = paymentButtonState,
    )
}
