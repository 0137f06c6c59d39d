/*
 * Declares the Retrofit endpoints for charging areas, plugs, prices and sessions, and for starting
 * and stopping parking with charging. Each call is a suspend function returning Retrofit's
 * Response, so a non-2xx status comes back as a Response for the caller to check rather than as an
 * exception. Path templates and the two shared query names sit in the companion, so the start,
 * stop, retry and cancel calls share one spelling.
 */
package unnamed

import android.annotation.SuppressLint

import net.quarotro.android.chargingrepo.api.dto.ChargingAreaForMultiChoice
import net.quarotro.android.chargingrepo.api.dto.ChargingAreaInfo
import net.quarotro.android.chargingrepo.api.dto.ChargingAreaPlugs
import net.quarotro.android.chargingrepo.api.dto.ChargingPriceInfo
import net.quarotro.android.chargingrepo.api.dto.ChargingPriceInfoEstimate
import net.quarotro.android.chargingrepo.api.dto.ChargingSessionInfoDetails
import net.quarotro.android.chargingrepo.api.dto.ChargingSessionStartedInfo
import net.quarotro.android.chargingrepo.api.dto.OngoingChargingSessions
import net.quarotro.android.chargingrepo.api.dto.StartChargingRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChargingApi {

    companion object {

        private const val PARAM_IS_AUTOMOTIVE = "isAutomotive"
        private const val PARAM_IS_FEATURE_NEW_CHARGING_FLOW = "isFeatureNewChargingFlowEnabled"
        /**
         * startParkingCharging uses this as its endpoint, so it serves starting a parking, not a
         * retry.
         */
        private const val PATH_RETRY = "/android/api/parking/start"
        private const val PATH_STOP = "/android/api/parking/{id}/stop"
        /**
         * retryChargingSession fills {sessionId}; the cancel path below uses the same placeholder
         * name.
         */
        private const val PATH_RETRY_CHARGING = "/android/api/charging/{sessionId}/retry"
        private const val PATH_CANCEL_CHARGING = "/android/api/charging/{sessionId}/cancel"
    }

    @GET("/android/api/charging/area/{multiChoiceAreaId}/chargingonlyarea")
    suspend fun getChargingOnlyArea(
        @Path("multiChoiceAreaId") multiChoiceAreaId: Long
    ): Response<ChargingAreaForMultiChoice>

    /**
     * The call sends no body, and Response<Unit> means only the status code carries the outcome.
     */
    @POST(PATH_RETRY_CHARGING)
    @SuppressLint("RetrofitUsage")
    suspend fun retryChargingSession(
        @Path("sessionId") sessionId: Long
    ): Response<Unit>

    /**
     * Both flags are always appended, e.g.
     * ?isAutomotive=true&isFeatureNewChargingFlowEnabled=false, next to the request body.
     */
    @POST(PATH_RETRY)
    suspend fun startParkingCharging(
        @Body startCharging: StartChargingRequest,
        @Query(PARAM_IS_AUTOMOTIVE) isAutomotive: Boolean,
        @Query(PARAM_IS_FEATURE_NEW_CHARGING_FLOW) newChargingFlowEnabled: Boolean
    ): Response<ChargingSessionStartedInfo>

    @GET("/android/api/charging/plugs/{parkingAreaId}")
    suspend fun getChargingAreaPlugs(
        @Path("parkingAreaId") parkingAreaId: Long
    ): Response<ChargingAreaPlugs>

    @GET("/android/api/charging/ongoing")
    suspend fun getOngoingChargingSessions(): Response<OngoingChargingSessions>

    /**
     * Every parameter is non-null, so all seven always appear in the query string, unlike
     * getChargingPrice below.
     */
    @GET("/android/api/charging/price/estimate")
    suspend fun getChargingPriceEstimate(
        @Query("areaId") areaId: Long,
        @Query("plugId") plugId: Long,
        @Query("parkingUserId") parkingUserId: Long,
        @Query("startDate") startDate: Long,
        @Query("endDate") endDate: Long,
        @Query("carCountryCode") carCountryCode: String,
        @Query("carLicenseNumber") carLicenseNumber: String,
    ): Response<ChargingPriceInfoEstimate>

    @GET("/android/api/charging/area/{parkingAreaId}")
    suspend fun getChargingAreaInfo(
        @Path("parkingAreaId") parkingAreaId: Long
    ): Response<ChargingAreaInfo>

    /**
     * isCharging is sent under the new-charging-flow query name; when it is null, Retrofit leaves
     * that parameter out and sends only isAutomotive.
     */
    @POST(PATH_STOP)
    @SuppressLint("RetrofitUsage")
    suspend fun stopParking(
        @Path("id") parkingId: Long,
        @Query(PARAM_IS_AUTOMOTIVE) isAutomotive: Boolean,
        @Query(PARAM_IS_FEATURE_NEW_CHARGING_FLOW) isCharging: Boolean?
    ): Response<Unit>

    @GET("/android/api/charging/ongoing/{sessionId}")
    suspend fun getChargingSessionDetails(
        @Path("sessionId") sessionId: Long
    ): Response<ChargingSessionInfoDetails>

    /**
     * Only areaId is required: null values are dropped, so areaId 5 with all others null requests
     * /android/api/charging/price?areaId=5.
     */
    @GET("/android/api/charging/price")
    suspend fun getChargingPrice(
        @Query("areaId") areaId: Long,
        @Query("plugId") plugId: Long?,
        @Query("parkingUserId") parkingUserId: Long?,
        @Query("carCountryCode") carCountryCode: String?,
        @Query("carLicenseNumber") carLicenseNumber: String?,
    ): Response<ChargingPriceInfo>

    /**
     * The call sends no body; as with retry, the session id in the path picks the session and the
     * status code is the result.
     */
    @POST(PATH_CANCEL_CHARGING)
    @SuppressLint("RetrofitUsage")
    suspend fun cancelChargingSession(
        @Path("sessionId") sessionId: Long
    ): Response<Unit>
}
