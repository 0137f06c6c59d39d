package net.quarotro.android.parking.flows.parkbyorder.confirmation.navigation

import kotlinx.collections.immutable.ImmutableList
import net.quarotro.android.parking.flows.parkbyorder.confirmation.ConfirmationState
import net.quarotro.android.parking.flows.parkbyorder.navigation.impl.AggregatedConfirmationCallbacks
import unnamed.ConfirmationCallbacks2
import unnamed.ParkByOrderConfirmationContract
import unnamed.ParkingRequest

/**
 * The confirmation page's actions (declared nowhere in this package; written from its caller,
 * ConfirmationDestinationContent, over the flow's shared callbacks): the start asks the handler for the order's start
 * request and hands it to the start parking flow; the vehicle row changes the plate; the payment row opens the
 * payment device selector for the confirmation (the flow's onPaymentSelected); the price opens the price details; a
 * failed price is fetched again; the close leaves the flow. The screen's tracking goes to the tracker.
 */
class ParkByOrderFlowNavigator(
    val callbacks: AggregatedConfirmationCallbacks,
    val retryPriceFetch: () -> Unit,
    val confirmationScreenTracker: ConfirmationCallbacks2,
    val state: ConfirmationState.Data,
    val createStartParkingRequest: () -> ParkingRequest,
    val areaSpecificInfoItemCallbacks: ParkByOrderConfirmationContract,
) {
    @Suppress("UNCHECKED_CAST")
    val onStartParking: () -> Unit = {
        confirmationScreenTracker.onStart()
        (callbacks.onStartParking as (ParkingRequest) -> Unit)(createStartParkingRequest())
    }

    /** The Google Pay button opens the flow's Google Pay sheet (the flow's onGooglePayButtonClick: its events' refresh). */
    @Suppress("UNCHECKED_CAST")
    val onGooglePayButtonClick: () -> Unit = {
        (callbacks.onGooglePayButtonClick as () -> Unit)()
    }

    /**
     * Google Pay is not ready on the device: does nothing (the compiled page names a third button action; nothing in the
     * tree gives its body).
     */
    val onGooglePayUnavailable: () -> Unit = {}

    @Suppress("UNCHECKED_CAST")
    val onVehicleClick: () -> Unit = {
        confirmationScreenTracker.onStop()
        (callbacks.onVehicleClick as () -> Unit)()
    }

    @Suppress("UNCHECKED_CAST")
    val onPaymentSelect: () -> Unit = {
        (callbacks.onPaymentSelected as () -> Unit)()
    }

    val onPriceDetails: () -> Unit = {
        state.priceBreakDown?.let(callbacks.host.onPriceDetailsByData)
    }

    /** The discount codes row: the confirmation's billing account and applied codes to the flow's onDiscountCodes. */
    @Suppress("UNCHECKED_CAST")
    val onDiscountCodesClick: () -> Unit = {
        (callbacks.onDiscountCodes as (Long, ImmutableList<String>) -> Unit)(state.billingAccountId, state.appliedCodes)
    }

    val onClose: () -> Unit = {
        confirmationScreenTracker.onBack()
        callbacks.onNoDataDismissFlow()
    }
}
