/*
 * Sends one of three parking-purchase calculations to the backend and reports failures.
 * calculateOrder picks the CalculateApi endpoint and request mapper that match the request
 * subtype. It has requestsHandler run the call and convert the response with toCalculatedOrder,
 * then inspects the RequestResult. Each error kind is logged to tracking as a TrackingEvent of the
 * matching type, and the same result object is returned unchanged.
 */
package net.quarotro.android.parkbyorderrepo.start.calculate

import net.quarotro.android.parkbyorderrepo.start.RequestsHandler
import unnamed.CalculateApi
import unnamed.ClientFactory
import unnamed.ParkByOrderTracking
import unnamed.ParkingPurchaseRequest
import unnamed.RequestResult
import unnamed.TrackingEvent
import unnamed.createService
import unnamed.mapBuyTime
import unnamed.mapPolicyBased
import unnamed.mapTimeBased
import unnamed.toCalculatedOrder

/**
 * clientFactory is used only to build the service below and is not kept as a property.
 */
class ParkByOrderCalculateRepoImpl(
    clientFactory: ClientFactory,
    private val requestsHandler: RequestsHandler,
    private val tracking: ParkByOrderTracking
) {
    /**
     * Created once per repo instance from the factory's retrofit and reused for every
     * calculateOrder call.
     */
    private val client = createService(clientFactory.retrofit, CalculateApi::class.java)
    suspend fun calculateOrder(input: ParkingPurchaseRequest): RequestResult {
        // This when is an expression with no else, so a new ParkingPurchaseRequest subtype will
        // not compile until it gets a branch here; each branch gives handle a call lambda, a
        // response mapper and a label string.
        val result = when (input) {
            is ParkingPurchaseRequest.BuyTime -> requestsHandler.handle(
                { client.buyTime(mapBuyTime(input)) },
                { response -> response.toCalculatedOrder() },
                "createBuyTimeOrder"
            )

            is ParkingPurchaseRequest.TimeBased -> requestsHandler.handle(
                { client.timed(mapTimeBased(input)) },
                { response -> response.toCalculatedOrder() },
                "createTimeBasedOrder"
            )

            is ParkingPurchaseRequest.PolicyBased -> requestsHandler.handle(
                { client.policy(mapPolicyBased(input)) },
                { response -> response.toCalculatedOrder() },
                "createPolicyBasedOrder"
            )
        }

        // every failed result is reported to tracking, successes are passed through
        val tracker = tracking.tracker
        // Like the request when, this one must cover every RequestResult subtype to compile.
        return when (result) {
            is RequestResult.SuccessResult -> result
            is RequestResult.ApiErrorResult -> {
                // API errors are the only kind carrying a status code and details, and both are
                // copied into the event.
                tracker.track(
                    TrackingEvent(
                        errorMessage = result.message,
                        statusCode = result.code,
                        errorDetails = result.details,
                        type = TrackingEvent.Type.Api
                    )
                )
                // The original result is returned, so callers still receive the full error after
                // tracking.
                result
            }

            is RequestResult.ServerErrorResult -> {
                // For exception-based results only the exception's message is kept, and it can be
                // null; status code and details stay null.
                tracker.track(
                    TrackingEvent(
                        errorMessage = result.exception.message,
                        statusCode = null,
                        errorDetails = null,
                        type = TrackingEvent.Type.Server
                    )
                )
                result
            }

            is RequestResult.UnknownErrorResult -> {
                tracker.track(
                    TrackingEvent(
                        errorMessage = result.exception.message,
                        statusCode = null,
                        errorDetails = null,
                        type = TrackingEvent.Type.Unknown
                    )
                )
                result
            }

            is RequestResult.NetworkErrorResult -> {
                // Network failures are tracked with their own type so they can be told apart from
                // server and unknown errors.
                tracker.track(
                    TrackingEvent(
                        errorMessage = result.exception.message,
                        statusCode = null,
                        errorDetails = null,
                        type = TrackingEvent.Type.Network
                    )
                )
                result
            }
        }
    }
}
