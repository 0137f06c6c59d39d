/*
 * Describes one Moshi-decoded tariff component; the "type" key fills rawTariffType, and its
 * upper-cased form tariffType is computed on first read and stays null when the raw value is null.
 * The price, unit and bounds default to null.
 */
package net.quarotro.android.chargingrepo.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Element(
    @Json(name = "type")
    val rawTariffType: String?,
    val price: Double? = null,
    val unit: String? = null,
    val validFrom: String? = null,
    val validTo: String? = null,
    val minDuration: Int? = null,
    val maxDuration: Int? = null,
    val minKwh: Double? = null,
    val maxKwh: Double? = null,
    val minPower: Double? = null,
    val maxPower: Double? = null,
) {
    // Derived lazily from the raw "type" value.
    val tariffType: String? by lazy { rawTariffType?.uppercase() }
}
