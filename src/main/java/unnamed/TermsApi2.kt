/*
 * Declares terms-and-conditions calls that return Retrofit Responses: suspend fetches of the
 * terms, the privacy link and the terms link, each taking a language string, and a non-suspending
 * clearCache.
 */
package unnamed

import net.quarotro.android.termsandconditions.model.PrivacyLinkResponse
import net.quarotro.android.termsandconditions.model.TermsLinkResponse
import net.quarotro.android.termsandconditions.model.TermsResponse
import retrofit2.Response

public interface TermsApi2 {
	public abstract suspend fun fetchTerms(language: String): Response<TermsResponse>
	public abstract suspend fun fetchPrivacyLink(language: String): Response<PrivacyLinkResponse>
	public abstract fun clearCache()
	public abstract suspend fun fetchTermsLink(language: String): Response<TermsLinkResponse>
}
