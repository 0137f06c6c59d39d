/*
 * Retrofit service that posts a refresh token as the raw request body and returns the one-time
 * code response with its HTTP status.
 */
package unnamed

import net.quarotro.android.onetimecode.networking.models.ApiOneTimeCodeResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface OneTimeCodeApi {
    @POST("android/api/login/proxy/refresh/getCode")
    suspend fun requestOneTimeCode(@Body refreshToken: okhttp3.RequestBody): Response<ApiOneTimeCodeResponse>
}
