/*
 * Holds referral rewards for referee and referrer, a public program ID and a currency. Each field
 * falls back to its declared default when its JSON key is absent.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralProgram(@Json(name = "refereeReward") val refereeReward: Double = 0.0,
                           @Json(name = "referrerReward") val referrerReward: Double = 0.0,
                           @Json(name = "programPublicId") val programPublicId: String? = null,
                           @Json(name = "currency") val currency: String = "")
