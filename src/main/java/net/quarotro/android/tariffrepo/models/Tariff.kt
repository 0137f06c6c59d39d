/*
 * Describes a parking tariff as Moshi reads and writes it. Every field is nullable and has a
 * default, so any field may be absent, and three fields use different JSON names.
 */
package net.quarotro.android.tariffrepo.models

import kotlin.jvm.JvmField
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An explicit JSON null for units gives null here, not the empty-list default.
 */
@JsonClass(generateAdapter = true)
data class Tariff(
    val units: List<TariffUnit>? = emptyList(),
    val maxFeeDay: Double? = null,
    val maxFee24h: Double? = null,
    val maxFeeWeek: Double? = null,
    val maxFeeMonth: Double? = null,
    @Json(name = "maxParkingFeePerParking") @JvmField val maxFeePerParking: Double? = null,
    @Json(name = "minParkingFeePerParking") @JvmField val minFeePerParking: Double? = null,
    @Json(name = "tariffPriceType") val type: String? = null,
    val currency: String? = null,
    val fixedDateValidityStart: String? = null,
    val fixedDateValidityEnd: String? = null,
    val error: InnerError? = null,
)
