/*
 * Keeps a live buy-order state. On start and on each dismiss it follows the selected duration,
 * builds a time-based purchase request with the current payment method, and creates an order
 * through the repository. Each request emits Loading, then the mapped result, and a newer duration
 * or refresh cancels the request still running. The state is collected eagerly in the shared
 * scope, starting from NoData. getOrder reads its latest value, so it works only once a Data state
 * exists.
 */
package net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

import net.quarotro.android.parkbyorderrepo.start.create.ParkByOrderCreateRepoImpl
import net.quarotro.android.parking.flows.common.network.models.PaymentMethodType

import unnamed.DelegatingTracker
import unnamed.DismissListener2
import unnamed.DurationProvider2
import unnamed.OngoingParkingHolder4
import unnamed.ParkingFlowController
import unnamed.PaymentDataRepository
import unnamed.PaymentDeviceStoreImpl
import unnamed.PaymentProfile2
import unnamed.PurchaseRequest
import unnamed.StateFlowWrapper
import unnamed.TitleProvider
import kotlinx.coroutines.CoroutineScope
import unnamed.ValueHolder9

class BuyOrderHandlerImpl(
    durationUserChoice: DurationProvider2,
    private val sharedViewModelScope: CoroutineScope,
    private val parkingContainer: OngoingParkingHolder4,
    private val createRepo: ParkByOrderCreateRepoImpl,
    private val googlePayHandler: ParkingFlowController,
    private val extendParkingSettings: TitleProvider,
    private val selectedPaymentDeviceProvider: PaymentDeviceStoreImpl,
    private val paymentDataRepo: PaymentDataRepository,
    private val analyticsRecorder: DelegatingTracker
) : BuyOrderHandler, DismissListener2, OrderStateProvider {

    /**
     * With one extra slot and drop-oldest, tryEmit never fails. Refreshes that pile up while a
     * request runs merge into one.
     */
    private val refreshEvents = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    // Each refresh (and the initial start) re-creates the order for the chosen duration
    private val stateFlow: StateFlowWrapper = refreshEvents
        .onStart { emit(Unit) }
        .flatMapLatest {
            // The payment method is resolved each time a duration arrives, so a changed device
            // applies to the next order. If the lookup throws, the exception leaves this flow's
            // collection.
            durationUserChoice.selectedDuration.map { duration ->
                BuyOrderAction.TimeBased(
                    PurchaseRequest.TimeBasedRequest(
                        parkingId = parkingContainer.parkingId,
                        duration = duration,
                        paymentMethodType = resolvePaymentMethod(selectedPaymentDeviceProvider.selectedPaymentDeviceId)
                    )
                )
            }
        }
        .flatMapLatest { action ->
            flow<BuyOrderHandler.State2> {
                // Loading comes first so callers see the old order replaced before the network
                // call ends. flatMapLatest cancels this block if a new action arrives mid-call.
                emit(BuyOrderHandler.State2.Loading)
                emit(execute(action))
            }
        }.stateIn(
            scope = sharedViewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = BuyOrderHandler.State2.NoData
        )

    override fun getState(): ValueHolder9<BuyOrderHandler.State2> {
        return stateFlow
    }

    override fun getOrder(): BuyOrderHandler.State2.Data {
        // This reads the current value without waiting. During Loading, NoData or Error it throws
        // rather than return an older order.
        val s = stateFlow.delegate.value // truly takes the latest and does not block anything
        return (s as? BuyOrderHandler.State2.Data)
            ?: throw IllegalArgumentException("Order should exist when extending parking")
    }

    sealed interface BuyOrderAction {

        data object NoRequest : BuyOrderAction

        data class BuyTime(val data: PurchaseRequest.BuyTimeRequest) : BuyOrderAction

        data class PolicyBased(val data: PurchaseRequest.PolicyBasedRequest) : BuyOrderAction
        data class TimeBased(val data: PurchaseRequest.TimeBasedRequest) : BuyOrderAction
    }

    /**
     * Every request kind goes through the same repository call and mapper. NoRequest makes no call
     * and yields NoData.
     */
    suspend fun execute(action: BuyOrderAction): BuyOrderHandler.State2 {
        return when (action) {
            BuyOrderAction.NoRequest -> BuyOrderHandler.State2.NoData
            is BuyOrderAction.BuyTime -> createRepo.createOrder(action.data)
                .mapState()

            is BuyOrderAction.TimeBased -> createRepo.createOrder(action.data)
                .mapState()

            is BuyOrderAction.PolicyBased -> createRepo.createOrder(action.data)
                .mapState()
        }
    }

    // Maps the selected payment device id to the payment method type of the order
    private fun resolvePaymentMethod(accountId: String): PaymentMethodType {
        // This id is matched before the repository lookup, so it needs no stored payment profile.
        if (accountId == "GOOGLE_PAY") {
            return PaymentMethodType.GOOGLE_PAY
        }

        // An id with no stored profile throws instead of falling back to a default method.
        val paymentProfile = paymentDataRepo.getPaymentProfile(profileId = accountId)
            ?: throw IllegalArgumentException("Payment device with id $accountId not found")
        return when (paymentProfile) {
            is PaymentProfile2.Card2 -> PaymentMethodType.PAYMENT_CARD
            is PaymentProfile2.GooglePay -> PaymentMethodType.GOOGLE_PAY
            is PaymentProfile2.ApplePayRecurring -> PaymentMethodType.APPLE_PAY
            is PaymentProfile2.Wallet -> PaymentMethodType.WALLET
        }
    }

    /**
     * Each dismiss triggers a new order for the current duration and payment device, through the
     * refresh stream.
     */
    override fun onDismiss() {
        refreshEvents.tryEmit(Unit)
    }
}
