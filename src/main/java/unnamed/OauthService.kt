/*
 * Retrofit endpoints for OAuth: finishing a provider login and fetching the app's OAuth
 * configuration.
 */
package unnamed

import android.annotation.SuppressLint
import net.quarotro.android.oauth.model.OauthConfigResponseV3
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface OauthService {

    /**
     * No body is returned, so callers see only completion or a thrown error; the leading slash
     * resolves against the host root.
     */
    @GET("/android/api/account/v3/oauth2/login/{providerRegistrationId}")
    @SuppressLint("NetworkLayerClassJsonClassRule","RetrofitUsage")
    suspend fun loginWithProvider(@Header("Cookie") cookie: String, @Path("providerRegistrationId") providerRegistrationId: String,
        @Query("state") state: String, @Query("code") code: String
    )
    @GET("/account/v3/oauth2/config/{appName}/android")
    suspend fun fetchOauthConfig(@Path("appName") appName: String): OauthConfigResponseV3
}
