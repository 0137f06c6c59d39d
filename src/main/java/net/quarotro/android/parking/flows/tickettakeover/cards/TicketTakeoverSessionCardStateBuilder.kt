/*
 * Builds the display state for one ticket takeover card and is called as a function with no
 * arguments. Parking fields come directly from the ongoing parking, and car details come from the
 * session's cached car. The timer is derived from the clock.
 */
package net.quarotro.android.parking.flows.tickettakeover.cards

import unnamed.TicketTakeoverCardState
import unnamed.format
import unnamed.toEpochMillis
import unnamed.toTimeComponents

internal class TicketTakeoverSessionCardStateBuilder(
    private val session: TicketTakeoverSession,
) : () -> TicketTakeoverCardState {
    override fun invoke(): TicketTakeoverCardState {
        val car = session.car
        val parking = session.parking
        return TicketTakeoverCardState(
            parkingId = parking.parkingId,
            timer = run {
                // This is the time elapsed since the start. A start 90,000 ms before now gives
                // 90,000. A start in the future is clamped to 0 rather than going negative.
                val milliseconds =
                    (session.clock.toEpochMillis() - parking.startTime).coerceAtLeast(0)
                milliseconds.toTimeComponents().format(session.context, false)
            },
            licenseNumber = parking.carLicensePlate,
            nickname = car?.nickName,
            parkingAreaNumber = parking.areaNumber.toString(),
            parkingAreaName = parking.areaName.orEmpty(),
            operatorName = parking.operatorName.orEmpty(),
            make = car?.make,
            model = car?.model,
            isBlacklisted = car?.isBlacklisted == true,
            countryCode = parking.carCountryCode,
            regionCode = parking.carStateCode,
            isPlateListItemForParkingFlowsEnabled = session.plateListItemForParkingFlowsFlag::isEnabled,
        )
    }
}
