package unnamed

import net.quarotro.android.parking.flows.common.network.models.BarcelonaChildParkingArea
import net.quarotro.android.parkingarea.models.ParkingArea
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The parking-area calls ParkingAreaDownloader makes. With a Response return type, non-2xx
 * replies come back as a Response instead of throwing. The by-id path is ParkingAreasClient's;
 * the tree names no path for the other two, so they are placed under the same prefix.
 */
interface ParkingAreaApi {
    @GET("android/api/parkingarea/children")
    suspend fun getBarcelonaChildAreas(
        @Query("lat") latitude: Double,
        @Query("lon") longitude: Double,
    ): Response<List<BarcelonaChildParkingArea>>

    @GET("android/api/parkingarea/{id}")
    suspend fun getParkingAreaById(@Path("id") parkingAreaId: Long): Response<ParkingArea>

    @GET("android/api/parkingarea/{id}")
    suspend fun getParkingAreaByNumber(
        @Path("id") parkingAreaId: Long,
        @Query("number") number: String,
    ): Response<ParkingArea>
}
