/*
 * Starts a Swish parking through clientStartWithAuth and passes the call to responseHandler,
 * together with requestMutex, which turns the response body into an AuthNeeded result.
 */
package net.quarotro.android.parkingrepo.core.swish.start

import net.quarotro.android.parkingrepo.core.ParkingCoreResponseHandler
import unnamed.ParkingResponse
import unnamed.ParkingStartApi

class SwishV2StartParkingRepo(
    val responseHandler: ParkingCoreResponseHandler,
    val clientStartWithAuth: ParkingStartApi,
) {
    /**
     * Casts the body to SwishStartResponse, so any other body type throws ClassCastException. The
     * result carries the redirect URL and authorization reference.
     */
    val requestMutex: (Any) -> ParkingResponse? = { body ->
        val response = body as SwishStartResponse
        ParkingResponse.AuthNeeded(response.redirectUrl, response.authorizationReference)
    }

    suspend fun startSwishParkingV2(
        requestObject: WithAuthStartRequest
    ) = responseHandler.fetchHandlingExceptions(
        requestMutex
    ) {
        clientStartWithAuth.startParkingWithAuth(requestObject)
    }
}
