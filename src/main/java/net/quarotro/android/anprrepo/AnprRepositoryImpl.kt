/*
 * Exposes ANPR parking operations as suspend functions that return ApiResult2: starting a manual
 * parking, adding a discount, cancelling a session, and reading or setting the default payment
 * method. Each one hands requestsHandler its client call, a transform and a label, and
 * requestsHandler decides the result when a call fails. Only a started parking that has an order
 * parking id needs more work afterwards, because the ongoing-parking repository must show that
 * parking before success is returned.
 */
package net.quarotro.android.anprrepo

import net.quarotro.android.anprrepo.handler.RequestsHandler
import net.quarotro.android.anprrepo.model.AnprAddDiscountRequest
import net.quarotro.android.anprrepo.model.AnprAddDiscountResponse
import net.quarotro.android.anprrepo.model.ManualAnprStartParkingRequest
import net.quarotro.android.anprrepo.model.ManualAnprStartParkingResponse
import net.quarotro.android.anprrepo.model.PaymentMethodRequest
import net.quarotro.android.anprrepo.model.PaymentMethodResponse
import net.quarotro.android.ongoingparkingrepo.refreshAndWaitUntilParkingIsPresented
import unnamed.ApiResult2
import unnamed.MatchesAnprParkingResponse
import unnamed.PurchaseOrderRepository
import unnamed.ParkingAnprApi

/**
 * Every call goes through requestsHandler under an operationName label; only starting a manual parking
 * adds follow-up work on success, the other calls pass the response through unchanged.
 */
class AnprRepositoryImpl(
    private val client: ParkingAnprApi,
    private val ongoingParkingRepo: PurchaseOrderRepository,
    private val requestsHandler: RequestsHandler
) {
    /**
     * The transform suspends in onSuccess, so this call returns only after the ongoing-parking
     * refresh is done, and a successful API response can still come back as UnknownError.
     */
    suspend fun startManualAnprParking(
        request: ManualAnprStartParkingRequest
    ): ApiResult2<ManualAnprStartParkingResponse> = requestsHandler.handle(
        call = { client.startManualParking(request) },
        transform = { onSuccess(it) },
        operationName = "startOffStreet"
    )

    /**
     * The transform only wraps the body in Success, so any other outcome comes from
     * requestsHandler.
     */
    suspend fun addDiscount(
        request: AnprAddDiscountRequest
    ): ApiResult2<AnprAddDiscountResponse> = requestsHandler.handle(
        call = { client.addDiscount(request) },
        transform = { ApiResult2.Success(it) },
        operationName = "addDiscount"
    )

    suspend fun setDefaultPaymentMethod(
        request: PaymentMethodRequest
    ): ApiResult2<PaymentMethodResponse> = requestsHandler.handle(
        call = { client.setDefaultPayment(request) },
        transform = { ApiResult2.Success(it) },
        operationName = "setDefaultPaymentMethod"
    )

    /**
     * The sessionId string is passed on as given, and the Unit response becomes Success(Unit).
     */
    suspend fun cancelParkingSession(sessionId: String): ApiResult2<Unit> = requestsHandler.handle(
        call = { client.cancelParking(sessionId) },
        transform = { ApiResult2.Success(it) },
        operationName = "cancelParkingSession"
    )

    suspend fun getDefaultPaymentMethod(parkingUserId: Long): ApiResult2<PaymentMethodResponse> =
        requestsHandler.handle(
            call = { client.getDefaultPayment(parkingUserId) },
            transform = { ApiResult2.Success(it) },
            operationName = "getDefaultPaymentMethod"
        )

    // Without an order parking id only the orders are refreshed; otherwise waits for the
    // started parking to show up and fills in its parking id.
    private suspend fun onSuccess(
        response: ManualAnprStartParkingResponse
    ): ApiResult2<ManualAnprStartParkingResponse> {
        if (response.orderParkingId == null) {
            ongoingParkingRepo.refreshOrders()
            return ApiResult2.Success(response)
        }

        // The predicate is built from the whole response, and a null return means no matching
        // parking was found.
        val ongoingParking = ongoingParkingRepo.refreshAndWaitUntilParkingIsPresented(
            predicate = MatchesAnprParkingResponse(response)
        )

        return if (ongoingParking != null) {
            // copy keeps every other field of the API response and replaces only parkingId with
            // the one from the ongoing parking.
            ApiResult2.Success(
                response.copy(
                    parkingId = ongoingParking.parkingId
                )
            )
        } else {
            // This is reached after the server accepted the start request, and the message names
            // the orderParkingId that was looked for.
            ApiResult2.UnknownError(
                IllegalStateException(
                    "Failed to find parking with orderParkingId " + response.orderParkingId
                )
            )
        }
    }
}
