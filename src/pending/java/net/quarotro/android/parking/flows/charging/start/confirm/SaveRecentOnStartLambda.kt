package net.quarotro.android.parking.flows.charging.start.confirm

import net.quarotro.android.chargingrepo.api.dto.ChargingAreaInfo
import unnamed.RecentChargingArea
import unnamed.RecentCoordinates

internal suspend fun ConfirmChargingHandler.saveRecentOnStartLambda(info: ChargingAreaInfo) {
    val areaId = info.id
    val areaNumber = info.areaNumber
    val areaType = info.areaType
    val areaCountryCode = info.countryCode
    val areaName = info.name

    // Any one missing field skips saving entirely, with no error, so no recent entry can lack an
    // ID, number, type, country code or name.
    if (areaId == null || areaNumber == null || areaType == null || areaCountryCode == null || areaName == null) {
        return
    }

    val recentChargingArea = RecentChargingArea(
        areaId = areaId,
        null,
        areaNumber = areaNumber,
        areaType = areaType,
        areaDisplayPoint = info.displayPoint?.let { (lat, lng) ->
            RecentCoordinates(
                latitude = lat,
                longitude = lng,
            )
        },
        areaCountryCode = areaCountryCode,
        areaName = areaName,
        operatorName = info.operatorName ?: "Unknown Operator",
    )
    // Only reached when all five required fields are present; a missing operator name is saved as
    // the fixed fallback text.
    recentsRepo.saveRecentChargingArea(recentChargingArea)
}
