/*
 * Models the welcome page: optional marketing opt-in settings, terms texts, an action, and titled
 * info sections of text rows.
 */
package net.quarotro.android.epclient.web.data.welcome

data class WelcomePageResponse(
    val marketingConsent: ShowMarketOptIn?,
    val termsInfo: String?,
    val termsText: String?,
    val infoSections: List<InfoSection>?,
    val action: String?,
) {
    data class InfoSection(
        val rows: List<Row>,
        val title: String,
    )

    data class Row(
        val text: String
    )
}
