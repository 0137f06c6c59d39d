/*
 * Holds an amount and a currency, either of which may be absent.
 */
package net.quarotro.android.repo.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedeemedPromoCode(
    val amount: Double? = null,
    val currency: String? = null,
)
