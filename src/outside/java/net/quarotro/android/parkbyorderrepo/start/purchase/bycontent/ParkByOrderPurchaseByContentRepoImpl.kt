/*
 * Sends a content purchase through requestsHandler.handleRequest, passing it a call lambda and
 * onPurchaseSuccess as the success step. The lambda reads the device location, converts the
 * request payload with the zone group and coordinates, and picks one of three endpoints by content
 * kind. purchaseOrder returns nothing, so callers get no result from it.
 */
package net.quarotro.android.parkbyorderrepo.start.purchase.bycontent

import javax.inject.Inject
import net.quarotro.android.parkbyorderrepo.start.purchase.bycontent.network.PurchaseByContentBuyTimeRequest
import net.quarotro.android.parkbyorderrepo.start.purchase.bycontent.network.PurchaseByContentPolicyBasedRequest
import net.quarotro.android.parkbyorderrepo.start.purchase.bycontent.network.PurchaseByContentTimeBasedRequest
import net.quarotro.android.parkbyorderrepo.start.purchase.bycontent.network.PurchaseOrderClientResponse
import unnamed.ParkingPurchaseRequest
import unnamed.ParkingRequest
import unnamed.PurchaseByContentApi
import unnamed.currentStateOf
import unnamed.toCalculateRequest
import unnamed.toClientPayload
import unnamed.toNetworkRequest

/**
 * Purchases buy-time, policy-based and time-based orders through their content purchase endpoints.
 *
 * The device location, when known, is sent along with the order payload.
 */
internal class ParkByOrderPurchaseByContentRepoImpl @Inject constructor(
    private val requestsHandler: RequestsHandler,
    private val deviceLocationProvider: DeviceLocationProvider,
    private val client: PurchaseByContentApi,
) : ParkByOrderPurchaseByContentRepo {

    private suspend fun onPurchaseSuccess(response: PurchaseOrderClientResponse) {
        TODO()
    }

    /**
     * Reading the location and converting the payload both happen inside the call lambda, so they
     * take place only when that lambda runs, not when purchaseOrder is entered.
     */
    override suspend fun purchaseOrder(request: ParkingRequest) {
        // Latitude and longitude are null whenever no device state is available.
        requestsHandler.handleRequest(
            call = {
                val deviceState = deviceLocationProvider.currentStateOf()
                val latitude = deviceState?.latitude
                val longitude = deviceState?.longitude

                val content = request.content
                val payload = request.payload.toClientPayload(
                    pmZoneGroupId = request.pmZoneGroupId,
                    latitude = latitude,
                    longitude = longitude,
                )

                when (content) {
                    is ParkingPurchaseRequest.BuyTime -> {
                        // Each request type takes parkingUserId as its orderId and always sends
                        // isCreateAppParkingSessionMode as false.
                        client.purchaseBuyTime(
                            request = PurchaseByContentBuyTimeRequest(
                                orderId = request.parkingUserId,
                                isCreateAppParkingSessionMode = false,
                                payload = payload,
                                buyTime = content.toNetworkRequest(),
                            ),
                        )
                    }

                    is ParkingPurchaseRequest.PolicyBased -> {
                        // Policy-based content goes through toCalculateRequest here, while
                        // buy-time and time-based content both go through toNetworkRequest.
                        client.purchasePolicyBased(
                            request = PurchaseByContentPolicyBasedRequest(
                                orderId = request.parkingUserId,
                                isCreateAppParkingSessionMode = false,
                                payload = payload,
                                calculate = content.toCalculateRequest(),
                            ),
                        )
                    }

                    is ParkingPurchaseRequest.TimeBased -> {
                        client.purchaseTimeBased(
                            request = PurchaseByContentTimeBasedRequest(
                                orderId = request.parkingUserId,
                                isCreateAppParkingSessionMode = false,
                                payload = payload,
                                calculateTimeBased = content.toNetworkRequest(),
                            ),
                        )
                    }
                }
            },
            onSuccess = ::onPurchaseSuccess,
        )
    }
}
