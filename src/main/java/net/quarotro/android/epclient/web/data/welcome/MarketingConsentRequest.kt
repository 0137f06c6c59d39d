/*
 * Carries an optional email together with a nullable marketing-consent choice.
 */
package net.quarotro.android.epclient.web.data.welcome

data class MarketingConsentRequest(
    val email: String? = null,
    val receiveMarketingCommunication: Boolean?
)
