/*
 * Billing account balance, parking credit and currency as read from JSON by Moshi.
 */
package net.quarotro.android.epclient.web.data.ba

import com.squareup.moshi.Json

class CreditsInfo(
    @Json(name = "balance") val balance: Double,
    @Json(name = "remainingBonusReward") remainingBonusReward: Double?,
    @Json(name = "parkingCredit") val parkingCredit: Double,
    @Json(name = "currency") val currency: String,
    @Json(name = "isPrepaid") val isPrepaid: Boolean = false,
) {
    /**
     * The getter returns 0.0 whenever the stored value is null, including a null from JSON.
     */
    var remainingBonusReward: Double? = remainingBonusReward
        get() = field ?: 0.0
}
