package net.quarotro.android.epclient.web.clients

import net.quarotro.android.epclient.web.data.EstimatedPriceState
import net.quarotro.android.epclient.web.data.ParkingAreaList
import net.quarotro.android.epclient.web.data.ParkingInformation
import net.quarotro.android.epclient.web.data.ProfileStatus
import net.quarotro.android.parking.flows.common.network.models.StartParking
import net.quarotro.android.parkingarea.models.ParkingArea
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Observable

/**
 * Holds its own copy of the path prefixes; they must stay the same as those in QuaroTroClient.Www
 * for both clients to reach the same endpoints.
 */
interface ParkingAreasClient {

    @Retention(AnnotationRetention.RUNTIME)
    annotation class Www {
        companion object {
            const val V1 = "android/api"

            const val PARKING = "$V1/parking"
            const val PARKING_AREA = "$V1/parkingarea"
        }
    }

    /**
     * Same request as QuaroTroClient.estimatePrice, with a different reactive return type.
     */
    @POST("${Www.PARKING}/price")
    fun estimatePrice(
        @Query("includePriceInUserCurrency") includePriceInUserCurrency: Boolean,
        @Query("parkingId") parkingId: Long?,
        @Body startParking: StartParking
    ): Observable<Response<EstimatedPriceState>>

    @POST("${Www.PARKING_AREA}/{countryCode}/{areaCode}/parkinginformation")
    fun getParkingInformation(
        @Path("countryCode") countryCode: String,
        @Path("areaCode") areaCodee: Long,
        @Body startParking: StartParking
    ): Observable<Response<ParkingInformation>>

    /**
     * Looks an area up by id in the path, unlike QuaroTroClient, which looks it up by country and
     * area number.
     */
    @GET("${Www.PARKING_AREA}/{id}")
    fun getParkingAreaById(@Path("id") parkingAreaId: Long): Observable<Response<ParkingArea>>

    /**
     * The query is fixed in the path, so every status request asks for product package details.
     */
    @GET("${Www.V1}/status?addProductPackageDetails=true")
    fun getStatus(): Observable<Response<ProfileStatus>>

    /**
     * profileId is added next to the fixed query parameter; the nullable Response lets callers
     * check for null.
     */
    @GET("${Www.V1}/status?addProductPackageDetails=true")
    suspend fun status(@Query("profileId") profileId: Long): Response<ProfileStatus>?

    @GET("parkingarea/list")
    fun listParkingAreas(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("isGalileoRedesign") isGalileoRedesign: Boolean,
    ): Observable<Response<List<ParkingAreaList>>>

    /**
     * Same relative path as the Rx variant above; the base URL comes from the Retrofit instance
     * that builds it.
     */
    @GET("parkingarea/list")
    suspend fun listParkingAreasSuspended(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("isGalileoRedesign") isGalileoRedesign: Boolean,
    ): Response<List<ParkingAreaList>>?
}
