/*
 * Delegates each language-specific fetch straight to the API client, returning the raw Retrofit
 * response, and passes true as the second argument of both link calls. Acceptance is recorded
 * locally only, by writing boolean flags.
 */
package unnamed

import net.quarotro.android.termsandconditions.model.PrivacyLinkResponse
import net.quarotro.android.termsandconditions.model.TermsLinkResponse
import net.quarotro.android.termsandconditions.model.TermsResponse
import retrofit2.Response

/**
 * Terms repository backed by the terms API client and two key-value stores.
 */
class TermsRepositoryImpl(
    private val client: TermsApi,
    private val local: KeyValueStore2,
    private val session: KeyValueStore2,
) : TermsAndConditionsRepository {

    override suspend fun getTermsAndConditions(language: String): Response<TermsResponse> =
        client.getTerms(language)

    override suspend fun getPrivacyLink(language: String): Response<PrivacyLinkResponse> =
        client.getPrivacyPolicyLink(language, true)

    /**
     * Sets one flag in each store and makes no network call, so accepting does not reach the API
     * through this method.
     */
    override fun acceptTermsAndConditions() {
        local.putBoolean("is-new-terms-screen-agreed", true)
        session.putBoolean("signup_back_from_terms_screen_accepted", true)
    }

    override suspend fun getTermsLink(language: String): Response<TermsLinkResponse> =
        client.getTermsLink(language, true)
}
