/*
 * Holds a balance summary from JSON. A missing key takes its default: 0.0 for the amounts and
 * "EUR" for the currency.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.Json

data class TotalBalance(
    @Json(name = "balance")
    val balance: Double = 0.0,
    @Json(name = "currency")
    val currency: String = "EUR",
    @Json(name = "remainingBonusReward")
    val remainingBonusReward: Double = 0.0,
    @Json(name = "parkingCredit")
    val parkingCredit: Double = 0.0
)
