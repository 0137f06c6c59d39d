/*
 * Retrofit endpoints for a parking: cancelling its bucket and changing its license plate. Each is
 * a suspending POST keyed by the parking id in the path.
 */
package unnamed

import android.annotation.SuppressLint
import net.quarotro.android.parking.flows.bucket.ongoing.viewmodel.bucketrepo.networking.UpdateLicensePlateRequest
import net.quarotro.android.parking.flows.common.network.models.Parking
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ParkingApi2 {
    @POST("android/api/parking/{parkingId}/cancelbucket")
    @SuppressLint(value = ["RetrofitUsage", "NetworkLayerClassJsonClassRule"])
    suspend fun cancelBucket(@Path("parkingId") parkingId: String): Response<Unit>

    /**
     * An error status still yields a Response rather than throwing, so callers check it before
     * reading the Parking.
     */
    @POST("android/api/parking/{id}/changelicenseplate")
    @SuppressLint(value = ["RetrofitUsage"])
    suspend fun changeLicensePlate(@Path("id") parkingId: Long, @Body request: UpdateLicensePlateRequest): Response<Parking>
}
