package unnamed

import net.quarotro.android.epclient.web.data.welcome.ShowMarketOptIn

/**
 * What the migration welcome screen shows: the response's title, body lines, terms and their
 * info, the credit texts when the response has them, the marketing opt-in and the external
 * system's name.
 */
data class WelcomeUiModel(
    val title: String,
    val bodyList: List<String>,
    val terms: String,
    val termsInfo: String?,
    val creditTitle: String?,
    val creditBalance: String?,
    val creditBody: String?,
    val hasMarketingConsent: ShowMarketOptIn?,
    val externalSystemName: String?,
)
