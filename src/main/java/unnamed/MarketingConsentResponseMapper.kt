/*
 * Unwraps a Retrofit response to its marketing consent page body; requireNotNull throws
 * IllegalArgumentException when the body is null, as on error responses.
 */
package unnamed

import kotlin.jvm.functions.Function1
import net.quarotro.android.epclient.web.data.welcome.MarketingConsentPageResponse
import retrofit2.Response

internal class MarketingConsentResponseMapper : Function1<Response<MarketingConsentPageResponse>, MarketingConsentPageResponse> {
    override fun invoke(response: Response<MarketingConsentPageResponse>): MarketingConsentPageResponse {
        return requireNotNull(response.body())
    }
}
