/*
 * Retrofit interface for terms content. Each suspend GET call is keyed by a country code in the
 * path and returns the raw Response, so callers check the status and body themselves.
 */
package unnamed

import net.quarotro.android.termsandconditions.model.PrivacyLinkResponse
import net.quarotro.android.termsandconditions.model.TermsLinkResponse
import net.quarotro.android.termsandconditions.model.TermsResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TermsApi {

    @GET("/android/api/countries/{countryCode}/terms")
    suspend fun getTerms(@Path("countryCode") countryCode: String): Response<TermsResponse>

    /**
     * unwrappedPdf goes out as a query parameter alongside the path's country code.
     */
    @GET("/android/api/privacypolicy/{countryCode}/link")
    suspend fun getPrivacyPolicyLink(
        @Path("countryCode") countryCode: String,
        @Query("unwrappedPdf") unwrappedPdf: Boolean
    ): Response<PrivacyLinkResponse>

    @GET("/android/api/termsandconditions/{countryCode}/link")
    suspend fun getTermsLink(
        @Path("countryCode") countryCode: String,
        @Query("unwrappedPdf") unwrappedPdf: Boolean
    ): Response<TermsLinkResponse>
}
