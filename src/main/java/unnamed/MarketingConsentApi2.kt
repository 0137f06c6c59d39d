/*
 * Declares Retrofit calls that fetch and save marketing consent for one country. Both calls
 * suspend and put the country code into the URL path.
 */
package unnamed

import net.quarotro.android.marketingconsent.models.MarketingConsentContent
import net.quarotro.android.marketingconsent.models.MarketingConsentRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface MarketingConsentApi {
    /**
     * The fetched content may come back null. The save call sends the request object as the body
     * and returns an untyped result.
     */
    @GET("countries/{countryCode}/requestconsent")
    suspend fun requestConsent(@Path("countryCode") countryCode: String): MarketingConsentContent?

    @POST("countries/{countryCode}/saveconsent")
    suspend fun saveConsent(@Path("countryCode") countryCode: String, @Body marketingConsentRequest: MarketingConsentRequest): Any
}
