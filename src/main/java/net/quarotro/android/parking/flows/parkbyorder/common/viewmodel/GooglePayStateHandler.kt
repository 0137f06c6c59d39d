package net.quarotro.android.parking.flows.parkbyorder.common.viewmodel

import unnamed.DelegatingTracker
import unnamed.GooglePayHandler
import unnamed.GooglePayRequest
import unnamed.ParkByOrderRouterAdapter
import unnamed.StateFlowHolder

/*
 *  This is a handler for the GooglePay option. It prepares the Google Pay button when a calculated
 *  order is emitted while Google Pay is selected, and resets it when another payment is selected.
 */
// (ParkingFlowController is unnamed.GooglePayHandler and sendEvent its setConfig.
// AppSettings and getGooglePayEnvironment are declared nowhere, and the tree's GooglePayRequest takes no environment
// (GooglePayHandlerImpl sets it): its fourth argument is the merchant's name, the area's operator, as the extend flow's
// BuyOrderHandlerImpl names the merchant by the parking's operator; the area's card networks are its paymentCards.)
class GooglePayStateHandler(
    private val parkingAreaUserChoice: ParkByOrderRouterAdapter,
    private val paymentUserChoice: StateFlowHolder,
    private val googlePayHandler: GooglePayHandler,
    private val analyticsRecorder: DelegatingTracker
) : CalculateOrderStateHandler{
    /**
     * Runs for each calculation state; the payment choice is read at call time, so it reflects the
     * selection at the moment the state arrives.
     */
    override suspend fun preparePaymentButton(state: CalculateOrderHandler.State) {
        // Any other payment device, or no selection at all, resets the Google Pay button.
        if (paymentUserChoice.stateFlow.value?.paymentDeviceId == "GOOGLE_PAY") {
            when (state) {
                is CalculateOrderHandler.State.Failure -> {
                    // A missing parking area leaves the country code and supported networks null.
                    val lp = parkingAreaUserChoice.getOptionalValue()
                    // The amount sent is totalCostInclVatAfterDiscount, so the Google Pay price
                    // follows the discounted total incl. VAT rather than amountToPay.
                    googlePayHandler.setConfig(
                        GooglePayRequest(
                            orderAmount = state.priceBreakdown.totalCostInclVatAfterDiscount,
                            currencyCode = state.priceBreakdown.currency,
                            marketMerchantId = state.merchantId,
                            merchantName = lp?.operatorName,
                            marketCountryCode = GooglePayRequest.MarketCountryCode(lp?.countryCode),
                            enabledCards = lp?.paymentCards?.map {
                                // Card networks are passed by their enum constant names.
                                it.name
                            },
                            analyticsRecorder = analyticsRecorder
                        )
                    )
                }

                is CalculateOrderHandler.State.Error,
                CalculateOrderHandler.State.Loading, -> {}
            }
        } else {
            // Resetting on every state keeps a stale Google Pay button from persisting after the
            // user switches to another payment method.
            googlePayHandler.reset()
        }
    }
}
