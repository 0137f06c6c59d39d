/*
 * Declares the Retrofit endpoints for reading and saving marketing consent, with the country code
 * inserted into each URL path.
 */
package unnamed

import net.quarotro.android.epclient.web.data.welcome.MarketingConsentPageResponse
import net.quarotro.android.epclient.web.data.welcome.MarketingConsentRequest
import net.quarotro.android.epclient.web.data.welcome.SaveMarketingConsentResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface LegacyMarketingConsentApi {
    /**
     * Because the body is wrapped in Response, non-2xx replies arrive as emitted values whose
     * status the caller must check.
     */
    @GET("/android/api/countries/{countryCode}/requestconsent")
    fun fetchMarketingConsentPage(
        @Path("countryCode") countryCode: String
    ): Observable<Response<MarketingConsentPageResponse>>


    /**
     * The request object becomes the POST body through whichever Retrofit converter is configured.
     */
    @POST("/android/api/countries/{countryCode}/saveconsent")
    fun saveMarketingConsent(
        @Path("countryCode") countryCode: String,
        @Body marketingConsentRequest: MarketingConsentRequest,
    ): Observable<Response<SaveMarketingConsentResponse>>
}
