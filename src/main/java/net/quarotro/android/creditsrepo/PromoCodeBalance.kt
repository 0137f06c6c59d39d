/*
 * JSON body of a balance reply; a missing amount is read as 0.0 and a missing currency as null.
 */
package net.quarotro.android.creditsrepo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoCodeBalance(
    val amount: Double = 0.0,

    val currency: String? = null,
)
