/*
 * Wraps the Retrofit-built ReservationApi in suspend functions that fetch reservation zones, zone
 * details, bookings, venues and active sessions. Every zone, booking and session request sends the
 * fixed action type, while the venue lookup does not. Zone and active-session results always come
 * back as lists: a null zones field becomes an empty list, and any non-cancellation failure of the
 * session call yields an empty list. The zone, booking and venue calls do not catch anything, so
 * their exceptions reach the caller.
 */
package io.mitavik.api.reservation.repo

import android.content.Context
import io.mitavik.api.providers.APIInjectorUtils
import io.mitavik.api.reservation.api.ReservationApi
import io.mitavik.api.reservation.wire.reservation.ActiveReservationSession
import io.mitavik.api.reservation.wire.reservation.ReservationResponse
import io.mitavik.api.reservation.wire.reservation.ReservationZone
import io.mitavik.api.reservation.wire.reservation.ReservedParkingSessionResponse
import io.mitavik.api.reservation.wire.venue.ReservationVenue
import kotlin.coroutines.cancellation.CancellationException

class ReservationRepo(context: Context) {
    /**
     * Built once per repo instance from the Retrofit instance obtained for the given context.
     */
    private val api: ReservationApi = APIInjectorUtils.getPhxxRetroFit(context).create(ReservationApi::class.java)

    companion object {
        // Sent with zone, booking and session queries; venue lookups omit it.
        const val RESERVATION_PARKING_ACTION_TYPE = 2
    }

    suspend fun getReservationZones(
        upperPointCoords: String?,
        lowerPointCoords: String?,
        centerPointCoords: String?,
        includeZoneServices: Boolean
    ): List<ReservationZone> {
       val response = api.suspendGetReservationZonesRefactor(
            RESERVATION_PARKING_ACTION_TYPE,
            upperPointCoords,
            lowerPointCoords,
            centerPointCoords,
            includeZoneServices
        )
        // A null zones field maps to a new empty list, so callers never receive null.
        return response.zones ?: arrayListOf()
    }

    suspend fun getReservationZoneInfo(
        internalZoneCode: String?,
        startDate: String?,
        endDate: String?
    ): ReservationResponse {
        return api.suspendGetReservationZoneInfo(
            internalZoneCode,
            RESERVATION_PARKING_ACTION_TYPE,
            startDate,
            endDate,
        )
    }

    suspend fun getBookReservationZone(
        internalZoneCode: String?,
        startDate: String?,
        endDate: String?
    ): ReservationResponse {
        return api.suspendGetBookReservationZone(
            internalZoneCode,
            RESERVATION_PARKING_ACTION_TYPE,
            startDate,
            endDate,
        )
    }

    suspend fun getReservationVenues(
        coords: String?
    ): List<ReservationVenue> {
        return api.suspendGetReservationVenues(
            coords,
        )
    }

    /**
     * Reached only through getActiveReservationSessions, which unwraps the actions list.
     */
    private suspend fun getReservationSessions(): ReservedParkingSessionResponse {
        return api.suspendGetActiveSessions(
            RESERVATION_PARKING_ACTION_TYPE
        )
    }

    suspend fun getActiveReservationSessions(): List<ActiveReservationSession> {
        // Coroutine cancellation is rethrown; other exceptions yield an empty list.
        return try {
            getReservationSessions().actions
        } catch (ex: CancellationException) {
            // Swallowing cancellation here would let a cancelled coroutine carry on as if the
            // request had simply returned nothing.
            throw ex
        } catch (ex: Exception) {
            // A failed request and an account with no active sessions both produce this same empty
            // list.
            emptyList()
        }
    }
}
