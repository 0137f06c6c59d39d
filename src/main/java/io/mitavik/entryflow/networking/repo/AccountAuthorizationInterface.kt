package io.mitavik.entryflow.networking.repo

import io.mitavik.entryflow.networking.models.wire.AuthRequestRequestWT
import io.mitavik.entryflow.networking.models.wire.AuthRequestResponseWT
import io.mitavik.entryflow.networking.models.wire.ClientRegistrationRequestWT
import io.mitavik.entryflow.networking.models.wire.ClientRegistrationResponseWT
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The webservice APIS relating to the users account.
 */
internal interface AccountAuthorizationInterface {
    /**
     * This call is responsible for retrieving the secure authentication token for the authenticated.
     *
     * @param headers The headers required to be used for the call.
     * @param requestWT The wire transfer object required to be used for the call.
     *
     * @return The [AuthRequestResponseWT] of the login attempt.
     */
    @POST("token")
    suspend fun login(
        @HeaderMap
        headers: HashMap<String, String>,
        @Body requestWT: AuthRequestRequestWT
    ): AuthRequestResponseWT

    /**
     * This call is responsible for registering a new Client to create an account.
     *
     * @param request The parameters required for registering a new user.
     *
     * @return The [ClientRegistrationResponseWT] of the registration attempt.
     */
    @Headers("follow-redirect:true")
    @POST("registration/client")
    suspend fun registerClient(
        @Body request: ClientRegistrationRequestWT
    ): ClientRegistrationResponseWT
}
