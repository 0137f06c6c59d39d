/*
 * Credit details read from the JSON keys title, balance and body, each a non-null string.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.Json

data class WelcomeCredit(
    @Json(name = "title") val creditTitle: String,
    @Json(name = "balance") val creditBalance: String,
    @Json(name = "body") val creditBody: String
)
