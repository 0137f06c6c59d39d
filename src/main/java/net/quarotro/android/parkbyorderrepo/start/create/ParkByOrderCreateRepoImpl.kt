// ParkByOrderClient is unnamed.OrderApi, OrderModel/toOrderModel
// CreateOrderResponse and OrderClientResponse.toOrderModel(), the PurchaseRequest kinds main's PurchaseRequest.BuyTime/
// TimeBased/PolicyBased; the network requests' fields carry PurchaseRequest's names (parkingId, tariffAmount, tariffUnit,
// carCountryCode, carStateCode, carLicenseNumber, paymentMethodType, parkingSpotNumber, the policy's tariffOptionId), and
// the SMS flags the request's in place of phoneNumberNotRequired/guestCheckout/disconnected, fields of no request;
// AnalyticsErrorEvent (declared nowhere) is ParkingOrderCreationFailedEvent ("parking-order-creation-failed", which
// nothing else constructs: message/key/devMessage, its Backend/Network/Parse/Unknown reasons for ApiError/NetworkError/
// ServerError/UnknownError); RequestResult's errorCode/details/throwable are its key/devMessage/exception.
package net.quarotro.android.parkbyorderrepo.start.create

import unnamed.ParkingOrderCreationFailedEvent
import unnamed.AnalyticsHolder10
import unnamed.RequestResult
import net.quarotro.android.parkbyorderrepo.start.RequestsHandler
import net.quarotro.android.parkbyorderrepo.start.create.network.ClientRequestBuyTimeOrder
import net.quarotro.android.parkbyorderrepo.start.create.network.ClientRequestPolicyBasedOrder
import net.quarotro.android.parkbyorderrepo.start.create.network.ClientRequestTimeBasedOrder
import unnamed.CreateOrderResponse
import unnamed.OrderApi
import unnamed.PurchaseRequest
import unnamed.toOrderModel

/**
 * Creates parking orders through OrderApi and reports failed creations to analytics.
 * requestsHandler runs each network call and yields a RequestResult, and tracking supplies the
 * analyticsRecorder that receives failure events. The class holds no mutable state of its own
 * beyond these three references.
 */
class ParkByOrderCreateRepoImpl(
    private val client: OrderApi,
    private val requestsHandler: RequestsHandler,
    private val tracking: AnalyticsHolder10
) {

    /**
     * Works in two phases: it picks the request type for the purchase kind and lets
     * requestsHandler run the matching client call, then it inspects the resulting RequestResult
     * and records one ParkingOrderCreationFailedEvent for a failure. The first phase's result is
     * returned unchanged, so callers still see every error case and must handle it themselves.
     */
    suspend fun createOrder(purchaseRequest: PurchaseRequest): RequestResult<CreateOrderResponse> {
        // This when is used as a value without an else branch, so the compiler requires it to
        // cover every subtype of PurchaseRequest; a new purchase kind won't compile until it gets
        // a branch here. Each branch passes handle a block that builds the request and calls the
        // client, a lambda that wraps the reply, and a label.
        val response: RequestResult<CreateOrderResponse> = when (purchaseRequest) {
            is PurchaseRequest.BuyTime -> requestsHandler.handle({
                // Unlike the other two branches, this request encodes the tariff unit with
                // apiValue() rather than the enum name. The other two branches send
                // tariffUnit.name, so switching either form changes what the server receives for
                // the same unit. parkingId is passed on here and in both other
                // branches.
                val clientRequestBuyTimeOrder =
                    ClientRequestBuyTimeOrder(
                        parkingUserId = purchaseRequest.parkingUserId,
                        parkingAreaId = purchaseRequest.parkingAreaId,
                        parkingId = purchaseRequest.parkingId,
                        tariffAmount = purchaseRequest.tariffAmount,
                        tariffUnit = purchaseRequest.tariffUnit.apiValue(),
                        carCountryCode = purchaseRequest.carCountryCode,
                        carStateCode = purchaseRequest.carStateCode,
                        carLicenseNumber = purchaseRequest.carLicenseNumber,
                        vehicleType = purchaseRequest.vehicleType,
                        engineType = purchaseRequest.engineType,
                        paymentMethodType = purchaseRequest.paymentMethodType.name,
                        expirySms = purchaseRequest.expirySms,
                        reminderSms = purchaseRequest.reminderSms,
                        confirmationSms = purchaseRequest.confirmationSms,
                        parkingSpotNumber = purchaseRequest.parkingSpotNumber,
                        discountCodes = purchaseRequest.discountCodes
                    )

                // As the block's last expression, this client call is the block's value; the
                // request built above is used only here.
                client.createBuyTimeOrder(clientRequestBuyTimeOrder)
            }, {
                // The reply is converted with toOrderModel and wrapped as Success, which gives the
                // whole when its RequestResult<CreateOrderResponse> type.
                RequestResult.Success(it.toOrderModel())
            }, "createBuyTimeOrder")

            is PurchaseRequest.TimeBased -> requestsHandler.handle({
                // The unit goes out under tariffUnit, using the enum constant's name. A renamed
                // constant therefore changes the value sent.
                val clientRequestTimeBasedOrder =
                    ClientRequestTimeBasedOrder(
                        parkingUserId = purchaseRequest.parkingUserId,
                        parkingAreaId = purchaseRequest.parkingAreaId,
                        parkingId = purchaseRequest.parkingId,
                        tariffAmount = purchaseRequest.tariffAmount,
                        tariffUnit = purchaseRequest.tariffUnit.name,
                        carCountryCode = purchaseRequest.carCountryCode,
                        carLicenseNumber = purchaseRequest.carLicenseNumber,
                        carStateCode = purchaseRequest.carStateCode,
                        vehicleType = purchaseRequest.vehicleType,
                        engineType = purchaseRequest.engineType,
                        paymentMethodType = purchaseRequest.paymentMethodType.name,
                        expirySms = purchaseRequest.expirySms,
                        reminderSms = purchaseRequest.reminderSms,
                        confirmationSms = purchaseRequest.confirmationSms,
                        parkingSpotNumber = purchaseRequest.parkingSpotNumber,
                        discountCodes = purchaseRequest.discountCodes,
                    )

                // Same flow as the buy-time branch, but against the time-based endpoint with the
                // time-based request type.
                client.createTimeBasedOrder(clientRequestTimeBasedOrder)
            }, {
                // This mapping matches the other branches, so all three kinds yield one result
                // type and the tracking below treats them alike.
                RequestResult.Success(it.toOrderModel())
            }, "createTimeBasedOrder")

            is PurchaseRequest.PolicyBased -> requestsHandler.handle({
                // This builds the same fields as the other two requests, plus the policy, start
                // date and prepayment fields. The SMS flags are
                // the request's own.
                val clientRequestPolicyBasedOrder =
                    ClientRequestPolicyBasedOrder(
                        parkingUserId = purchaseRequest.parkingUserId,
                        parkingAreaId = purchaseRequest.parkingAreaId,
                        parkingId = purchaseRequest.parkingId,
                        tariffAmount = purchaseRequest.tariffAmount,
                        tariffUnit = purchaseRequest.tariffUnit.name,
                        carCountryCode = purchaseRequest.carCountryCode,
                        carStateCode = purchaseRequest.carStateCode,
                        carLicenseNumber = purchaseRequest.carLicenseNumber,
                        vehicleType = purchaseRequest.vehicleType,
                        engineType = purchaseRequest.engineType,
                        paymentMethodType = purchaseRequest.paymentMethodType.name,
                        expirySms = purchaseRequest.expirySms,
                        reminderSms = purchaseRequest.reminderSms,
                        confirmationSms = purchaseRequest.confirmationSms,
                        parkingSpotNumber = purchaseRequest.parkingSpotNumber,
                        discountCodes = purchaseRequest.discountCodes,
                        tariffOptionId = purchaseRequest.policyId,
                        policyType = purchaseRequest.policyType,
                        policyStartDate = purchaseRequest.policyStartDate,
                        parkingStartDateTime = purchaseRequest.parkingStartDateTime,
                        prepaymentType = purchaseRequest.prepaymentType
                    )

                // In the request above, policyId is sent under the field name tariffOptionId, so
                // the outgoing name differs from PurchaseRequest's here.
                client.createPolicyBasedOrder(clientRequestPolicyBasedOrder)
            }, {
                // As in the other branches, the label that follows this lambda repeats the name of
                // the client method it wraps.
                RequestResult.Success(it.toOrderModel())
            }, "createPolicyBasedOrder")
        }

        // Only failures are reported, and Success records nothing. The event reason follows the
        // result type: BackendError maps to Backend, NetworkError to Network, ResponseParseError
        // to Parse, and UnknownError to Unknown.
        when (response) {
            is RequestResult.BackendError -> {
                // Backend errors are the only case with structured fields, so message, key and
                // devMessage are passed from the response into the event.
                tracking.analyticsRecorder.track(
                    ParkingOrderCreationFailedEvent(
                        message = response.message,
                        key = response.key,
                        devMessage = response.devMessage,
                        type = ParkingOrderCreationFailedEvent.FailureReason.Backend
                    )
                )
            }
            is RequestResult.NetworkError -> {
                // For a network failure, only the exception's message is available, and key and
                // devMessage are sent as null. For example, an exception with message "timeout"
                // yields an event with message "timeout", key null, devMessage null and reason
                // Network. Throwable.message can itself be null, and then the event message is
                // null too.
                tracking.analyticsRecorder.track(
                    ParkingOrderCreationFailedEvent(
                        message = response.exception.message,
                        key = null,
                        devMessage = null,
                        type = ParkingOrderCreationFailedEvent.FailureReason.Network
                    )
                )
            }
            is RequestResult.ResponseParseError -> {
                // This is reported like a network failure and differs only in the Parse reason, so
                // the two causes stay distinct in the recorded events.
                tracking.analyticsRecorder.track(
                    ParkingOrderCreationFailedEvent(
                        message = response.exception.message,
                        key = null,
                        devMessage = null,
                        type = ParkingOrderCreationFailedEvent.FailureReason.Parse
                    )
                )
            }
            is RequestResult.UnknownError -> {
                // UnknownError exposes its cause as throwable rather than exception, so its
                // message is read from there; key and devMessage stay null, as in the other
                // non-backend cases.
                tracking.analyticsRecorder.track(
                    ParkingOrderCreationFailedEvent(
                        message = response.throwable.message,
                        key = null,
                        devMessage = null,
                        type = ParkingOrderCreationFailedEvent.FailureReason.Unknown
                    )
                )
            }
            is RequestResult.Success -> {
                // do nothing
            }
        }

        // The response is returned exactly as requestsHandler produced it; the tracking above runs
        // first but never replaces the result.
        return response
    }
}
