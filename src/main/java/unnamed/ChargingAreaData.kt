package unnamed

import net.quarotro.android.chargingrepo.api.dto.MaintenanceInfo

/** Data class to encapsulate charging area related data */
data class ChargingAreaData(
    val id: Long,
    val areaNumber: Long,
    val areaName: String,
    val areaType: String,
    val operatorDisplayName: String,
    val message: String?,
    val messageKey: String?,
    val maintenance: MaintenanceInfo?,
    val plugsMaintenance: List<MaintenanceInfo>,
    val tariffs: List<String>,
    val latitude: Double,
    val longitude: Double,
    val isParkingCostIncluded: Boolean,
    // linked id to the parking part of the same area (site)
    val linkedParkingAreaId: Long?,
)
