/*
 * Describes one charging area as parsed from JSON. Every field is nullable or defaults to empty or
 * false, so missing keys fall back to those defaults. Raw parking type strings are turned into
 * enum values only on demand.
 */
package net.quarotro.android.chargingrepo.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import net.quarotro.android.parking.flows.common.network.models.ParkingType as ParkingTypeEnum

@JsonClass(generateAdapter = true)
data class ChargingAreaInfo(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "areaNumber") val areaNumber: Long? = null,
    @Json(name = "operatorName") val operatorName: String? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "messageKey") val messageKey: String? = null,
    @Json(name = "areaType") val areaType: String? = null,
    @Json(name = "parkingTypes") val rawParkingTypes: List<String> = emptyList(),
    @Json(name = "maintenance") val maintenance: MaintenanceInfo? = null,
    @Json(name = "plugsMaintenance") val plugsMaintenance: List<MaintenanceInfo> = emptyList(),
    @Json(name = "tariffs") val tariffs: List<String> = emptyList(),
    val countryCode: String? = null,
    @Json(name = "displayPoint") val displayPoint: DisplayPoint? = null,
    val isParkingCostIncluded: Boolean = false,
    val linkedParkingAreaId: Long? = null
) {

    /**
     * Parsed once on first access and then cached. Because it is outside the constructor, it plays
     * no part in equals, hashCode or copy. rawParkingTypes is a val, so the cached list cannot go
     * stale.
     */
    val parkingTypesEnum: List<ParkingTypeEnum> by lazy {
        rawParkingTypes.map { ParkingTypeEnum.parse(it) }
    }

}
