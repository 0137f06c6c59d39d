/*
 * Tariff data, a currency and its elements, with a generated Moshi adapter.
 */
package net.quarotro.android.chargingrepo.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TariffDetails(
    val currency: String,
    val elements: List<Element>
)
