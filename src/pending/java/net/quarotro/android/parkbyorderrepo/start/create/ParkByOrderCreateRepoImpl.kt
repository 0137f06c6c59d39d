package net.quarotro.android.parkbyorderrepo.start.create

import net.quarotro.android.analytics.AnalyticsErrorEvent
import unnamed.AnalyticsHolder10
import unnamed.RequestResult
import net.quarotro.android.parkbyorderrepo.start.RequestsHandler
import net.quarotro.android.parkbyorderrepo.start.create.network.ClientRequestBuyTimeOrder
import net.quarotro.android.parkbyorderrepo.start.create.network.ClientRequestPolicyBasedOrder
import net.quarotro.android.parkbyorderrepo.start.create.network.ClientRequestTimeBasedOrder
import net.quarotro.android.parkbyorderrepo.start.create.network.ParkByOrderClient
import net.quarotro.android.parkbyorderrepo.start.create.network.toOrderModel

class ParkByOrderCreateRepoImpl(
    private val client: ParkByOrderClient,
    private val requestsHandler: RequestsHandler,
    private val tracking: AnalyticsHolder10
) {

    suspend fun createOrder(purchaseRequest: PurchaseRequest): RequestResult<OrderModel> {
        // The when is used as an expression, so it must cover every PurchaseRequest type. A new
        // request type will not compile until it gets a branch here. Each branch passes the
        // handler a network call, a mapper and a label string that names the call.
        val response: RequestResult<OrderModel> = when (purchaseRequest) {
            is PurchaseRequest.BuyTimeRequest -> requestsHandler.handle({
                // Unlike the other two branches, this request encodes the tariff unit with
                // apiValue() rather than the enum name. The other two branches send
                // tariffUnit.name, so switching either form changes what the server receives for
                // the same unit. parkingAreaName is filled from parkingId here and in both other
                // branches.
                val clientRequestBuyTimeOrder =
                    ClientRequestBuyTimeOrder(
                        parkingUserId = purchaseRequest.parkingUserId,
                        parkingAreaId = purchaseRequest.parkingAreaId,
                        parkingAreaName = purchaseRequest.parkingId,
                        amount = purchaseRequest.tariffAmount,
                        tariffUnit = purchaseRequest.tariffUnit.apiValue(),
                        countryCode = purchaseRequest.carCountryCode,
                        plateCountryCode = purchaseRequest.carStateCode,
                        licensePlate = purchaseRequest.carLicenseNumber,
                        vehicleType = purchaseRequest.vehicleType,
                        engineType = purchaseRequest.engineType,
                        paymentMethod = purchaseRequest.paymentMethodType.name,
                        phoneNumberNotRequired = false,
                        guestCheckout = false,
                        disconnected = false,
                        parkingAreaQuestion = purchaseRequest.parkingSpotNumber,
                        discountCodes = purchaseRequest.discountCodes
                    )

                client.createBuyTimeOrder(clientRequestBuyTimeOrder)
            }, {
                // The mapper only runs on the client's raw response. It always wraps the mapped
                // order as a success. Error results come from the handler itself, not from this
                // lambda.
                RequestResult.Success(toOrderModel(it))
            }, "createBuyTimeOrder")

            is PurchaseRequest.TimeBasedRequest -> requestsHandler.handle({
                // The unit goes out under timeBasedUnit, using the enum constant's name. A renamed
                // constant therefore changes the value sent.
                val clientRequestTimeBasedOrder =
                    ClientRequestTimeBasedOrder(
                        parkingUserId = purchaseRequest.parkingUserId,
                        parkingAreaId = purchaseRequest.parkingAreaId,
                        parkingAreaName = purchaseRequest.parkingId,
                        amount = purchaseRequest.tariffAmount,
                        timeBasedUnit = purchaseRequest.tariffUnit.name,
                        countryCode = purchaseRequest.carCountryCode,
                        licensePlate = purchaseRequest.carLicenseNumber,
                        plateCountryCode = purchaseRequest.carStateCode,
                        vehicleType = purchaseRequest.vehicleType,
                        engineType = purchaseRequest.engineType,
                        paymentMethod = purchaseRequest.paymentMethodType.name,
                        phoneNumberNotRequired = false,
                        guestCheckout = false,
                        disconnected = false,
                        parkingAreaQuestion = purchaseRequest.parkingSpotNumber,
                        discountCodes = purchaseRequest.discountCodes,
                    )

                client.createTimeBasedOrder(clientRequestTimeBasedOrder)
            }, {
                RequestResult.Success(toOrderModel(it))
            }, "createTimeBasedOrder")

            is PurchaseRequest.PolicyBasedRequest -> requestsHandler.handle({
                // This builds the same fields as the other two requests, plus the policy, start
                // date and prepayment fields. phoneNumberNotRequired, guestCheckout and
                // disconnected are always sent as false from this repo.
                val clientRequestPolicyBasedOrder =
                    ClientRequestPolicyBasedOrder(
                        parkingUserId = purchaseRequest.parkingUserId,
                        parkingAreaId = purchaseRequest.parkingAreaId,
                        parkingAreaName = purchaseRequest.parkingId,
                        amount = purchaseRequest.tariffAmount,
                        tariffUnit = purchaseRequest.tariffUnit.name,
                        countryCode = purchaseRequest.carCountryCode,
                        plateCountryCode = purchaseRequest.carStateCode,
                        licensePlate = purchaseRequest.carLicenseNumber,
                        vehicleType = purchaseRequest.vehicleType,
                        engineType = purchaseRequest.engineType,
                        paymentMethod = purchaseRequest.paymentMethodType.name,
                        phoneNumberNotRequired = false,
                        guestCheckout = false,
                        disconnected = false,
                        parkingAreaQuestion = purchaseRequest.parkingSpotNumber,
                        discountCodes = purchaseRequest.discountCodes,
                        parkingPolicyId = purchaseRequest.policyId,
                        policyType = purchaseRequest.policyType,
                        policyStartDate = purchaseRequest.policyStartDate,
                        parkingStartDateTime = purchaseRequest.parkingStartDateTime,
                        prepaymentType = purchaseRequest.prepaymentType
                    )

                client.createPolicyBasedOrder(clientRequestPolicyBasedOrder)
            }, {
                RequestResult.Success(toOrderModel(it))
            }, "createPolicyBasedOrder")
        }

        // Tracking runs after the request finishes and never alters the result. Every failure is
        // recorded once, whichever request type produced it, and the caller gets the same response
        // back.
        when (response) {
            is RequestResult.BackendError -> {
                // Only API errors carry a code and details from the response. The other failure
                // kinds send null for both.
                tracking.analyticsRecorder.track(
                    AnalyticsErrorEvent(
                        errorMessage = response.message,
                        errorCode = response.errorCode,
                        details = response.details,
                        errorType = AnalyticsErrorEvent.ErrorType.ApiError
                    )
                )
            }
            is RequestResult.NetworkError -> {
                // The throwable's message may be null, so the event can have a null errorMessage.
                // The same holds for the server and unknown error branches below.
                tracking.analyticsRecorder.track(
                    AnalyticsErrorEvent(
                        errorMessage = response.throwable.message,
                        errorCode = null,
                        details = null,
                        errorType = AnalyticsErrorEvent.ErrorType.NetworkError
                    )
                )
            }
            is RequestResult.ResponseParseError -> {
                tracking.analyticsRecorder.track(
                    AnalyticsErrorEvent(
                        errorMessage = response.throwable.message,
                        errorCode = null,
                        details = null,
                        errorType = AnalyticsErrorEvent.ErrorType.ServerError
                    )
                )
            }
            is RequestResult.UnknownError -> {
                tracking.analyticsRecorder.track(
                    AnalyticsErrorEvent(
                        errorMessage = response.throwable.message,
                        errorCode = null,
                        details = null,
                        errorType = AnalyticsErrorEvent.ErrorType.UnknownError
                    )
                )
            }
            is RequestResult.Success -> {
                // do nothing
            }
        }

        // Success and failure are both returned unchanged. Callers must handle the error variants
        // themselves; recording them here does not consume them.
        return response
    }
}
