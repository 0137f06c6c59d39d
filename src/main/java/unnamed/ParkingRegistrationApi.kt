/*
 * Declares the sign-up's server calls as Retrofit suspend functions; each one sends its request
 * object as the body or fills the URL from its arguments, and returns the parsed response. Since
 * they return bodies directly, a non-2xx answer throws instead of returning.
 */
package unnamed

import net.quarotro.android.verification.model.ExistsV2Request
import net.quarotro.android.verification.model.ExistsV2Response
import net.quarotro.android.verification.model.LoginResponse
import net.quarotro.android.verification.model.ReclaimRequest
import net.quarotro.android.verification.model.RegistrationRequest
import net.quarotro.android.verification.model.RegistrationResponse
import net.quarotro.android.verification.model.TermsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Registration endpoints of the third-party-account sign-up (RegistrationRepo, ExistsRepo, TermsRepo);
 * paths are relative to the Retrofit base URL.
 */
interface ParkingRegistrationApi {

    @POST("android/api/account/v2/register")
    suspend fun register(@Body request: RegistrationRequest): RegistrationResponse

    /**
     * Reclaiming answers with a LoginResponse rather than a registration response.
     */
    @POST("android/api/account/reclaim")
    suspend fun reclaim(@Body request: ReclaimRequest): LoginResponse

    @POST("android/api/account/v2/exists")
    suspend fun existsV2(@Body request: ExistsV2Request): ExistsV2Response

    /**
     * For example, countryCode "SE" and termsConsentType "x" request
     * countries/SE/terms?termsConsentType=x.
     */
    @GET("android/api/countries/{countryCode}/terms")
    suspend fun getTermsAndConditions(
        @Path("countryCode") countryCode: String,
        @Query("termsConsentType") termsConsentType: String,
    ): TermsResponse
}
