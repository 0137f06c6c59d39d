package unnamed

import net.quarotro.android.parking.flows.common.network.models.Parking
import net.quarotro.android.parkingrepo.set.modify.ModifyParkingRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * API interface for modifying an existing parking session.
 */
interface ParkingModifyApi {

    /**
     * Modifies an existing parking session.
     */
    @POST("android/api/parking/{id}/modify")
    suspend fun modifyParking(
        @Path("id") parkingId: Long,
        @Body modifyParking: ModifyParkingRequest,
        @Query("isFeatureNewChargingFlowEnabled") chargingV2Enabled: Boolean?
    ): Response<Parking>

}
