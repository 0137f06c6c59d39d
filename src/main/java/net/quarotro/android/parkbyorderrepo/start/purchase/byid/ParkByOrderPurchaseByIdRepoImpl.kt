package net.quarotro.android.parkbyorderrepo.start.purchase.byid

import unnamed.PaymentMethodAdapterFactory
import com.squareup.moshi.Moshi
import net.quarotro.android.ongoingparkingrepo.refreshAndWaitUntilParkingIsPresented
import net.quarotro.android.parkbyorderrepo.start.RequestsHandler
import net.quarotro.android.parkbyorderrepo.start.purchase.byid.network.PurchaseByIdRequest
import net.quarotro.android.parkbyorderrepo.start.purchase.byid.network.PurchaseByIdResponse
import unnamed.AnalyticsRecorderHolder
import unnamed.NetworkServiceHolder
import unnamed.DeviceLocationProvider
import unnamed.PurchaseOrderRepository
import unnamed.ParkingOrderCompletedEvent
import unnamed.ParkingResponse2
import unnamed.ParkingOrderPurchaseFailedEvent
import unnamed.ParkingRequest2
import unnamed.PurchaseByIdApi
import unnamed.RequestResult
import unnamed.currentStateOf
import unnamed.PurchaseOrderPayloads.toClientPayload
import unnamed.toLabel

/**
 * Purchases an order by its id.
 *
 * - Sends the purchase request with the device location, if known
 * - Waits for the resulting parking to appear after refreshing ongoing parkings
 * - Records analytics for every result
 */
class ParkByOrderPurchaseByIdRepoImpl(
    clientFactory: NetworkServiceHolder,
    private val ongoingParkingRepo: PurchaseOrderRepository,
    private val requestsHandler: RequestsHandler,
    private val tracking: AnalyticsRecorderHolder,
    private val deviceLocationProvider: DeviceLocationProvider,
) {
    /**
     * Created once per repo instance and reused for every purchase. The purchase's payload names its payment method
     * by type (PaymentMethodAdapterFactory's first mode adds that adapter to the client's Moshi, as the purchase by
     * content's client has it).
     */
    private val apiClient: PurchaseByIdApi = clientFactory.apiFactory.createService(PurchaseByIdApi::class.java) {
        configureMoshi { PaymentMethodAdapterFactory(0)(it) as Moshi.Builder }
    }

    /**
     * Purchases an order from parking request.
     */
    suspend fun purchaseOrder(request: ParkingRequest2): RequestResult<ParkingResponse2> =
        requestsHandler.handle(
            function = {
                val coords = deviceLocationProvider.currentStateOf()
                apiClient.purchaseById(
                    request.orderId,
                    PurchaseByIdRequest(
                        parkingUserId = request.parkingUserId,
                        isZeroCost = false,
                        payload = request.payload?.let { payload -> toClientPayload(
                            payload,
                            request.pmZoneGroupId,
                            coords?.latitude,
                            coords?.longitude,
                        ) },
                    ),
                )
            },
            onSuccess = ::onPurchaseSuccess,
            label = "purchaseOrder",
        ).also { requestResult ->
            val analyticsRecorder = tracking.analyticsRecorder
            // Every RequestResult variant records exactly one event: failures become
            // ParkingOrderPurchaseFailedEvent with a reason matching the variant, and success
            // becomes ParkingOrderCompletedEvent. Only BackendError carries a status code and
            // API message; the other failures pass the throwable's message and null for both.
            // Analytics is recorded after the result is final, so it reflects the outcome of
            // onPurchaseSuccess too, not just the HTTP call. A new RequestResult variant must be
            // added here, or this when stops covering every case.
            when (requestResult) {
                is RequestResult.BackendError -> analyticsRecorder.track(
                    ParkingOrderPurchaseFailedEvent(
                        message = requestResult.message,
                        key = requestResult.key,
                        devMessage = requestResult.devMessage,
                        failureReason = ParkingOrderPurchaseFailedEvent.FailureReason.Backend,
                        parkingOperatorName = request.parkingOperatorName,
                        ongoingDiscount = false,
                        orderId = request.orderId,
                        areaId = request.areaId,
                        totalCost = request.totalCost,
                    ),
                )

                is RequestResult.NetworkError -> analyticsRecorder.track(
                    ParkingOrderPurchaseFailedEvent(
                        message = requestResult.exception.message,
                        key = null,
                        devMessage = null,
                        failureReason = ParkingOrderPurchaseFailedEvent.FailureReason.Network,
                        parkingOperatorName = request.parkingOperatorName,
                        ongoingDiscount = false,
                        orderId = request.orderId,
                        areaId = request.areaId,
                        totalCost = request.totalCost,
                    ),
                )

                is RequestResult.ResponseParseError -> analyticsRecorder.track(
                    ParkingOrderPurchaseFailedEvent(
                        message = requestResult.exception.message,
                        key = null,
                        devMessage = null,
                        failureReason = ParkingOrderPurchaseFailedEvent.FailureReason.Parse,
                        parkingOperatorName = request.parkingOperatorName,
                        ongoingDiscount = false,
                        orderId = request.orderId,
                        areaId = request.areaId,
                        totalCost = request.totalCost,
                    ),
                )

                is RequestResult.UnknownError -> analyticsRecorder.track(
                    ParkingOrderPurchaseFailedEvent(
                        message = requestResult.throwable.message,
                        key = null,
                        devMessage = null,
                        failureReason = ParkingOrderPurchaseFailedEvent.FailureReason.Unknown,
                        parkingOperatorName = request.parkingOperatorName,
                        ongoingDiscount = false,
                        orderId = request.orderId,
                        areaId = request.areaId,
                        totalCost = request.totalCost,
                    ),
                )

                is RequestResult.Success<*> -> {
                    // Recorded only after the parking was found in the refreshed ongoing parkings,
                    // because a missing parking turns the result into UnknownError before
                    // this point. The amount and fee fields come from the request, not from the
                    // response.
                    analyticsRecorder.track(
                        ParkingOrderCompletedEvent(
                            operatorName = request.parkingOperatorName,
                            operatorAreaNo = request.signageAreaCode,
                            ongoingDiscount = false,
                            orderId = request.orderId,
                            areaId = request.areaId,
                            areaIdStr = request.areaId.toString(),
                            cost = request.totalCost,
                            serviceFee = request.serviceFee,
                            parkingFee = request.parkingFee,
                            duration = request.duration.toLong(),
                            customerType = if (request.isPrivateAccount) {
                                ParkingOrderCompletedEvent.CustomerType.B2b
                            } else {
                                ParkingOrderCompletedEvent.CustomerType.B2c
                            },
                            paymentMethod = request.accountPaymentType.toLabel(),
                        ),
                    )
                }
            }
        }

    /**
     * Runs as the success handler of requestsHandler, so whatever it returns becomes the result
     * that the analytics block in purchaseOrder inspects.
     */
    private suspend fun onPurchaseSuccess(response: PurchaseByIdResponse): RequestResult<ParkingResponse2> {
        // A purchase accepted by the backend is only reported as success once the refreshed
        // ongoing parkings contain one with the same orderParkingId. If it never appears, the call
        // returns UnknownError even though the purchase may have gone through, and the
        // caller then records it as a failed purchase with reason Unknown.
        val parkingInfo = ongoingParkingRepo
            .refreshAndWaitUntilParkingIsPresented { it.orderParkingId == response.orderParkingId }
            ?: return RequestResult.UnknownError(IllegalStateException("Failed to find parking with orderParkingId ${response.orderParkingId}"))

        // Pairs the parking id of the ongoing parking with the order parking id from the purchase
        // response, so callers can use either one.
        return RequestResult.Success(ParkingResponse2(parkingInfo.parkingId, response.orderParkingId))
    }
}
