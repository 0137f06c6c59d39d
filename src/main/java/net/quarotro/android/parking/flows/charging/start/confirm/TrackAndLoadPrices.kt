/*
 * Asks the handler to load area info and then price info, in that order, suspending for each.
 */
package net.quarotro.android.parking.flows.charging.start.confirm

import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo

internal suspend fun ConfirmChargingHandler.trackAndLoadPrices(
    startTime: Long,
    endTime: Long,
    hasCharged: Boolean,
    currentPlugStatusInfo: PlugStatusInfo?,
    isPayable: Boolean,
) {
    loadAreaInfo(startTime)
    // With no plug info, 0 is passed as maxAmount; end-time pricing is set only when
    // priceCalculationPossible is exactly true, so null counts as false.
    val plugInfo = currentPlugStatusInfo?.id ?: 0L
    loadPriceInfo(
        areaId = startTime,
        maxAmount = plugInfo,
        areaEndTimeBased = currentPlugStatusInfo?.priceCalculationPossible == true,
        isChargingFlowEndTimeBasedEnabled = isPayable,
    )
}
