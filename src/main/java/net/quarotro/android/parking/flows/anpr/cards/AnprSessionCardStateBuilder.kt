/*
 * Builds the display state for one ANPR card from a session each time it is invoked. Parking
 * fields are copied across, with missing names turned into empty strings. Car details come from
 * the session's lazily loaded car, and the timer shows the time elapsed since the start.
 */
package net.quarotro.android.parking.flows.anpr.cards

import unnamed.AnprCardState
import unnamed.format
import unnamed.toEpochMillis
import unnamed.toTimeComponents

internal class AnprSessionCardStateBuilder(private val session: AnprSession) : () -> AnprCardState {

    override fun invoke(): AnprCardState = with(session) {
        AnprCardState(
            parkingId = parking.parkingId,
            plate = parking.carLicensePlate,
            carNickname = carLazy.value?.nickName,
            parkingAreaNumber = parking.areaNumber.toString(),
            parkingAreaName = parking.areaName.orEmpty(),
            timer = (clock.toEpochMillis() - parking.startTime).coerceAtLeast(0L).toTimeComponents()
                .format(context, false),
            operatorName = parking.operatorName.orEmpty(),
            carMake = carLazy.value?.make,
            carModel = carLazy.value?.model,
            isBlacklisted = carLazy.value?.isBlacklisted == true,
            plateCountryCode = parking.carCountryCode,
            plateRegionCode = parking.carStateCode,
            shouldShowFullLicensePlateListItem= plateListItemForParkingFlowsFlag::isEnabled,
        )
    }
}
