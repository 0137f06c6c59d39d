package net.quarotro.android.parkbyorderrepo.start.purchase.bycontent

import javax.inject.Inject
import net.quarotro.android.ongoingparkingrepo.refreshAndWaitUntilParkingIsPresentedWithDefaults
import net.quarotro.android.parkbyorderrepo.start.RequestsHandler
import net.quarotro.android.parkbyorderrepo.start.calculate.network.CalculateRequestBuyTime
import net.quarotro.android.parkbyorderrepo.start.calculate.network.CalculateRequestPolicyBased
import net.quarotro.android.parkbyorderrepo.start.purchase.bycontent.network.PurchaseByContentBuyTimeRequest
import net.quarotro.android.parkbyorderrepo.start.purchase.bycontent.network.PurchaseByContentPolicyBasedRequest
import net.quarotro.android.parkbyorderrepo.start.purchase.bycontent.network.PurchaseOrderClientResponse
import net.quarotro.android.parkbyorderrepo.start.purchase.common.PurchaseOrderClientPayload
import unnamed.AnalyticsHolder
import unnamed.DeviceLocationProvider
import unnamed.NetworkServiceHolder
import unnamed.PurchaseOrderRepository
import unnamed.ParkingExtendedResponse
import unnamed.ParkingOrderCompletedEvent
import unnamed.ParkingOrderPurchaseFailedEvent
import unnamed.ParkingRequestExtended
import unnamed.PurchaseByContentApi
import unnamed.RequestResult
import unnamed.toLabel

/**
 * Purchases a park-by-order through the purchase-by-content API, where the request carries the
 * calculate content rather than a prior calculation reference, and records one analytics event per
 * outcome.
 */
class ParkByOrderPurchaseByContentRepoImpl @Inject constructor(
    clientFactory: NetworkServiceHolder,
    private val ongoingParkingRepo: PurchaseOrderRepository,
    private val requestsHandler: RequestsHandler,
    private val tracking: AnalyticsHolder,
    private val deviceLocationProvider: DeviceLocationProvider
) {
    private val client = clientFactory.serviceFactory.create(PurchaseByContentApi::class.java)

    /**
     * A successful purchase response is not enough: success is reported only once the ongoing
     * parking list holds a parking whose orderParkingId matches, so callers get a real parkingId.
     */
    private suspend fun onPurchaseSuccess(input: PurchaseOrderClientResponse): RequestResult<ParkingExtendedResponse> {
        // If the refresh never presents the matching parking, the purchase is turned into an
        // UnknownError even though the backend accepted it; that result is then tracked as
        // an Unknown failure.
        val parkingId = ongoingParkingRepo.refreshAndWaitUntilParkingIsPresentedWithDefaults {
            it.orderParkingId == input.orderParkingId
        }?.parkingId
            ?: return RequestResult.UnknownError(
                IllegalStateException("Failed to find parking with orderParkingId ${input.orderParkingId}")
            )
        return RequestResult.Success(
            ParkingExtendedResponse(
                parkingId,
                input.orderParkingId
            )
        )
    }

    /**
     * Returns the handler's result unchanged; the also-block only records analytics and never
     * alters or replaces the outcome.
     */
    suspend fun purchaseOrder(
        request: ParkingRequestExtended,
    ): RequestResult<ParkingExtendedResponse> {
        // The handler supplies the base URL per attempt, so the payload, including
        // calculateStartedAt and the device location, is rebuilt on each call of this lambda.
        return requestsHandler.handle(
            request = { baseUrl ->
                purchaseOrder(
                    request = request,
                    baseUrl = baseUrl
                ).tryParse()
            },
            handleSuccess = this::onPurchaseSuccess,
            requestName = "purchaseOrder"
        ).also {
            // Every RequestResult subtype is listed so the when stays exhaustive; a new subtype
            // would need its own tracking branch here.
            when (it) {
                is RequestResult.BackendError -> {
                    // Only backend errors carry an API error code and developer message; the other
                    // failure branches send null for both.
                    tracking.analyticsRecorder.track(
                        ParkingOrderPurchaseFailedEvent(
                            errorDetails = it.errorMessage,
                            apiErrorCode = it.errorCode,
                            devErrorDetails = it.devErrorMessage,
                            type = ParkingOrderPurchaseFailedEvent.FailureReason.Backend,
                            parkingOperatorName = request.parkingOperatorName,
                            discountCode = request.ongoingDiscount,
                            orderId = "",
                            areaId = request.areaId,
                            totalCost = request.totalCost,
                        )
                    )
                }

                is RequestResult.NetworkError -> {
                    tracking.analyticsRecorder.track(
                        ParkingOrderPurchaseFailedEvent(
                            errorDetails = it.error.message,
                            apiErrorCode = null,
                            devErrorDetails = null,
                            type = ParkingOrderPurchaseFailedEvent.FailureReason.Network,
                            parkingOperatorName = request.parkingOperatorName,
                            discountCode = request.ongoingDiscount,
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
                            errorDetails = it.error.message,
                            apiErrorCode = null,
                            devErrorDetails = null,
                            type = ParkingOrderPurchaseFailedEvent.FailureReason.Parse,
                            parkingOperatorName = request.parkingOperatorName,
                            discountCode = request.ongoingDiscount,
                            orderId = "",
                            areaId = request.areaId,
                            totalCost = request.totalCost,
                        )
                    )
                }

                is RequestResult.UnknownError -> {
                    // Also reached when onPurchaseSuccess cannot find the parking after a
                    // successful purchase.
                    tracking.analyticsRecorder.track(
                        ParkingOrderPurchaseFailedEvent(
                            errorDetails = it.error.message,
                            apiErrorCode = null,
                            devErrorDetails = null,
                            type = ParkingOrderPurchaseFailedEvent.FailureReason.Unknown,
                            parkingOperatorName = request.parkingOperatorName,
                            discountCode = request.ongoingDiscount,
                            orderId = "",
                            areaId = request.areaId,
                            totalCost = request.totalCost,
                        )
                    )
                }

                is RequestResult.Success -> {
                    // The completed event is built from the request the user sent, not from the
                    // response, so costs and duration are the ordered values.
                    tracking.analyticsRecorder.track(
                        ParkingOrderCompletedEvent(
                            parkingOperatorName = request.parkingOperatorName,
                            parkingOperatorAreaNo = request.signageAreaCode,
                            discountCode = request.ongoingDiscount,
                            orderId = "",
                            paymentMethod = request.accountPaymentType.toLabel(),
                            areaId = request.areaId,
                            areaIdStr = request.areaId.toString(),
                            parkingDuration = request.duration,
                            totalCost = request.totalCost,
                            serviceFeeCost = request.serviceFee,
                            parkingFeeCost = request.parkingFee,
                            customerType = if (request.isPrivateAccount) {
                                ParkingOrderCompletedEvent.CustomerType.PrivateCustomer
                            } else {
                                ParkingOrderCompletedEvent.CustomerType.BusinessCustomer
                            },
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds and sends the raw purchase call for one base URL; the shared payload is built once
     * and attached to both payment kinds.
     */
    private suspend fun purchaseOrder(
        request: ParkingRequestExtended,
        baseUrl: String
    ): NetworkResponseRaw {
        val payload = PurchaseOrderClientPayload(
            deviceLocation = deviceLocationProvider.getDeviceLocation(),
            calculateStartedAt = now().atZone(zoneIdUTC).format(apiDateFormatter),
            addressId = addressIdFromLpr(request).takeIf { request.requestType == OrderRequestType.LicensePlateRecognition }
        )
        // Only BuyTime and PolicyBased payments can go through this API; a Subscription throws
        // instead of returning a response.
        return when (request.payment) {
            is ParkByOrderPaymentData.BuyTime -> {
                client.buyTimePurchaseByContent(
                    baseUrl = baseUrl,
                    url = apiV1,
                    request = PurchaseByContentBuyTimeRequest(
                        parkingUserId = request.parkingUserId,
                        isZeroCost = request.isZeroCost,
                        payload = payload,
                        content = CalculateRequestBuyTime(
                            areaId = request.areaId,
                            startTime = request.startTime.atZone(zoneIdUTC)
                                .format(apiDateFormatter),
                            environmentSafe = request.environmentSafe,
                            externalValidationSafe = request.externalValidationSafe,
                            zoneId = request.zoneId,
                            areaCode = request.areaCode,
                            vehicleId = request.vehicleId,
                            vehicleRegno = request.vehicleRegno,
                            stopDate = request.payment.stopDate,
                            useMaxDuration = request.payment.useMaxDuration,
                            orderingDuration = request.payment.orderingDuration,
                            discountCode = request.payment.discountCode.takeIf { !request.isZeroCost },
                        )
                    )
                )
            }

            is ParkByOrderPaymentData.PolicyBased -> {
                // Same content as the BuyTime branch plus policyId and ruleId; keep the shared
                // fields in step between both branches.
                client.policyBasedPurchaseByContent(
                    baseUrl = baseUrl,
                    url = apiV1,
                    request = PurchaseByContentPolicyBasedRequest(
                        parkingUserId = request.parkingUserId,
                        isZeroCost = request.isZeroCost,
                        payload = payload,
                        content = CalculateRequestPolicyBased(
                            areaId = request.areaId,
                            startTime = request.startTime.atZone(zoneIdUTC)
                                .format(apiDateFormatter),
                            environmentSafe = request.environmentSafe,
                            externalValidationSafe = request.externalValidationSafe,
                            zoneId = request.zoneId,
                            areaCode = request.areaCode,
                            vehicleId = request.vehicleId,
                            vehicleRegno = request.vehicleRegno,
                            policyId = request.payment.policyId,
                            ruleId = request.payment.ruleId,
                            stopDate = request.payment.stopDate,
                            useMaxDuration = request.payment.useMaxDuration,
                            orderingDuration = request.payment.orderingDuration,
                            discountCode = request.payment.discountCode.takeIf { !request.isZeroCost },
                        )
                    )
                )
            }

            is ParkByOrderPaymentData.Subscription -> throw IllegalStateException(
                "Got ${request.payment.javaClass.simpleName} request through Purchase By Content API. This is invalid"
            )
        }
    }
}
