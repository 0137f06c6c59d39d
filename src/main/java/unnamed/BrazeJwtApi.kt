/*
 * Declares a Retrofit service with one suspending call that posts a BrazeJwtRequestBody to the
 * /braze/jwt path and declares its result as AsyncState of BrazeJwtResponseBody or ApiCallError.
 */
package unnamed

import android.annotation.SuppressLint
import net.quarotro.android.tracker.BrazeJwtRequestBody
import net.quarotro.android.tracker.BrazeJwtResponseBody
import net.quarotro.android.utils.network.ApiCallError
import retrofit2.http.Body
import retrofit2.http.POST

interface BrazeJwtApi {
    @SuppressLint("NetworkLayerClassJsonClassRule")
    @POST("/braze/jwt")
    suspend fun postBrazeJwt(@Body brazeJwtRequestBody: BrazeJwtRequestBody): AsyncState<BrazeJwtResponseBody, ApiCallError>
}
