/*
 * Declares the Retrofit endpoints for a ticket takeover session: start a session by POSTing a
 * request, poll its status by uuid, and cancel it.
 */
package io.mitavik.networking.api

import io.mitavik.networking.wire.request.CancelTicketTakeoverRequest
import io.mitavik.networking.wire.request.CreateTicketTakeoverRequest
import io.mitavik.networking.wire.response.CancelTicketTakeoverResponse
import io.mitavik.networking.wire.response.CreateTicketTakeoverResponse
import io.mitavik.networking.wire.response.TicketTakeoverStatusResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TicketTakeoverInterface {
    /**
     * These paths are relative, so they resolve against the Retrofit base URL. Because these
     * suspend functions return the body type directly, a non-2xx reply is thrown as an
     * HttpException instead of being returned.
     */
    @POST("gatedparking/v2/tickets")
    suspend fun startTakeoverSession(@Body request: CreateTicketTakeoverRequest): CreateTicketTakeoverResponse

    @GET(
        "gatedparking/v2/tickets/status"
    )
    /**
     * The uuid is sent as a query parameter, for example tickets/status?uuid=abc.
     */
    suspend fun checkTicketTakeoverSessionStatus(
        @Query(value = "uuid") uuid: String
    ): TicketTakeoverStatusResponse

    @POST(
        "gatedparking/v2/payments/cancel"
    )
    /**
     * Cancellation is posted to the payments path, not to the tickets path.
     */
    suspend fun cancelTicketTakeoverSession(
        @Body request: CancelTicketTakeoverRequest
    ): CancelTicketTakeoverResponse
}
