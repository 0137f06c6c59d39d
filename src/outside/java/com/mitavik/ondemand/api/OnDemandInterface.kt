/*
 * Declares the on-demand parking HTTP API as a Retrofit interface, so Retrofit builds the
 * implementation and resolves each path against its base URL. Every call is a suspend function, so
 * it must run inside a coroutine, and its response is converted into the declared return type.
 * Zone, price and session calls under "parking/" have unauthenticated counterparts that leave that
 * prefix out. Several methods send the same request with differently shaped parameters.
 */
package com.mitavik.ondemand.api

import com.mitavik.ondemand.api.dataobjects.accesscode.QRCode
import io.mitavik.api.shared.models.zone.ParkingZonePriceResponse
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface OnDemandInterface {

    @GET("parking/zones/{signageCode}")
    suspend fun getZoneBySignageCode(
        @Path("signageCode") signageCode: String
    ): ZoneResponse

    /**
     * Builds the same request as getZoneExtensionInfo below: the zone path plus a ParkingActionId
     * query.
     */
    @GET("parking/zone/{internalZoneCode}")
    suspend fun suspendGetZoneExtensionInfo(
        @Path("internalZoneCode") internalZoneCode: String,
        @Query("ParkingActionId") parkingActionId: Int
    ): ZoneResponse

    /**
     * Each map entry becomes one query parameter, so a map of "vehicleId" to "5" sends
     * "?vehicleId=5". The overloads below hit the same path with fixed parameters.
     */
    @GET("parking/zone/{internalZoneCode}")
    suspend fun getZoneByVehicle(
        @Path("internalZoneCode") internalZoneCode: String,
        @QueryMap queryMap: Map<String, String>
    ): ZoneResponse

    @GET("zoneoptions/{internalZoneCode}")
    suspend fun getZoneOptions(
        @Path("internalZoneCode") internalZoneCode: String
    ): ZoneOptions

    /**
     * The unauthenticated price path has no "parking/" prefix and returns its own response type,
     * not ParkingZonePriceResponse.
     */
    @GET("price/{internalZoneCode}")
    suspend fun getUnauthZonePrice(
        @Path("internalZoneCode") internalZoneCode: String,
        @QueryMap queryMap: Map<String, String>
    ): ParkingZonePriceUnauthenticatedResponse

    /**
     * This method, getZonePrice and getPriceForExtension share the same path, parameters and
     * return type.
     */
    @GET("parking/price/{internalZoneCode}")
    suspend fun getZonePriceSuspend(
        @Path("internalZoneCode") internalZoneCode: String,
        @QueryMap queryMap: Map<String, String>
    ): ParkingZonePriceResponse

    @GET("parking/price/{internalZoneCode}")
    suspend fun getZonePrice(
        @Path("internalZoneCode") internalZoneCode: String,
        @QueryMap queryMap: Map<String, String>
    ): ParkingZonePriceResponse

    @GET("parking/price/{internalZoneCode}")
    suspend fun getPriceForExtension(
        @Path("internalZoneCode") internalZoneCode: String,
        @QueryMap queryMap: Map<String, String>
    ): ParkingZonePriceResponse

    @GET("parking/zone/{internalZoneCode}")
    suspend fun getZoneByVehicle(
        @Path("internalZoneCode") internalZoneCode: String,
        @Query("vehicleId") vehicleId: Int,
        @Query("accessCode") accessCode: String
        ): ZoneResponse

    @GET("parking/zone/{internalZoneCode}")
    suspend fun getZoneByVehicle(
        @Path("internalZoneCode") internalZoneCode: String,
        @Query("vehicleId") vehicleId: Int
        ): ZoneResponse

    @GET("parking/zone/{internalZoneCode}")
    suspend fun getZoneExtensionInfo(
        @Path("internalZoneCode") internalZoneCode: String,
        @Query("ParkingActionId") parkingActionId: Int
    ): ZoneResponse

    /**
     * PUT changes the session named by parkingActionId, while createActiveSession POSTs the same
     * body type to open a new one.
     */
    @PUT("parking/active/{parkingActionId}")
    suspend fun extendActiveSession(
        @Path("parkingActionId") parkingActionId: Int,
        @Body request: NewParkingActiveRequest
    ): CreateSessionResponse

    @POST("parking/active")
    suspend fun createActiveSession(
        @Body request: NewParkingActiveRequest
    ): CreateSessionResponse

    /**
     * Returns the raw body unconverted, so the caller reads and closes it.
     */
    @GET("spaces/{internalZoneCode}/{space}")
    suspend fun getSpaceValidation(
        @Path("internalZoneCode") zoneCode: String,
        @Path("space") spaceNumber: String): ResponseBody

    /**
     * The id fills the path, and the reply is a page of actions, not a single session.
     */
    @GET("parking/active/{parkingActionId}")
    suspend fun getActiveSessionDetail(
        @Path("parkingActionId") activeSessionId: Int
    ): ParkingSessionResponse

    @GET("account/barcode")
    suspend fun getQRCode(): QRCode

    /**
     * The unauthenticated paths leave out the "parking/" prefix.
     */
    @GET("zone/{internalZoneCode}")
    suspend fun getZoneByVehicleUnauthenticated(
        @Path("internalZoneCode") internalZoneCode: String,
        @QueryMap queryMap: Map<String, String>
    ): ZoneResponse

    /**
     * Unauthenticated counterpart of getZoneBySignageCode.
     */
    @GET("zones/{signageCode}")
    suspend fun getZoneBySignageCodeUnauthenticated(
        @Path("signageCode") signageCode: String
    ): ZoneResponse
}
