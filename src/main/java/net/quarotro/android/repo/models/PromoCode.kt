/*
 * Promo code record with amount, currency, expiry fields and an optional list of allowed parking
 * area ids, mapped from JSON by Moshi.
 */
package net.quarotro.android.repo.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoCode(
    val id: Int,
    val parkingUserId: Long,
    val amount: Double,
    val currency: String,
    val expireDate: Long,
    val expiredAt: Long?,
    val expiredBy: Long?,
    val description: String?,
    val promoCode: String?,
    val allowedParkingAreaIds: List<Long>?,
    val countryCode: String
)
