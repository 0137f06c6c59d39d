/*
 * Retrofit service declaring one suspending POST that sends a refresh request as the body and
 * returns the parsed response.
 */
package unnamed

import net.quarotro.network.interceptors.client.TokenRefreshRequest
import net.quarotro.network.interceptors.client.TokenRefreshResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Service interface for token refresh API.
 */
internal interface TokenRefreshApi {
    @POST("android/api/login/proxy/refresh")
    suspend fun refreshToken(@Body refreshToken: TokenRefreshRequest): TokenRefreshResponse
}
