/*
 * Retrofit declaration of one suspending POST that starts parking: startType fills the URL path
 * segment, the StartParking object is sent as the body, and isAutomotive is added as a query
 * parameter. The whole Response<Parking> is returned, so callers can read the status before the
 * body.
 */
package unnamed

import net.quarotro.android.parking.flows.common.network.models.Parking
import net.quarotro.android.parking.flows.common.network.models.StartParking

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ParkingApi3 {
    @POST(value = "android/api/parking/{startType}")
    suspend fun startParking(@Path(value = "startType") startType: String, @Body startParking: StartParking, @Query("isAutomotive") isAutomotive: Boolean): Response<Parking>
}
