package net.quarotro.android.parking.flows.startstop.cards

import net.quarotro.android.R

import unnamed.StartStopCardState
import unnamed.format
import unnamed.formatDateLabel
import unnamed.fromMillis
import unnamed.toEpochMillis

internal class CardStateBuilder(val item: StartStopSessionItem) : () -> StartStopCardState {

    override fun invoke(): StartStopCardState = with(item) {
        StartStopCardState(
            id = parking.parkingId,
            plate = parking.carLicensePlate,
            carNickname = carLazy.value?.nickName,
            areaNumber = parking.areaNumber.toString(),
            areaName = parking.areaName ?: "",
            timerLabel = (parking.endTime - clock.toEpochMillis())
                .coerceAtLeast(0)
                .fromMillis()
                .format(context, alwaysShowSeconds = false),
            endTimeLabel = context.getString(
                R.string.ongoing_parking_end_time,
                context.formatDateLabel(parking.endTime, clock.toEpochMillis(), hoursMinutes = true)
            ),
            carMake = carLazy.value?.make,
            carModel = carLazy.value?.model,
            isGhostCar = carLazy.value?.isBlacklisted == true,
            carCountryCode = parking.carCountryCode,
            carStateCode = parking.carStateCode,
            isVisible = plateListItemFlag::isEnabled
        )
    }
}
