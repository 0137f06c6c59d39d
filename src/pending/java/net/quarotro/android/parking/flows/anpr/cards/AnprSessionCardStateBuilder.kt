package net.quarotro.android.parking.flows.anpr.cards

import unnamed.AnprCardState
import unnamed.DurationFactory
import unnamed.DurationFormatter
import unnamed.toEpochMillis

internal class AnprSessionCardStateBuilder(private val session: AnprSession) : () -> AnprCardState {

    override fun invoke(): AnprCardState = with(session) {
        AnprCardState(
            parkingId = parking.parkingId,
            plate = parking.carLicensePlate,
            carNickname = carLazy.value?.nickName,
            parkingAreaNumber = parking.areaNumber.toString(),
            parkingAreaName = parking.areaName.orEmpty(),
            timer = DurationFormatter.format(
                duration = DurationFactory.fromMillis((clock.toEpochMillis() - parking.startTime).coerceAtLeast(0L)),
                context = context,
                shouldShowSeconds = false,
            ),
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
