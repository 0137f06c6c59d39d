/*
 * Wraps the reservation and venue endpoints of the injected API interface in asynchronous Retrofit
 * calls. Each public method enqueues one request and maps its outcome onto one of the small
 * callback interfaces declared at the end of the class. Successful bodies go to onSuccess.
 * Unsuccessful HTTP responses are turned into text by PMUtil.getErrorMessage, and transport
 * failures pass the throwable's message to onError. Calls share no state beyond the api instance
 * and the log tag, so they may be issued in any order.
 */
package com.mitavik.android.client.service

import android.util.Log

import com.mitavik.android.client.api.ActionInfo
import com.mitavik.android.client.api.CreateSessionResponse
import com.mitavik.android.client.api.ParkingActiveRequest
import com.mitavik.android.client.api.ReservationConfirmRequest
import com.mitavik.android.client.api.ReservationResponse
import com.mitavik.android.client.api.ReservationZone
import com.mitavik.android.client.api.VenueEventLot
import com.mitavik.android.client.api.VenueEventParkingResponse
import com.mitavik.android.client.api.interfaces.MitaVikInterface
import com.mitavik.android.client.utils.PMUtil

import io.mitavik.api.reservation.wire.venue.ReservationVenue

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The constructor is internal, so only code in the same module can build the service around a
 * given api instance.
 */
class ReservationService internal constructor(private val api: MitaVikInterface) {

    /**
     * The coordinate strings and flags are forwarded unchanged; their format is whatever the API
     * interface's endpoint expects.
     */
    fun getReservationZones(
            parkActionType: Int,
            upperPointCoords: String,
            lowerPointCoords: String,
            centerPointCoords: String,
            includeZoneServices: Boolean,
            callback: ReservationZoneQueryCallback
    ) {
        val call = api.getReservationZonesRefactor(parkActionType, upperPointCoords, lowerPointCoords, centerPointCoords, includeZoneServices)
        call.enqueue(object : Callback<ReservationResponse> {
            override fun onResponse(call: Call<ReservationResponse>, r: Response<ReservationResponse>) {
                if (r.isSuccessful) {
                    val res = r.body()
                    // A successful response with no body becomes an empty list, so onSuccess never
                    // receives null.
                    val zones = res?.zones ?: arrayListOf()
                    callback.onSuccess(zones)
                } else if (r.code() == 404 || r.code() == 400) {
                    // no zones found
                    callback.onSuccess(arrayListOf())
                } else {
                    // Any other failed status, for example 500 or 401, is reported through onError
                    // with the text PMUtil extracts from the response.
                    callback.onError(PMUtil.getErrorMessage(r))
                }
            }

            override fun onFailure(call: Call<ReservationResponse>, t: Throwable) {
                // If the throwable has no message, callers receive an empty string as the error.
                callback.onError(t.message ?: "")
            }
        })
    }

    /**
     * Uses the same status mapping as getReservationZones: a 400 or 404 yields an empty list,
     * while other failures go to onError. It queries a single zone code over a start and end date.
     */
    fun getReservationZoneInfo(internalZoneCode: String, parkingActionType: Int, startDate: String, endDate: String, callback: ReservationZoneQueryCallback) {
        val call = api.getReservationZoneInfo(internalZoneCode, parkingActionType, startDate, endDate)
        call.enqueue(object : Callback<ReservationResponse> {
            override fun onResponse(call: Call<ReservationResponse>, r: Response<ReservationResponse>) {
                if (r.isSuccessful) {
                    val res = r.body()
                    val zones = res?.zones ?: arrayListOf()
                    callback.onSuccess(zones)
                } else if (r.code() == 404 || r.code() == 400) {
                    // no zones found
                    callback.onSuccess(arrayListOf())
                } else {
                    callback.onError(PMUtil.getErrorMessage(r))
                }
            }

            override fun onFailure(call: Call<ReservationResponse>, t: Throwable) {
                callback.onError(t.message ?: "")
            }
        })
    }

    /**
     * Builds a confirm request from the active parking request, sending the vehicle's plate and state.
     */
    fun confirmReservation(body: ParkingActiveRequest, callback: ReservationConfirmCallback) {
        // The vehicle plate and state are read from internalVehicleRecord without a null check, so
        // the request body must carry a vehicle record.
        val request = ReservationConfirmRequest().apply {
            this.internalZoneCode = body.internalZoneCode
            this.parkingActionType = body.parkingActionType
            this.vehicleVrn = body.internalVehicleRecord.vrn
            this.vehicleVrnState = body.internalVehicleRecord.state
            this.orderId = body.orderId
            this.selectedBillingMethodId = body.selectedBillingMethodId
        }

        val call = api.confirmReservation(request)
        call.enqueue(object : Callback<CreateSessionResponse> {
            override fun onResponse(call: Call<CreateSessionResponse>, response: Response<CreateSessionResponse>) {
                if (response.isSuccessful) {
                    // The body is forwarded as is and may be null even on a 2xx response, which is
                    // why the callback parameter is nullable.
                    callback.onSuccess(response.body())
                } else {
                    callback.onError(PMUtil.getErrorMessage(response))
                }
            }

            override fun onFailure(call: Call<CreateSessionResponse>, t: Throwable) {
                callback.onError(t.message ?: "")
            }
        })
    }

    fun cancelReservation(parkingActionId: Int, parkingActionType: Int, callback: ReservationCancelCallback) {
        Log.d(TAG, "Cancel Reservation - ID: $parkingActionId")
        // The same parkingActionId fills both of the first two parameters, and the fourth argument
        // is a fixed literal.
        val call = api.cancelActiveReservation(parkingActionId, parkingActionId, parkingActionType, "{NONE}")
        call.enqueue(object : Callback<ActionInfo> {
            override fun onResponse(call: Call<ActionInfo>, response: Response<ActionInfo>) {
                if (response.isSuccessful) {
                    // There is no 404 or 400 special case here; every non-2xx status goes to
                    // onError.
                    callback.onSuccess(response.body())
                } else {
                    callback.onError(PMUtil.getErrorMessage(response))
                }
            }

            override fun onFailure(call: Call<ActionInfo>, t: Throwable) {
                callback.onError(t.message ?: "")
            }
        })
    }

    fun getReservationVenues(coords: String, callback: ReservationVenuesCallback) {
        val call = api.getReservationVenues(coords)
        // The response body is a plain list of venues; a null body on success reaches the callback
        // as null.
        call.enqueue(object : Callback<ArrayList<ReservationVenue>> {
            override fun onResponse(call: Call<ArrayList<ReservationVenue>>, response: Response<ArrayList<ReservationVenue>>) {
                if (response.isSuccessful) {
                    callback.onSuccess(response.body())
                } else {
                    callback.onError(PMUtil.getErrorMessage(response))
                }
            }

            override fun onFailure(call: Call<ArrayList<ReservationVenue>>, t: Throwable) {
                callback.onError(t.message ?: "")
                // Logging happens after the callback, so anything the callback throws would skip
                // it.
                Log.d(TAG, t.localizedMessage ?: "")
            }
        })
    }

    /**
     * Unlike the zone queries, no status code is treated as "empty". A non-null but empty lots
     * list still reaches onSuccess.
     */
    fun getVenueEventParking(eventId: String, callback: VenueEventParkingQueryCallback) {
        val call = api.getVenueEventParking(eventId)
        call.enqueue(object : Callback<VenueEventParkingResponse> {
            override fun onResponse(call: Call<VenueEventParkingResponse>, response: Response<VenueEventParkingResponse>) {
                // onSuccess fires when a body with a non-null lots list is present; any other
                // response reaches onError.
                response.body()?.lots?.let {
                    callback.onSuccess(it)
                } ?: callback.onError(PMUtil.getErrorMessage(response))
            }

            override fun onFailure(call: Call<VenueEventParkingResponse>, t: Throwable) {
                callback.onError(t.message ?: "")
            }
        })
    }

    companion object {
        /**
         * Shared by the debug log calls in cancelReservation and getReservationVenues.
         */
        internal var TAG = ReservationService::class.java.simpleName
    }

    /**
     * Because of the mapping in both zone queries, zones is never null, though it may be empty.
     */
    interface ReservationZoneQueryCallback {
        fun onSuccess(zones: ArrayList<ReservationZone>)
        fun onError(errorMessage: String)

    }

    /**
     * A null response is possible on success, and errorMessage may be an empty string.
     */
    interface ReservationConfirmCallback {
        fun onSuccess(response: CreateSessionResponse?)
        fun onError(errorMessage: String)
    }

    interface ReservationCancelCallback {
        fun onSuccess(response: ActionInfo?)
        fun onError(errorMessage: String)
    }

    interface ReservationVenuesCallback {
        fun onSuccess(venues: ArrayList<ReservationVenue>?)
        fun onError(errorMessage: String)
    }

    /**
     * parkingLots is non-null here because getVenueEventParking sends a missing lots list to
     * onError.
     */
    interface VenueEventParkingQueryCallback {
        fun onSuccess(parkingLots: List<VenueEventLot>)
        fun onError(errorMessage: String)
    }
}
