package net.quarotro.android.parking.flows.charging.start.confirm

import net.quarotro.android.chargingrepo.api.dto.ChargingAreaInfo
import unnamed.RecentCoordinates
import unnamed.RecentItem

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

    // (The recent charging area is the recents store's RecentItem, the same fields in the same order (id, the
    // signage code, number, type, display point, country code, name, operator); the first commit named the id areaId
    // and the country code areaCountryCode.)
    val recentChargingArea = RecentItem(
        id = areaId,
        null,
        areaNumber = areaNumber,
        areaType = areaType,
        areaDisplayPoint = info.displayPoint?.let { (lat, lng) ->
            RecentCoordinates(
                latitude = lat,
                longitude = lng,
            )
        },
        countryCode = areaCountryCode,
        areaName = areaName,
        operatorName = info.operatorName ?: "Unknown Operator",
    )
    // Only reached when all five required fields are present; a missing operator name is saved as
    // the fixed fallback text.
    // (The store's save is RecentsRepository.upsertRecent, as the parking flows' recents save.)
    recentsRepo.upsertRecent(recentChargingArea)
}
