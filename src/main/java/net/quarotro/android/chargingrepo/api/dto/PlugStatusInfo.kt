/*
 * Moshi-mapped description of one plug. JSON "status" and "socketType" land in the raw strings
 * rawStatus and rawType, every field is optional, and the booleans default to false. Typed views
 * are built from these fields on first access: a PlugStatus, a PlugType, and a
 * ChargingReliabilityInfo made from reliability.
 */
package net.quarotro.android.chargingrepo.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlugStatusInfo(
    val id: Long? = null,
    val name: String? = null,
    @Json(name = "status")
    val rawStatus: String? = null,
    @Json(name = "socketType")
    val rawType: String? = null,
    val powerOutput: Float? = null,
    val tariff: String? = null,
    val tariffDetails: TariffDetails? = null,
    val requiresDuration: Boolean = false,
    val priceCalculationPossible: Boolean = false,
    val parkingCostIncluded: Boolean = false,
    val linkedParkingAreaId: Long? = null,
    val reliability: ReliabilityInfo? = null) {
    /**
     * The plug's status, read from rawStatus on first access; a missing or unlisted name is UNKNOWN.
     */
    val lazyValue: Lazy<PlugStatus> = lazy {
        PlugStatus.entries.find { it.name == rawStatus } ?: PlugStatus.UNKNOWN
    }
    val chargingReliabilityInfo: ChargingReliabilityInfo? by lazy {
        reliability?.let {
            ChargingReliabilityInfo(
                deviceId = id ?: -1L,
                reliability = it)
        }
    }
    val plugType: PlugType by lazy {
        PlugType.deserialize(rawType ?: "")
    }
}
