/*
 * Declares one Retrofit call that fetches a page of a parking user's history. The user id fills
 * the path, page and pageSize are sent as query parameters, and the raw Response is returned.
 */
package unnamed

import net.quarotro.android.parkinghistory.repo.declaration.models.HistoryPaged
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ParkingHistoryApi {
    @GET("android/api/parkinguser/{parkingUserId}/parkinghistory")
    suspend fun getParkingHistory(
        @Path("parkingUserId") parkingUserId: Long,
        @Query("page") page: Long,
        @Query("pageSize") pageSize: Long
    ): Response<HistoryPaged>
}
