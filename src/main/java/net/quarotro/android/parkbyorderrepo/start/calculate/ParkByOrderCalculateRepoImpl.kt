/*
 * Dispatches each ParkingPurchaseRequest kind to its own CalculateApi endpoint, using a
 * kind-specific request mapper. RequestsHandler handles errors, and every successful body is
 * converted with toBrandModel into a single CalculateOrderRepoResponse type.
 */
package net.quarotro.android.parkbyorderrepo.start.calculate

import net.quarotro.android.parkbyorderrepo.start.RequestsHandler
import unnamed.CalculateOrderRepoResponse
import unnamed.CalculateApi
import unnamed.ParkingPurchaseRequest
import unnamed.RequestResult
import unnamed.toBrandModel
import unnamed.toCalculateRequest
import unnamed.toPolicyBasedRequest
import unnamed.toNetworkRequest

/**
 * Wraps CalculateApi calls so each purchase request kind comes back as a RequestResult holding a
 * CalculateOrderRepoResponse.
 */
class ParkByOrderCalculateRepoImpl(
    private val client: CalculateApi,
    private val handler: RequestsHandler,
) {
    /**
     * The when is an expression with no else, so it must cover every subtype; a new request kind
     * needs its own branch. All branches log under the same label, so logs do not tell the kinds
     * apart.
     */
    suspend fun calculateOrder(
        request: ParkingPurchaseRequest,
    ): RequestResult<CalculateOrderRepoResponse> = when (request) {
        is ParkingPurchaseRequest.BuyTime -> handler.handle(
            function = { client.calculateBuyTime(request.toCalculateRequest()) },
            onSuccess = { RequestResult.Success(it.toBrandModel()) },
            label = "calculateOrder",
        )

        is ParkingPurchaseRequest.PolicyBased -> handler.handle(
            function = { client.calculatePolicyBased(request.toPolicyBasedRequest()) },
            onSuccess = { RequestResult.Success(it.toBrandModel()) },
            label = "calculateOrder",
        )

        is ParkingPurchaseRequest.TimeBased -> handler.handle(
            function = { client.calculateTimeBased(request.toNetworkRequest()) },
            onSuccess = { RequestResult.Success(it.toBrandModel()) },
            label = "calculateOrder",
        )
    }
}
