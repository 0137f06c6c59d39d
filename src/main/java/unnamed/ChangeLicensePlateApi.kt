/*
 * Retrofit endpoint that POSTs a license plate change request for the parking whose id fills the
 * path. It must be called from a coroutine and returns the whole Response wrapping a Parking body.
 */
package unnamed

import net.quarotro.android.parking.flows.common.network.models.Parking
import net.quarotro.android.parkingrepo.changelicenseplate.ChangeLicensePlateClientRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

internal interface ChangeLicensePlateApi {

    @POST("android/api/parking/{id}/changelicenseplate")
    suspend fun changeLicensePlate(
        @Path("id") parkingId: Long,
        @Body request: ChangeLicensePlateClientRequest
    ): Response<Parking>
}
