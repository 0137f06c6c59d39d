/*
 * Turns the selected parking duration into a created order and publishes its progress as a
 * StateFlow. A refresh event arrives once at start and once per dismissal, and each one restarts
 * collection of the duration flow. Each debounced duration is combined with the current ongoing
 * parking and the selected payment method to build one of three purchase requests, or none. Each
 * request goes to the create repository with Loading shown first, and a newer request cancels the
 * one in flight. When the payment method is Google Pay, a created order's price and merchant go to
 * the Google Pay handler before the Data state is emitted. getOrder reads the latest state
 * synchronously.
 */
package net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlin.time.Duration.Companion.milliseconds
import net.quarotro.android.parkbyorderrepo.durations.models.TimeUnit
import net.quarotro.android.payments.core.PaymentMethodType
import net.quarotro.android.parkbyorderrepo.start.create.ParkByOrderCreateRepoImpl
import unnamed.DelegatingTracker
import unnamed.DismissListener2
import unnamed.GooglePayRequest
import unnamed.GooglePayHandler as ParkingFlowController
import unnamed.OngoingParkingHolder
import unnamed.PaymentDataRepository
import unnamed.PaymentDeviceStoreImpl
import unnamed.PaymentProfile2
import unnamed.PurchaseRequest
import unnamed.PurchaseRequest.BuyTime as BuyTimeRequest
import unnamed.PurchaseRequest.PolicyBased as PolicyBasedRequest
import unnamed.PurchaseRequest.TimeBased as TimeBasedRequest
import unnamed.SelectedDuration
import unnamed.DurationProvider2 as DurationProvider
import unnamed.TitleProvider as ExtendParkingSettings
import unnamed.DelegatingTracker as ExtendAnalyticsRecorder
import kotlinx.coroutines.flow.MutableSharedFlow

// This version is joined to main's shapes, as its other version (the .2 piece, src/outside)
// and the tree have them: ParkingFlowController is GooglePayHandler (startGooglePay its setConfig), DurationProvider
// DurationProvider2, ExtendAnalyticsRecorder DelegatingTracker, ExtendParkingSettings TitleProvider (the piece's type;
// countryCode() its title); ongoingParking() is the holder's state.value; OrderRepository.buyOrder(request) is the
// create repo's createOrder(request).mapState() (BuyOrderStateMapper); the requests are main's PurchaseRequest kinds
// with their named fields (SelectedDuration.Option/Timeout/Policy are BuyTime/TimeBased/PolicyBased); the payment
// method is the selected device's, resolved through the payment data as the piece resolves it. The refresh events are
// the piece's: onDismiss (DismissListener2) re-creates the order, getOrder (OrderStateProvider) reads it.

internal class BuyOrderHandlerImpl(
    sharedViewModelScope: CoroutineScope,
    private val parkingContainer: OngoingParkingHolder,
    private val googlePayHandler: ParkingFlowController,
    private val extendParkingSettings: ExtendParkingSettings,
    private val paymentDeviceProvider: PaymentDeviceStoreImpl,
    private val paymentDataRepo: PaymentDataRepository,
    private val analyticsRecorder: ExtendAnalyticsRecorder,
    durationProvider: DurationProvider,
    private val orderRepository: ParkByOrderCreateRepoImpl,
) : BuyOrderHandler, DismissListener2, OrderStateProvider {
    /**
     * One extra buffer slot with DROP_OLDEST means tryEmit in onDismiss always succeeds without
     * suspending, keeping only the newest pending refresh if the collector is busy.
     */
    private val refreshEvents = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1, onBufferOverflow = kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST
    )

    /**
     * Wraps the built request so the next stage can tell the three request kinds apart, and has a
     * separate case for when no duration is selected.
     */
    sealed interface BuyOrderAction {
        object NoRequestAction : BuyOrderAction
        data class PolicyBasedAction(val data: PolicyBasedRequest) : BuyOrderAction
        data class TimeBasedAction(val data: TimeBasedRequest) : BuyOrderAction
        data class BuyTimeAction(val data: BuyTimeRequest) : BuyOrderAction
    }

    /**
     * SharingStarted.Lazily starts the pipeline at the first subscriber and keeps it running for
     * the scope's lifetime, so state.value stays NoData until something collects it. onStart
     * supplies the first refresh, so an order is built without waiting for a dismissal.
     */
    override val state: StateFlow<BuyOrderHandler.State> = refreshEvents
        .onStart { emit(Unit) }
        .flatMapLatest {
            // Each refresh cancels the previous duration collection and starts a new one. debounce
            // passes on a value only after 500 ms with no newer one, so quick changes produce a
            // single request.
            durationProvider.duration
                .debounce(500L)
                .map { duration ->
                    when (duration) {
                        is SelectedDuration.BuyTime -> {
                            // Parking data is read once per duration value, so a change to the
                            // ongoing parking alone does not rebuild the request. Null car country
                            // and state codes become empty strings, and discount codes are always
                            // empty.
                            val parking = parkingContainer.state.value
                            BuyOrderAction.BuyTimeAction(
                                BuyTimeRequest(
                                    parkingUserId = parking.parkingUserId,
                                    parkingAreaId = parking.areaId,
                                    parkingId = parking.orderParkingId,
                                    carCountryCode = parking.carCountryCode.orEmpty(),
                                    carStateCode = parking.carStateCode.orEmpty(),
                                    carLicenseNumber = parking.carLicensePlate,
                                    parkingSpotNumber = parking.parkingSpotNumber,
                                    discountCodes = emptyList(),
                                    paymentMethodType = mapPaymentMethodType(paymentMethod()),
                                    tariffAmount = duration.data.amount,
                                    tariffUnit = duration.data.unit,
                                ),
                            )
                        }

                        is SelectedDuration.TimeBased -> {
                            val parking = parkingContainer.state.value
                            // The selected duration is read as milliseconds and truncated to whole
                            // minutes. For example, 5,400,000 ms gives 90 MINUTE and 119,999 ms
                            // gives 1 MINUTE.
                            BuyOrderAction.TimeBasedAction(
                                TimeBasedRequest(
                                    parkingUserId = parking.parkingUserId,
                                    parkingAreaId = parking.areaId,
                                    parkingId = parking.orderParkingId,
                                    carCountryCode = parking.carCountryCode.orEmpty(),
                                    carStateCode = parking.carStateCode.orEmpty(),
                                    carLicenseNumber = parking.carLicensePlate,
                                    parkingSpotNumber = parking.parkingSpotNumber,
                                    discountCodes = emptyList(),
                                    paymentMethodType = mapPaymentMethodType(paymentMethod()),
                                    tariffAmount = duration.duration.milliseconds.inWholeMinutes,
                                    tariffUnit = TimeUnit.MINUTE,
                                ),
                            )
                        }

                        is SelectedDuration.PolicyBased -> {
                            // Policy fields are copied unchanged. The tariff comes from the
                            // duration in the same way as in the time-based case.
                            val policy = duration.policyInfo
                            val parking = parkingContainer.state.value
                            // Named arguments: PolicyBasedRequest's fields are not in the other
                            // two requests' order.
                            BuyOrderAction.PolicyBasedAction(
                                PolicyBasedRequest(
                                    parkingUserId = parking.parkingUserId,
                                    parkingAreaId = parking.areaId,
                                    carCountryCode = parking.carCountryCode.orEmpty(),
                                    carStateCode = parking.carStateCode.orEmpty(),
                                    carLicenseNumber = parking.carLicensePlate,
                                    parkingId = parking.orderParkingId,
                                    parkingSpotNumber = parking.parkingSpotNumber,
                                    discountCodes = emptyList(),
                                    paymentMethodType = mapPaymentMethodType(paymentMethod()),
                                    tariffAmount = duration.duration.milliseconds.inWholeMinutes,
                                    tariffUnit = TimeUnit.MINUTE,
                                    policyId = policy.policyId,
                                    prepaymentType = policy.prepaymentType,
                                    policyType = policy.policyType,
                                    policyStartDate = policy.policyStartDate,
                                    parkingStartDateTime = policy.parkingStartDateTime,
                                ),
                            )
                        }

                        // With no selected duration, execute returns NoData without calling the
                        // repository, so observers see a brief Loading and then NoData.
                        null -> BuyOrderAction.NoRequestAction
                    }
                }
        }
        .flatMapLatest { action ->
            flow {
                // If a newer action arrives while this block is still running, flatMapLatest
                // cancels it and its result is not emitted.
                emit(BuyOrderHandler.State.Loading)
                // Suspends until the repository answers and the answer is mapped to a handler
                // state.
                val result = execute(action)
                // Google Pay needs the order's price and merchant before the user can pay
                if (paymentMethod() == "GOOGLE_PAY") {
                    (result as? BuyOrderHandler.State.Data)?.let { data ->
                        val countryCode = extendParkingSettings.title
                        // The parking is read again after creation to get the operator name and
                        // allowed card types.
                        val parking = parkingContainer.state.value
                        // Runs only for a Data result and before the emit below, so by the time
                        // observers see Data the handler already has this order's amount, currency
                        // and merchant.
                        googlePayHandler.setConfig(
                            GooglePayRequest(
                                orderAmount = data.priceBreakDown.totalCostInclVatAfterDiscount,
                                currencyCode = data.priceBreakDown.currency,
                                marketMerchantId = data.merchantId,
                                merchantName = parking.operatorName,
                                marketCountryCode = GooglePayRequest.MarketCountryCode(countryCode),
                                enabledCards = parking.allowedCardTypes,
                                analyticsRecorder = analyticsRecorder,
                            ),
                        )
                    }
                }
                // The same result is emitted whether or not Google Pay was configured.
                emit(result)
            }
        }
        .stateIn(sharedViewModelScope, SharingStarted.Lazily, BuyOrderHandler.State.NoData)

    /**
     * Enum valueOf needs the string to match a constant name exactly and otherwise throws
     * IllegalArgumentException while the request is being built.
     */
    fun mapPaymentMethodType(paymentMethod: String): PaymentMethodType =
        PaymentMethodType.valueOf(paymentMethod)

    /**
     * NoRequestAction returns NoData early. The other three actions unwrap to their
     * PurchaseRequest and share one createOrder call, and mapState turns its result into a handler
     * state.
     */
    private suspend fun execute(action: BuyOrderAction): BuyOrderHandler.State {
        val request: PurchaseRequest = when (action) {
            BuyOrderAction.NoRequestAction -> return BuyOrderHandler.State.NoData
            is BuyOrderAction.BuyTimeAction -> action.data
            is BuyOrderAction.PolicyBasedAction -> action.data
            is BuyOrderAction.TimeBasedAction -> action.data
        }
        return orderRepository.createOrder(request).mapState()
    }

    // The selected device's payment method: the Google Pay id as it is, else its profile's kind (a card is a card
    // payment), as the .2 piece resolves it.
    private fun paymentMethod(): String {
        // The selection is read on every call, so each built request and the Google Pay check
        // after creation each see the device selected at that moment.
        val deviceId = paymentDeviceProvider.getSelectedPaymentDevice()
        // This id skips the profile lookup.
        if (deviceId == "GOOGLE_PAY") return deviceId
        // Any result other than these three profile kinds, including no profile, throws inside the
        // state pipeline.
        return when (paymentDataRepo.getProfileByDeviceId(deviceId)) {
            is PaymentProfile2.GooglePay -> "GOOGLE_PAY"
            is PaymentProfile2.ApplePayRecurring -> "APPLE_PAY"
            is PaymentProfile2.Card -> "CREDIT_CARD"
            else -> throw IllegalArgumentException("Payment device with id $deviceId not found")
        }
    }

    /**
     * Reads the current value without suspending; it throws unless the latest state is Data.
     */
    override fun getOrder(): BuyOrderHandler.State.Data =
        (state.value as? BuyOrderHandler.State.Data)
            ?: throw IllegalArgumentException("Order should exist when extending parking")

    /**
     * Restarts the whole pipeline: the duration flow is collected again, and the order is created
     * again from its next debounced value.
     */
    override fun onDismiss() {
        refreshEvents.tryEmit(Unit)
    }
}
