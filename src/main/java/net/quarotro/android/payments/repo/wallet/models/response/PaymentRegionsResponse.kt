/*
 * Holds a list of regions, each with a required name and isoCode string.
 */
package net.quarotro.android.payments.repo.wallet.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentRegionsResponse(val regions: List<Region>) {
    @JsonClass(generateAdapter = true)
    data class Region(val name: String, val isoCode: String)
}
