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
import unnamed.GooglePayRequest
import unnamed.ParkingFlowController
import unnamed.OngoingParkingHolder
import unnamed.OrderRepository
import unnamed.PaymentDeviceStoreImpl
import unnamed.PurchaseRequest
import unnamed.PurchaseRequest.BuyTimeRequest
import unnamed.PurchaseRequest.PolicyBasedRequest
import unnamed.PurchaseRequest.TimeBasedRequest
import unnamed.SelectedDuration
import unnamed.DurationProvider

internal class BuyOrderHandlerImpl(
    sharedViewModelScope: CoroutineScope,
    private val parkingContainer: OngoingParkingHolder,
    private val googlePayHandler: ParkingFlowController,
    private val extendParkingSettings: ExtendParkingSettings,
    private val paymentDeviceProvider: PaymentDeviceStoreImpl,
    private val analyticsRecorder: ExtendAnalyticsRecorder,
    refreshEvents: Flow<Unit>,
    durationProvider: DurationProvider,
    private val orderRepository: OrderRepository,
) : BuyOrderHandler {
    sealed interface BuyOrderAction {
        object NoRequestAction : BuyOrderAction
        data class PolicyBasedAction(val data: PolicyBasedRequest) : BuyOrderAction
        data class TimeBasedAction(val data: TimeBasedRequest) : BuyOrderAction
        data class BuyTimeAction(val data: BuyTimeRequest) : BuyOrderAction
    }

    /**
     * Each refresh event, plus one at start, restarts the duration pipeline; flatMapLatest drops
     * the previous one, so only the newest refresh and the newest duration produce a purchase.
     */
    override val state: StateFlow<BuyOrderHandler.State> = refreshEvents
        .onStart { emit(Unit) }
        .flatMapLatest {
            durationProvider.duration
                .debounce(500L)
                .map { duration ->
                    when (duration) {
                        is SelectedDuration.Option -> {
                            val parking = parkingContainer.ongoingParking()
                            BuyOrderAction.BuyTimeAction(
                                BuyTimeRequest(
                                    parking.id,
                                    parking.parkingAreaId,
                                    parking.areaCountryCode,
                                    parking.areaNo,
                                    parking.licensePlate,
                                    parking.carCountryCode,
                                    parking.currency,
                                    emptyList(),
                                    mapPaymentMethodType(paymentDeviceProvider.paymentMethod()),
                                    duration.option.value,
                                    duration.option.timeUnit,
                                ),
                            )
                        }

                        is SelectedDuration.Timeout -> {
                            val parking = parkingContainer.ongoingParking()
                            BuyOrderAction.TimeBasedAction(
                                TimeBasedRequest(
                                    parking.id,
                                    parking.parkingAreaId,
                                    parking.areaCountryCode,
                                    parking.areaNo,
                                    parking.licensePlate,
                                    parking.carCountryCode,
                                    parking.currency,
                                    emptyList(),
                                    mapPaymentMethodType(paymentDeviceProvider.paymentMethod()),
                                    duration.durationMillis.milliseconds.inWholeMinutes,
                                    TimeUnit.MINUTE,
                                ),
                            )
                        }

                        is SelectedDuration.Policy -> {
                            val policy = duration.policy
                            val parking = parkingContainer.ongoingParking()
                            // Unlike the other two requests, areaNo comes before areaCountryCode
                            // here, so the positional order must match PolicyBasedRequest's
                            // constructor.
                            BuyOrderAction.PolicyBasedAction(
                                PolicyBasedRequest(
                                    parking.id,
                                    parking.parkingAreaId,
                                    parking.areaNo,
                                    parking.licensePlate,
                                    parking.carCountryCode,
                                    parking.areaCountryCode,
                                    parking.currency,
                                    emptyList(),
                                    mapPaymentMethodType(paymentDeviceProvider.paymentMethod()),
                                    duration.durationMillis.milliseconds.inWholeMinutes,
                                    TimeUnit.MINUTE,
                                    policy.id,
                                    policy.code,
                                    policy.name,
                                    policy.description,
                                    policy.terms,
                                ),
                            )
                        }

                        // A cleared duration yields NoRequestAction, which execute maps to NoData
                        // without calling the repository.
                        null -> BuyOrderAction.NoRequestAction
                    }
                }
        }
        .flatMapLatest { action ->
            val result = execute(action)
            flow {
                emit(BuyOrderHandler.State.Loading)
                // Google Pay needs the order's price and merchant before the user can pay
                if (paymentDeviceProvider.paymentMethod() == "GOOGLE_PAY") {
                    (result as? BuyOrderHandler.State.Data)?.let { data ->
                        val countryCode = extendParkingSettings.countryCode()
                        val parking = parkingContainer.ongoingParking()
                        googlePayHandler.startGooglePay(
                            GooglePayRequest(
                                data.priceBreakDown.totalAmount,
                                data.priceBreakDown.currency,
                                data.merchantId,
                                countryCode,
                                GooglePayRequest.Merchant(parking.operatorName),
                                parking.operatorCountryCode,
                                analyticsRecorder,
                            ),
                        )
                    }
                }
                emit(result)
            }
        }
        .stateIn(sharedViewModelScope, SharingStarted.Lazily, BuyOrderHandler.State.NoData)

    /**
     * valueOf throws IllegalArgumentException when the stored payment method does not match a
     * PaymentMethodType constant name exactly.
     */
    fun mapPaymentMethodType(paymentMethod: String): PaymentMethodType =
        PaymentMethodType.valueOf(paymentMethod)

    private suspend fun execute(action: BuyOrderAction): BuyOrderHandler.State {
        val request: PurchaseRequest = when (action) {
            BuyOrderAction.NoRequestAction -> return BuyOrderHandler.State.NoData
            is BuyOrderAction.BuyTimeAction -> action.data
            is BuyOrderAction.PolicyBasedAction -> action.data
            is BuyOrderAction.TimeBasedAction -> action.data
        }
        // A null result from the repository is reported as Error.
        return orderRepository.buyOrder(request) ?: BuyOrderHandler.State.Error
    }
}
