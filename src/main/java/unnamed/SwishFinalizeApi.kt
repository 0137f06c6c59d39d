package unnamed

import net.quarotro.android.parking.flows.common.network.models.Parking
import net.quarotro.android.parkingrepo.core.swish.finalize.SwishFinalizeRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SwishFinalizeApi {
    /**
     * Finalizes a parking whose payment the Swish app authorized and answers with the started
     * parking. The body is the authorization of QuaroTroClient.checkAuthorization (its reference),
     * with the billing account and state key the Swish app's return link carries.
     */
    @POST("android/api/parking/check_authorization")
    suspend fun finalize(@Body request: SwishFinalizeRequest): Response<Parking>
}
