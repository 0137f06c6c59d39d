/*
 * Retrofit suspend GET to /map/url returning the map style URL response with its HTTP status.
 */
package unnamed

import net.quarotro.android.usmap.viewmodel.repository.USMapStyleUrlResponse
import retrofit2.Response
import retrofit2.http.GET

interface MapStyleApi {
    @GET("/map/url")
    suspend fun getMapStyleUrl(): Response<USMapStyleUrlResponse>
}
