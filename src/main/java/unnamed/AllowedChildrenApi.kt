/*
 * Declares a Retrofit endpoint that posts an allowed-children request for one parking area, whose
 * id fills the URL path.
 */
package unnamed

import net.quarotro.android.allowedchildrepo.AllowedChildClientRequest
import net.quarotro.android.allowedchildrepo.AllowedChildClientResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface AllowedChildrenApi {
    /**
     * Returning Response lets callers read non-2xx status codes instead of getting an exception.
     */
    @POST("android/api/parkingarea/{parkingAreaId}/allowedChildren")
    suspend fun postAllowedChildren(
        @Path("parkingAreaId") parkingAreaId: Long,
        @Body request: AllowedChildClientRequest
    ): Response<AllowedChildClientResponse>
}
