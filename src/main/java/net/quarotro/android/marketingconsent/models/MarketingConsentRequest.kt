/*
 * Carries an optional email and a nullable consent flag; only email has a default.
 */
package net.quarotro.android.marketingconsent.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketingConsentRequest(
    val email: String? = null,
    val receiveMarketingCommunication: Boolean?
)
