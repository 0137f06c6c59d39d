/*
 * Declares Retrofit endpoints for registering an account and checking whether one exists. Each
 * call suspends and returns the raw Response, so callers can read the status code before the body.
 */
package unnamed

import net.quarotro.android.enterphone.models.LoginResponse
import net.quarotro.android.enterphone.models.UserExistsResponse
import net.quarotro.android.epclient.utils.AttestToken
import net.quarotro.android.epclient.web.data.PhoneUser
import net.quarotro.android.epclient.web.data.UserExistRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AccountApi4 {

    /**
     * Only registration carries an AttestToken marker, keyed to a feature flag; the existence
     * check has none.
     */
    @POST("android/api/account/register")
    @AttestToken(featureFlagKey = "feature_attest_registration_enabled")
    suspend fun registerAccount(@Body user: PhoneUser): Response<LoginResponse>

    @POST("android/api/account/exists")
    suspend fun checkAccountExists(@Body userExistRequest: UserExistRequest): Response<UserExistsResponse>
}
