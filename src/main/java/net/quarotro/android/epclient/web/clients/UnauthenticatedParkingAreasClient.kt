/*
 * Declares a single coroutine request that lists parking areas near a latitude and longitude and
 * returns them inside a Retrofit Response.
 */
package net.quarotro.android.epclient.web.clients

import net.quarotro.android.epclient.web.data.ParkingAreaList
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Used with an unauthenticated client
 */
interface UnauthenticatedParkingAreasClient {

    /**
     * The relative path has no V1 prefix, so it resolves directly against the base URL of the
     * client that implements it.
     */
    @GET("parkingarea/list")
    suspend fun listParkingAreasSuspended(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("isGalileoRedesign") isGalileoRedesign: Boolean,
    ): Response<List<ParkingAreaList>>?
}
