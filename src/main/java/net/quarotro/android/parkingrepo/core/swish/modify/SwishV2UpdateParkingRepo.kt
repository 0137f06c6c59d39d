/*
 * Sends a request that modifies an existing parking paid by Swish and turns the reply into a
 * ParkingResponse. modifySwishParkingV2 builds the request body, maps the app-flow flag and calls
 * the API client inside responseHandler.fetchHandlingExceptions. That handler is given
 * callbackFunction to convert the raw response body.
 */
package net.quarotro.android.parkingrepo.core.swish.modify

import net.quarotro.android.parkingrepo.core.ParkingCoreResponseHandler
import net.quarotro.android.parkingrepo.set.modify.ModifyParkingRequest
import net.quarotro.android.payments.core.PaymentMethodName
import unnamed.CallbackDispatcher
import unnamed.ParkingApiClient
import unnamed.ParkingErrorMessageMapper
import unnamed.ParkingResponse

class SwishV2UpdateParkingRepo(
    private val responseHandler: ParkingCoreResponseHandler,
    val errorHelper: ParkingErrorMessageMapper,
    private val client: ParkingApiClient
) {

    // The dispatcher's kind 1 maps the SwishModifyResponse body to a ParkingResponse.
    @Suppress("UNCHECKED_CAST")
    private val callbackFunction = CallbackDispatcher(this, 1) as (Any) -> ParkingResponse?

    /**
     * Modify swish parking
     *
     * @param [parkingId] Long
     * @param [endDate] Long
     * @param [billingAccountId] Long
     * @param [useSwishAppFlow] Boolean
     * @return [ParkingResponse]
     *
     */
    suspend fun modifySwishParkingV2(
        parkingId: Long,
        endDate: Long,
        billingAccountId: Long,
        useSwishAppFlow: Boolean
    ): ParkingResponse =
        responseHandler.fetchHandlingExceptions(callbackFunction) {
            // The body always carries the Swish payment method name and useSwishAppFlow = true;
            // the parameter only affects redirectToApp below.
            val data = ModifyParkingRequest(
                id = parkingId,
                endDate = endDate,
                paymentMethod = PaymentMethodName.SWISH.value,
                billingAccountId = billingAccountId,
                useSwishAppFlow = true,
            )

            // false becomes null, so redirectToApp is either true or null and never false.
            val useAppFlow = if (useSwishAppFlow) true else null

            client.modifyParking(parkingId = parkingId, data = data, redirectToApp = useAppFlow)
        }

}
