/*
 * Holds one pricing period with its prices; period has no default.
 */
package net.quarotro.android.tariffrepo.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TariffUnit(
    val period: String,
    val prices: List<Price> = emptyList(),
)
