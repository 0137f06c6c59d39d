/*
 * Maps a history item to the list's UI model by copying ids, end date, price and area name, and
 * derives the area type from the raw area type string.
 */
package net.quarotro.android.activity.history

import net.quarotro.android.parkinghistory.repo.declaration.models.HistoryItem
import unnamed.HistoryUiModel

suspend fun HistoryItem.toHistoryUiModel(): HistoryUiModel {
    // The area type matches "evc" in any letter case, so "Evc" gives EVC, while isCharging below
    // is true only for exactly "EVC"; any other value gives NORMAL.
    val area =
        if (rawParkingAreaType.equals("evc", ignoreCase = true)) {
            SupportedParkingTypes.EVC
        } else {
            SupportedParkingTypes.NORMAL
        }

    return HistoryUiModel(
        parkingId = parkingID,
        orderParkingId = orderParkingId,
        parkingUserId = parkingUserID,
        isCharging = rawParkingAreaType == "EVC",
        dateInMillis = endDate,
        priceInclVat = price.value,
        currency = price.currency,
        parkingAreaName = parkingAreaName,
        type = area
    )
}
