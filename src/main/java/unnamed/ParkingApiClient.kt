package unnamed

import net.quarotro.android.parking.flows.common.network.models.Parking
import net.quarotro.android.parking.flows.common.network.models.StartParking
import net.quarotro.android.parkingrepo.core.swish.modify.SwishModifyResponse
import net.quarotro.android.parkingrepo.set.modify.ModifyParkingRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The parking client ManualAnprParkingRepo starts an ANPR parking without authorization through (a car with ANPR on in
 * a manual ANPR area), and SwishV2UpdateParkingRepo modifies a Swish-paid parking through. Declared nowhere in the
 * tree; written from its two callers, which hand the answers to ParkingCoreResponseHandler. The ANPR start's endpoint
 * is not known (ParkingApi3's android/api/parking/{startType} takes the same body, its start type for this start is
 * not in the tree).
 */
interface ParkingApiClient {
    suspend fun startAnprParkingWithoutAuthorizationResult(startParking: StartParking): Response<Parking>

    /**
     * Moves the end of a Swish-paid parking. The answer is the modified parking, or the Swish authorization the
     * change needs first (SwishModifyResponse). The path is QuaroTroClient.authorizeAndModifyParkingSwish's under
     * the android/api prefix of the other Swish calls (start_with_auth, check_authorization); redirectToApp is
     * left out when null.
     */
    @POST("android/api/parking/{id}/swish_authorize_and_modify")
    suspend fun modifyParking(
        @Path("id") parkingId: Long,
        @Body data: ModifyParkingRequest,
        @Query("redirectToApp") redirectToApp: Boolean?
    ): Response<SwishModifyResponse>
}
