/*
 * Declares a Retrofit endpoint that fetches bucket parking duration options for one parking area,
 * filtered by parking type, license plate and an optional parking user.
 */
package unnamed

import net.quarotro.android.parkingrepo.bucket.BucketParkingOptions
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BucketParkingApi {
    /**
     * Retrofit leaves out the parkingUserId query parameter when its value is null.
     */
    @GET("/parkingarea/{parkingAreaId}/bucketparkingdurations")
    suspend fun getBucketParkingOptions(
        @Path("parkingAreaId") parkingAreaId: Long,
        @Query("parkingType") parkingType: String,
        @Query("parkingUserId") parkingUserId: Long? = null,
        @Query("licensePlate") licensePlate: String,
    ): Response<BucketParkingOptions>
}
