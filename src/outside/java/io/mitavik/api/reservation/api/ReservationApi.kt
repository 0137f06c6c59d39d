/*
 * Declares Retrofit suspend endpoints for searching reservation zones, fetching one zone's details
 * or booking data for a date range, listing active sessions and loading venues near coordinates.
 * Each call must run in a coroutine and returns the parsed body, while a non-2xx response throws
 * HttpException.
 */
package io.mitavik.api.reservation.api

import io.mitavik.api.reservation.wire.reservation.ReservationResponse
import io.mitavik.api.reservation.wire.reservation.ReservedParkingSessionResponse
import io.mitavik.api.reservation.wire.venue.ReservationVenue
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ReservationApi {

	/**
	 * UpperPoint, LowerPoint and CenterPoint are marked encoded, so Retrofit sends these strings
	 * unescaped and callers must pass them already URL-safe.
	 */
	@GET("search/zones/{ParkingActionType}")
	suspend fun suspendGetReservationZonesRefactor(
		@Path("ParkingActionType") parkingActionType: Int,
		@Query(value = "UpperPoint", encoded = true) upperPointCoords: String,
		@Query(value = "LowerPoint", encoded = true) lowerPointCoords: String,
		@Query(value = "CenterPoint", encoded = true) centerPointCoords: String,
		@Query("IncludeServices") includeServices: Boolean
	): ReservationResponse

	@GET("zone/{internalZoneCode}")
	suspend fun suspendGetReservationZoneInfo(
		@Path("internalZoneCode") internalZoneCode: String,
		@Query("parkingActionType") parkingActionType: Int,
		@Query("startDate") startDate: String,
		@Query("endDate") endDate: String
	): ReservationResponse

	//Get zone for booking a reservation
	@GET("parking/zone/{internalZoneCode}")
	suspend fun suspendGetBookReservationZone(
		@Path("internalZoneCode") internalZoneCode: String,
		@Query("parkingActionType") parkingActionType: Int,
		@Query("startDate") startDate: String,
		@Query("endDate") endDate: String
	): ReservationResponse

	@GET("parking/active")
	suspend fun suspendGetActiveSessions(@Query("parkingActionType") parkingActionType: Int): ReservedParkingSessionResponse

	/**
	 * The relative path resolves against whichever base URL the building Retrofit uses, and coords
	 * is URL-encoded by Retrofit.
	 */
	@GET("capeproxy/api/venues/pois")
	suspend fun suspendGetReservationVenues(@Query("coords") coords: String) : ArrayList<ReservationVenue>
}
