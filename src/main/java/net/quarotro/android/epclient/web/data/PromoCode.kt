/*
 * Holds one promo code's country, code text, description and allowed parking area IDs under their
 * JSON keys; every field is nullable.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.Json

data class PromoCode(
        @Json(name = "countryCode") val countryCode: String?,
        @Json(name = "promoCode") val promoCode: String?,
        @Json(name = "description") val description: String?,
        @Json(name = "allowedParkingAreaIds") val allowedParkingAreaIds: List<Long>?
) : PromoCodeBalance()
