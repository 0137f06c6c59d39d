/*
 * Declares a Retrofit call that POSTs a stop request for a parking by id and returns the raw
 * Response that wraps the parsed parking.
 */
package unnamed

import android.annotation.SuppressLint
import net.quarotro.android.parking.flows.common.network.models.Parking
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ParkingStopApi {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null isCharging sends no
     * isFeatureNewChargingFlowEnabled field.
     */
    @POST("android/api/parking/{id}/stop")
    @SuppressLint("RetrofitUsage")
    suspend fun stopParking(
        @Path("id") parkingId: Long,
        @Query("isAutomotive") isAutomotive: Boolean,
        @Query("isFeatureNewChargingFlowEnabled") isCharging: Boolean?,
    ): Response<Parking>
}
