/*
 * Builds a parking purchase request from the user's current vehicle, duration, parking space,
 * discount codes and payment choice, prices it through the repository, and exposes the outcome as
 * a StateFlow of calculate-order states. Each refresh event, plus one at start, restarts a combine
 * over those choices. Every distinct request is stored through the request setter. It is then run
 * by execute after a Loading state, and each resulting state is passed to the payment-button
 * handler. The parking area is read when the request is built but does not trigger a
 * recalculation. Collection starts with the first subscriber in the shared scope, and the flow
 * begins as Loading.
 */
package net.quarotro.android.parking.flows.parkbyorder.common.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.parkbyorderrepo.durations.models.TimeUnit
import net.quarotro.android.parkbyorderrepo.start.calculate.ParkByOrderCalculateRepoImpl
import net.quarotro.android.parkbyorderrepo.start.create.ItemType
import unnamed.CalculateOrderRequestSetter
import unnamed.CalculateOrderRestart
import unnamed.DurationProvider2
import unnamed.ParkByOrderRouterAdapter
import unnamed.ParkByOrderSession
import unnamed.ParkingPurchaseRequest
import unnamed.PriceBreakdown
import unnamed.RecentsStore
import unnamed.RequestResult
import unnamed.SelectedDuration
import unnamed.StateFlowHolder
import unnamed.TaxItemData
import unnamed.ViewStateProvider3
import unnamed.toPaymentMethodType

/**
 * Acts as both the source of calculate-order states and the restart hook. refresh is the only way
 * to force a recalculation when none of the watched choices changed.
 */
class CalculateOrderHandlerImpl(
    vehicleUserChoice: ViewStateProvider3,
    durationUserChoice: DurationProvider2,
    private val sharedViewModelScope: CoroutineScope,
    private val discountHandler: RecentsStore,
    private val paymentUserChoice: StateFlowHolder,
    private val orderCalculateRepo: ParkByOrderCalculateRepoImpl,
    private val parkingAreaUserChoice: ParkByOrderRouterAdapter,
    googlePayStateHandler: CalculateOrderStateHandler,
    private val parkingSpaceUserChoice: ParkByOrderSession,
    private val lastCalculateOrderRequestSetter: CalculateOrderRequestSetter
) : CalculateOrderHandler, CalculateOrderRestart {

    /**
     * Holds refresh signals. One spare slot with DROP_OLDEST means tryEmit never suspends, and
     * several quick refreshes collapse into one. With no collector yet, an emission is dropped,
     * which does no harm because collection begins with onStart's own emit.
     */
    private val refreshEvents = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * The first flatMapLatest rebuilds the combine on each refresh, so its distinctUntilChanged
     * starts fresh and an unchanged request is emitted again. The second flatMapLatest cancels an
     * in-flight calculation once a newer request arrives, so an older price is not emitted after
     * the newer request's states.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override val state: StateFlow<CalculateOrderHandler.State> = refreshEvents
        .onStart { emit(Unit) }
        // Trigger recalculation if addressID, vehicleID, duration, discounts or cardID change
        .flatMapLatest { 
            // Each watched value is reduced to a key before distinctUntilChanged: the plate, the
            // duration value, the payment device ID, and the discount list's hash code. A new list
            // with equal contents therefore does not retrigger. The parking-space flow is used as
            // is.
            combine(
                vehicleUserChoice.viewState.map { it?.licensePlate }.distinctUntilChanged(),
                durationUserChoice.duration.map { it?.duration }.distinctUntilChanged(),
                parkingSpaceUserChoice.observeParkingSpace(),
                discountHandler.recents.map { it.hashCode() }.distinctUntilChanged(),
                paymentUserChoice.stateFlow.map { it?.paymentDeviceId }.distinctUntilChanged()
            ) { vehicleID, durationSeconds, addressID, discountsHashCode, cardId -> 
                if (vehicleID == null || durationSeconds == null) null
                else {
                    // Vehicle and duration are mandatory; without either the request is null and
                    // execute turns it into an Error state instead of calling the repository.
                    // (The request is the repository's ParkingPurchaseRequest (CalculateOrderRepoRequest is
                    // declared nowhere), of the chosen duration's kind, from the choices' current values; the SMS
                    // switches as PurchaseRequest's defaults (false), the payment method type the chosen payment's.)
                    val vehicle = vehicleUserChoice.viewState.value
                    // The full objects come from the flows' current values rather than from the
                    // combined keys, so every field besides the keys reflects the latest choices.
                    val selectedDuration = durationUserChoice.duration.value
                    val payment = paymentUserChoice.stateFlow.value
                    val parkingArea = parkingAreaUserChoice.getOptionalValue()
                    // A missing payment or parking area also yields a null request, which execute
                    // reports as Error(null).
                    if (vehicle == null || selectedDuration == null || payment == null || parkingArea == null) null
                    else {
                        // Copies the current discount codes into a new list, so the request holds
                        // the codes present at build time.
                        val codes = buildList {
                            addAll(discountHandler.recents.value)
                        }
                        // Long division by 60,000 drops any remainder: 5,400,000 gives 90, and so
                        // does 5,459,999. Policy-based and time-based requests send this count in
                        // MINUTE units. Buy-time requests send the chosen amount and unit instead.
                        val minutes = selectedDuration.duration / 60_000L
                        // All three kinds share the vehicle, payment, area, spot, discount and
                        // payment method fields, and every kind leaves startDate null. Only
                        // PolicyBased adds the policy's ID, prepayment type, type and dates.
                        when (selectedDuration) {
                            is SelectedDuration.PolicyBased -> ParkingPurchaseRequest.PolicyBased(
                                policyId = selectedDuration.policyInfo.policyId,
                                prepaymentType = selectedDuration.policyInfo.prepaymentType,
                                tariffAmount = minutes,
                                tariffUnit = TimeUnit.MINUTE,
                                startDate = null,
                                parkingUserId = payment.parkingUserId,
                                parkingAreaId = parkingArea.id,
                                carCountryCode = vehicle.countryCode,
                                carStateCode = vehicle.carStateCode ?: "",
                                carLicenseNumber = vehicle.licensePlate,
                                vehicleType = vehicle.vehicleType,
                                engineType = vehicle.engineType,
                                parkingSpotNumber = addressID,
                                policyType = selectedDuration.policyInfo.policyType,
                                policyStartDate = selectedDuration.policyInfo.policyStartDate,
                                parkingStartDateTime = selectedDuration.policyInfo.parkingStartDateTime,
                                discountCodes = codes,
                                paymentMethodType = payment.paymentType.toPaymentMethodType(),
                                expirySms = false,
                                reminderSms = false,
                                confirmationSms = false,
                            )
                            is SelectedDuration.BuyTime -> ParkingPurchaseRequest.BuyTime(
                                parkingUserId = payment.parkingUserId,
                                parkingAreaId = parkingArea.id,
                                tariffAmount = selectedDuration.data.amount.toLong(),
                                tariffUnit = selectedDuration.data.unit,
                                startDate = null,
                                carCountryCode = vehicle.countryCode,
                                carStateCode = vehicle.carStateCode ?: "",
                                carLicenseNumber = vehicle.licensePlate,
                                vehicleType = vehicle.vehicleType,
                                engineType = vehicle.engineType,
                                parkingSpotNumber = addressID,
                                discountCodes = codes,
                                paymentMethodType = payment.paymentType.toPaymentMethodType(),
                                expirySms = false,
                                reminderSms = false,
                                confirmationSms = false,
                            )
                            is SelectedDuration.TimeBased -> ParkingPurchaseRequest.TimeBased(
                                parkingUserId = payment.parkingUserId,
                                parkingAreaId = parkingArea.id,
                                tariffAmount = minutes,
                                tariffUnit = TimeUnit.MINUTE,
                                startDate = null,
                                carCountryCode = vehicle.countryCode,
                                carStateCode = vehicle.carStateCode ?: "",
                                carLicenseNumber = vehicle.licensePlate,
                                vehicleType = vehicle.vehicleType,
                                engineType = vehicle.engineType,
                                parkingSpotNumber = addressID,
                                discountCodes = codes,
                                paymentMethodType = payment.paymentType.toPaymentMethodType(),
                                expirySms = false,
                                reminderSms = false,
                                confirmationSms = false,
                            )
                        }
                    }
                }
            }.distinctUntilChanged() }

        .onEach(lastCalculateOrderRequestSetter::setLastRequest)
        .flatMapLatest { flow<CalculateOrderHandler.State> { emit(CalculateOrderHandler.State.Loading); emit(execute(it)) } }

        .onEach(googlePayStateHandler::preparePaymentButton)
        .stateIn(sharedViewModelScope, SharingStarted.Lazily, CalculateOrderHandler.State.Loading)

    /**
     * Prices one request and maps the result to a state. A null request or any error result
     * becomes Error, and a successful calculation becomes Failure, which carries the price
     * breakdown, merchant, dates and discounts.
     */
    private suspend fun execute(request: ParkingPurchaseRequest?): CalculateOrderHandler.State {
        return if (request == null) {
            CalculateOrderHandler.State.Error(null)
        } else {
            // Only BackendError passes its message on. Network, parse and unknown errors all give
            // Error(null).
            when (val result = orderCalculateRepo.calculateOrder(request)) {
                is RequestResult.Success -> {
                    // Only the first parking-fee item and the first transaction-fee item are used.
                    // If one is absent, its three amounts in the breakdown stay null.
                    val parkingFeeItem = result.data.priceDetails.items.firstOrNull { item -> item.type == ItemType.PARKING_FEE }
                    val transactionFeeItem = result.data.priceDetails.items.firstOrNull { item -> item.type == ItemType.TRANSACTION_FEE }
                    // Keeps items of the five tax types whose VAT-inclusive amount is not exactly
                    // 0.0, each tagged with the order's single currency. An item of 2.5 is kept,
                    // and one of 0.0 is dropped.
                    val taxItems = result.data.priceDetails.items.filter { item ->
                        (item.type == ItemType.LOCAL_TAX ||
                        item.type == ItemType.STATE_TAX ||
                        item.type == ItemType.COUNTY_TAX ||
                        item.type == ItemType.COUNTRY_TAX ||
                        item.type == ItemType.CITY_TAX) && item.amountInclVat != 0.0
                    }.map { taxItem ->
                        TaxItemData(
                            value = taxItem.amountInclVat,
                            type = taxItem.type,
                            currency = result.data.priceDetails.currency
                        )
                    }
                    // total and amountToPay both take totalCostInclVat, the figure summaryText
                    // formats. totalCostInclVatAfterDiscounts fills a separate field, which
                    // GooglePayStateHandler uses as the order amount.
                    CalculateOrderHandler.State.Failure(
                        priceBreakdown = PriceBreakdown(
                            parkingFee = parkingFeeItem?.amountInclVat,
                            parkingFeeExclVat = parkingFeeItem?.amountExclVat,
                            parkingFeeVat = parkingFeeItem?.amountVat,
                            serviceFee = transactionFeeItem?.amountInclVat,
                            transactionFeeExclVat = transactionFeeItem?.amountExclVat,
                            transactionFeeVat = transactionFeeItem?.amountVat,
                            total = result.data.priceDetails.totalCostInclVat,
                            currency = result.data.priceDetails.currency,
                            amountToPay = result.data.priceDetails.totalCostInclVat,
                            totalCostInclVatAfterDiscount = result.data.priceDetails.totalCostInclVatAfterDiscounts,
                            taxItems = taxItems
                        ),
                        merchantId = result.data.merchantId,
                        startDate = result.data.startDate,
                        createOrderStartDate = result.data.createOrderStartDate,
                        endDate = result.data.endDate,
                        discounts = result.data.discounts
                    )
                }
                is RequestResult.BackendError -> CalculateOrderHandler.State.Error(result.message)
                is RequestResult.NetworkError -> CalculateOrderHandler.State.Error(null)
                is RequestResult.ResponseParseError -> CalculateOrderHandler.State.Error(null)
                is RequestResult.UnknownError -> CalculateOrderHandler.State.Error(null)
            }
        }
    }

    /**
     * Reached through CalculateOrderRestart. The ignored tryEmit result is always true with a
     * DROP_OLDEST buffer.
     */
    override fun refresh() {
        refreshEvents.tryEmit(Unit)
    }
}
