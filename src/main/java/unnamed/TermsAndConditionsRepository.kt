package unnamed

import net.quarotro.android.termsandconditions.model.PrivacyLinkResponse
import net.quarotro.android.termsandconditions.model.TermsLinkResponse
import net.quarotro.android.termsandconditions.model.TermsResponse
import retrofit2.Response

/**
 * The terms, privacy and terms-link documents for a country, and the record that the terms were
 * accepted; each fetch returns the raw response, so callers check its status.
 */
interface TermsAndConditionsRepository {
    suspend fun getTermsAndConditions(language: String): Response<TermsResponse>

    suspend fun getPrivacyLink(language: String): Response<PrivacyLinkResponse>

    fun acceptTermsAndConditions()

    suspend fun getTermsLink(language: String): Response<TermsLinkResponse>
}
