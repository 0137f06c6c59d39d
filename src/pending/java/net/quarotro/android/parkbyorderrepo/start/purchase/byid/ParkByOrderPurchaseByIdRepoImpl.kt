package net.quarotro.android.parkbyorderrepo.start.purchase.byid

import net.quarotro.android.ongoingparkingrepo.refreshAndWaitUntilParkingIsPresented
import net.quarotro.android.parkbyorderrepo.start.RequestsHandler
import net.quarotro.android.parkbyorderrepo.start.purchase.byid.network.PurchaseByIdRequest
import net.quarotro.android.parkbyorderrepo.start.purchase.byid.network.PurchaseByIdResponse
import unnamed.AnalyticsRecorderHolder
import unnamed.ClientFactory
import unnamed.DeviceLocationProvider
import unnamed.PurchaseOrderRepository
import unnamed.ParkingOrderCompletedEvent
import unnamed.ParkingOrderId
import unnamed.ParkingOrderPurchaseFailedEvent
import unnamed.ParkingRequest2
import unnamed.PurchaseByIdApi
import unnamed.RequestResult
import unnamed.currentStateOf
import unnamed.toClientPayload
import unnamed.toLabel

/**
 * Purchases an order by its id.
 *
 * - Sends the purchase request with the device location, if known
 * - Waits for the resulting parking to appear after refreshing ongoing parkings
 * - Records analytics for every result
 */
class ParkByOrderPurchaseByIdRepoImpl(
    clientFactory: ClientFactory,
    private val ongoingParkingRepo: PurchaseOrderRepository,
    private val requestsHandler: RequestsHandler,
    private val tracking: AnalyticsRecorderHolder,
    private val deviceLocationProvider: DeviceLocationProvider,
) {
    /**
     * Created once per repo instance and reused for every purchase.
     */
    private val apiClient: PurchaseByIdApi = clientFactory.apiFactory.create(PurchaseByIdApi::class.java) { }

    /**
     * Purchases an order from parking request.
     */
    suspend fun purchaseOrder(request: ParkingRequest2): RequestResult<ParkingOrderId> =
        requestsHandler.handle(
            request = {
                val coords = deviceLocationProvider.currentStateOf()
                apiClient.purchaseById(
                    request.orderId,
                    PurchaseByIdRequest(
                        parkingUserId = request.parkingUserId,
                        parkingsLimitReached = false,
                        payload = toClientPayload(
                            request.payload,
                            request.pmZoneGroupId,
                            coords?.latitude,
                            coords?.longitude,
                        ),
                    ),
                )
            },
            onSuccess = ::onPurchaseSuccess,
            requestName = "purchaseOrder",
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
                        statusCode = requestResult.statusCode,
                        apiSpecificMessage = requestResult.apiSpecificMessage,
                        type = ParkingOrderPurchaseFailedEvent.FailureReason.Backend,
                        parkingOperatorName = request.parkingOperatorName,
                        isSwipeNSign = false,
                        orderId = request.orderId,
                        areaId = request.areaId,
                        amount = request.totalCost,
                    ),
                )

                is RequestResult.NetworkError -> analyticsRecorder.track(
                    ParkingOrderPurchaseFailedEvent(
                        message = requestResult.throwable.message,
                        statusCode = null,
                        apiSpecificMessage = null,
                        type = ParkingOrderPurchaseFailedEvent.FailureReason.Network,
                        parkingOperatorName = request.parkingOperatorName,
                        isSwipeNSign = false,
                        orderId = request.orderId,
                        areaId = request.areaId,
                        amount = request.totalCost,
                    ),
                )

                is RequestResult.ResponseParseError -> analyticsRecorder.track(
                    ParkingOrderPurchaseFailedEvent(
                        message = requestResult.throwable.message,
                        statusCode = null,
                        apiSpecificMessage = null,
                        type = ParkingOrderPurchaseFailedEvent.FailureReason.Parse,
                        parkingOperatorName = request.parkingOperatorName,
                        isSwipeNSign = false,
                        orderId = request.orderId,
                        areaId = request.areaId,
                        amount = request.totalCost,
                    ),
                )

                is RequestResult.UnknownError -> analyticsRecorder.track(
                    ParkingOrderPurchaseFailedEvent(
                        message = requestResult.throwable.message,
                        statusCode = null,
                        apiSpecificMessage = null,
                        type = ParkingOrderPurchaseFailedEvent.FailureReason.Unknown,
                        parkingOperatorName = request.parkingOperatorName,
                        isSwipeNSign = false,
                        orderId = request.orderId,
                        areaId = request.areaId,
                        amount = request.totalCost,
                    ),
                )

                is RequestResult.Success -> {
                    // Recorded only after the parking was found in the refreshed ongoing parkings,
                    // because a missing parking turns the result into UnknownError before
                    // this point. The amount and fee fields come from the request, not from the
                    // response.
                    analyticsRecorder.track(
                        ParkingOrderCompletedEvent(
                            parkingOperatorName = request.parkingOperatorName,
                            parkingOperatorAreaNo = request.signageAreaCode,
                            isSwipeNSign = false,
                            orderId = request.orderId,
                            areaId = request.areaId,
                            areaIdStr = request.areaId.toString(),
                            amount = request.totalCost,
                            serviceFee = request.serviceFee,
                            parkingFee = request.parkingFee,
                            duration = request.duration,
                            customerType = if (request.isPrivateAccount) {
                                ParkingOrderCompletedEvent.CustomerType.BusinessCustomer
                            } else {
                                ParkingOrderCompletedEvent.CustomerType.PrivateCustomer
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
    private suspend fun onPurchaseSuccess(response: PurchaseByIdResponse): RequestResult<ParkingOrderId> {
        // A purchase accepted by the backend is only reported as success once the refreshed
        // ongoing parkings contain one with the same orderParkingId. If it never appears, the call
        // returns UnknownError even though the purchase may have gone through, and the
        // caller then records it as a failed purchase with reason Unknown.
        val parkingInfo = ongoingParkingRepo
            .refreshAndWaitUntilParkingIsPresented { it.orderParkingId == response.orderParkingId }
            ?: return RequestResult.UnknownError(IllegalStateException("Failed to find parking with orderParkingId ${response.orderParkingId}"))

        // Pairs the parking id of the ongoing parking with the order parking id from the purchase
        // response, so callers can use either one.
        return RequestResult.Success(ParkingOrderId(parkingInfo.parkingId, response.orderParkingId))
    }
}
