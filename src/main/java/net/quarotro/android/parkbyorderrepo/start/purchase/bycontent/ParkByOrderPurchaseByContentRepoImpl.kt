/*
 * Places a parking purchase through one of three content endpoints and turns the outcome into an
 * analytics event. purchaseOrder gives requestsHandler a lambda that calls sendPurchase, which
 * reads the device location, builds the shared payload and picks the endpoint by content kind.
 * onPurchaseSuccess is the success step: it waits for the ongoing-parking repository to show the
 * new parking and pairs that parking's id with the order's. Each RequestResult the handler gives
 * back is tracked once, as a failure event with a reason or as a completed event, and is then
 * returned unchanged.
 */
package net.quarotro.android.parkbyorderrepo.start.purchase.bycontent

import javax.inject.Inject
import net.quarotro.android.ongoingparkingrepo.refreshAndWaitUntilParkingIsPresented
import net.quarotro.android.parkbyorderrepo.start.RequestsHandler
import net.quarotro.android.parkbyorderrepo.start.purchase.bycontent.network.PurchaseByContentBuyTimeRequest
import net.quarotro.android.parkbyorderrepo.start.purchase.bycontent.network.PurchaseByContentPolicyBasedRequest
import net.quarotro.android.parkbyorderrepo.start.purchase.bycontent.network.PurchaseByContentTimeBasedRequest
import net.quarotro.android.parkbyorderrepo.start.purchase.bycontent.network.PurchaseOrderClientResponse
import retrofit2.Response
import unnamed.AnalyticsHolder
import unnamed.DeviceLocationProvider
import unnamed.NetworkServiceHolder
import unnamed.PurchaseOrderRepository
import unnamed.ParkingPurchaseRequest
import unnamed.ParkingResponse2
import unnamed.ParkingOrderCompletedEvent
import unnamed.ParkingOrderPurchaseFailedEvent
import unnamed.ParkingRequestExtended
import unnamed.PurchaseByContentApi
import unnamed.PaymentMethodAdapterFactory
import com.squareup.moshi.Moshi
import unnamed.RequestResult
import unnamed.PurchaseOrderPayloads.toClientPayload
import unnamed.currentStateOf
import unnamed.toCalculateRequest
import unnamed.toLabel
import unnamed.toNetworkRequest
import unnamed.toPolicyBasedRequest

/**
 * Every property is a val and the API client is built once at construction, so the instance holds
 * no per-purchase state.
 */
class ParkByOrderPurchaseByContentRepoImpl @Inject constructor(
    clientFactory: NetworkServiceHolder,
    private val ongoingParkingRepo: PurchaseOrderRepository,
    private val requestsHandler: RequestsHandler,
    private val tracking: AnalyticsHolder,
    private val deviceLocationProvider: DeviceLocationProvider
) {
    // The purchase's payload names its payment method by type (PaymentMethodAdapterFactory's first mode adds that
    // adapter to the client's Moshi).
    private val client = clientFactory.apiFactory.createService(PurchaseByContentApi::class.java) {
        configureMoshi { PaymentMethodAdapterFactory(0)(it) as Moshi.Builder }
    }

    /**
     * Turns the backend's order response into the ParkingResponse2 result when requestsHandler
     * passes a successful response to it.
     */
    private suspend fun onPurchaseSuccess(input: PurchaseOrderClientResponse): RequestResult<ParkingResponse2> {
        // If the refresh never presents the matching parking, the purchase is turned into an
        // UnknownError even though the backend accepted it; that result is then tracked as
        // an Unknown failure.
        val parkingId = ongoingParkingRepo.refreshAndWaitUntilParkingIsPresented {
            // A parking matches when its orderParkingId equals the one in the purchase response;
            // that parking's own parkingId is then taken.
            it.orderParkingId == input.orderParkingId
        }?.parkingId
            ?: return RequestResult.UnknownError(
                IllegalStateException("Failed to find parking with orderParkingId ${input.orderParkingId}")
            )
        // The result pairs the locally found parkingId with the order id from the response.
        return RequestResult.Success(
            ParkingResponse2(
                parkingId,
                input.orderParkingId
            )
        )
    }

    /**
     * The handler's result is returned as is; the also block only reads it to record analytics,
     * and it takes all event fields from the original request, not from the response.
     */
    suspend fun purchaseOrder(
        request: ParkingRequestExtended,
    ): RequestResult<ParkingResponse2> {
        // The payload, including the device location, is built inside this lambda, so it is
        // taken when the handler runs the call.
        return requestsHandler.handle(
            function = {
                sendPurchase(
                    request = request,
                )
            },
            onSuccess = this::onPurchaseSuccess,
            label = "purchaseOrder"
        ).also {
            // Every failure event carries the request's operator name, discount, area and total
            // cost, and orderId is always sent empty; only backend errors also carry a key and a
            // dev message.
            when (it) {
                is RequestResult.BackendError -> {
                    tracking.analyticsRecorder.track(
                        ParkingOrderPurchaseFailedEvent(
                            message = it.message,
                            key = it.key,
                            devMessage = it.devMessage,
                            failureReason = ParkingOrderPurchaseFailedEvent.FailureReason.Backend,
                            parkingOperatorName = request.parkingOperatorName,
                            ongoingDiscount = request.ongoingDiscount,
                            orderId = "",
                            areaId = request.areaId,
                            totalCost = request.totalCost,
                        )
                    )
                }

                is RequestResult.NetworkError -> {
                    // Network and unknown failures report only the exception's message, which may
                    // be null.
                    tracking.analyticsRecorder.track(
                        ParkingOrderPurchaseFailedEvent(
                            message = it.exception.message,
                            key = null,
                            devMessage = null,
                            failureReason = ParkingOrderPurchaseFailedEvent.FailureReason.Network,
                            parkingOperatorName = request.parkingOperatorName,
                            ongoingDiscount = request.ongoingDiscount,
                            orderId = "",
                            areaId = request.areaId,
                            totalCost = request.totalCost,
                        )
                    )
                }

                is RequestResult.ResponseParseError -> {
                    // ResponseParseError is tracked as a Parse failure, not a Backend one.
                    tracking.analyticsRecorder.track(
                        ParkingOrderPurchaseFailedEvent(
                            message = it.exception.message,
                            key = null,
                            devMessage = null,
                            failureReason = ParkingOrderPurchaseFailedEvent.FailureReason.Parse,
                            parkingOperatorName = request.parkingOperatorName,
                            ongoingDiscount = request.ongoingDiscount,
                            orderId = "",
                            areaId = request.areaId,
                            totalCost = request.totalCost,
                        )
                    )
                }

                is RequestResult.UnknownError -> {
                    tracking.analyticsRecorder.track(
                        ParkingOrderPurchaseFailedEvent(
                            message = it.throwable.message,
                            key = null,
                            devMessage = null,
                            failureReason = ParkingOrderPurchaseFailedEvent.FailureReason.Unknown,
                            parkingOperatorName = request.parkingOperatorName,
                            ongoingDiscount = request.ongoingDiscount,
                            orderId = "",
                            areaId = request.areaId,
                            totalCost = request.totalCost,
                        )
                    )
                }

                is RequestResult.Success<*> -> {
                    // The completed event is built from the request's own figures: duration as a
                    // Long, areaId also sent as a string, and the payment type turned into a
                    // label.
                    tracking.analyticsRecorder.track(
                        ParkingOrderCompletedEvent(
                            operatorName = request.parkingOperatorName,
                            operatorAreaNo = request.signageAreaCode,
                            ongoingDiscount = request.ongoingDiscount,
                            orderId = "",
                            paymentMethod = request.accountPaymentType.toLabel(),
                            areaId = request.areaId,
                            areaIdStr = request.areaId.toString(),
                            duration = request.duration.toLong(),
                            cost = request.totalCost,
                            serviceFee = request.serviceFee,
                            parkingFee = request.parkingFee,
                            customerType = if (request.isPrivateAccount) {
                                // Private accounts are tracked as B2c and all others as B2b.
                                ParkingOrderCompletedEvent.CustomerType.B2c
                            } else {
                                ParkingOrderCompletedEvent.CustomerType.B2b
                            },
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds and sends the raw purchase call; the shared payload is built once and attached to
     * whichever content kind the request carries.
     */
    private suspend fun sendPurchase(
        request: ParkingRequestExtended,
    ): Response<PurchaseOrderClientResponse> {
        // The location is read when the purchase is sent and may be null, in which case latitude
        // and longitude go out as null.
        val location = deviceLocationProvider.currentStateOf()
        // With no payload in the request, every endpoint is sent a null payload.
        val payload = request.payload?.let { payload ->
            toClientPayload(payload, request.pmZoneGroupId, location?.latitude, location?.longitude)
        }
        // As an expression, this when must cover every content kind. Each kind has its own
        // endpoint and its own conversion: BuyTime uses toCalculateRequest, PolicyBased uses
        // toPolicyBasedRequest and TimeBased uses toNetworkRequest.
        return when (val content = request.content) {
            is ParkingPurchaseRequest.BuyTime -> {
                // parkingUserId and isZeroCost are copied unchanged into every request type.
                client.purchaseBuyTime(
                    PurchaseByContentBuyTimeRequest(
                        parkingUserId = request.parkingUserId,
                        isZeroCost = request.isZeroCost,
                        payload = payload,
                        content = content.toCalculateRequest(),
                    )
                )
            }

            is ParkingPurchaseRequest.PolicyBased -> {
                client.purchasePolicyBased(
                    PurchaseByContentPolicyBasedRequest(
                        parkingUserId = request.parkingUserId,
                        isZeroCost = request.isZeroCost,
                        payload = payload,
                        content = content.toPolicyBasedRequest(),
                    )
                )
            }

            is ParkingPurchaseRequest.TimeBased -> {
                client.purchaseTimeBased(
                    PurchaseByContentTimeBasedRequest(
                        parkingUserId = request.parkingUserId,
                        isZeroCost = request.isZeroCost,
                        payload = payload,
                        content = content.toNetworkRequest(),
                    )
                )
            }
        }
    }
}
