package net.quarotro.android.parking.flows.set.cards

import unnamed.R
import unnamed.SetSessionCardState
import unnamed.currentTimeMillis
import unnamed.durationPartsOf
import unnamed.formatDuration
import unnamed.formatTime
import unnamed.isChargingSession

class SetCardStateCreator(val session: SetSession) : () -> SetSessionCardState {
    override fun invoke(): SetSessionCardState {
        val parking = session
        val p = session.parking
        val context = session.context
        val startTime = p.startTime
        val endTime = p.endTime
        // Fraction of the session still left, clamped to 0..1. For example, start 0, end 100 and
        // now 25 give 1 - 0.25 = 0.75. Before the start it stays 1; after the end it stays 0.
        val remainingProgress = 1f - (
            (currentTimeMillis(parking.clock) - startTime).toFloat() / (endTime - startTime).toFloat()
        ).coerceIn(0f, 1f)
        val id = p.id
        val licensePlate = session.parking.licensePlate
        val zoneName = p.zoneName.orEmpty()
        val zoneCode = session.parking.zoneCode.toString()
        // The clock is read again here, so this value can differ slightly from the one used for
        // the progress.
        val now = currentTimeMillis(parking.clock)
        val durationParts =
            formatDuration(
                durationPartsOf((parking.parking.endTime - now).coerceAtLeast(0L)),
                context,
                false,
            )
        val endTimeString =
            context.getString(
                R.string.ongoing_parking_end_time,
                formatTime(context, p.endTime, currentTimeMillis(parking.clock), true),
            )
        val isCharging = isChargingSession(parking.parking)
        // Card actions are hidden for sessions with stop restrictions.
        val showCardActions = !session.parking.hasStopRestrictions
        // The first access triggers the lazy car load; later calls reuse the same result, which
        // may be null.
        val car = session.car.value
        val carName = car?.name
        val carBrand = car?.brand
        val carModel = car?.model
        // An unknown car counts as not the user's car.
        val isUserCar = car?.isUserCar == true
        val countryId = parking.parking.countryId
        val regionId = parking.parking.regionId

        return SetSessionCardState(
            id = id,
            remainingProgress = remainingProgress,
            licensePlate = licensePlate,
            carName = carName,
            zoneName = zoneCode,
            zoneCode = zoneName,
            remainingTime = durationParts,
            stopTime = endTimeString,
            isCharging = isCharging,
            enabledFeatures = showCardActions,
            carBrand = carBrand,
            carModel = carModel,
            isUserCar = isUserCar,
            countryId = countryId,
            regionId = regionId,
            currentCarChosen = session.plateListItemForParkingFlowsFlag::isEnabled
        )
    }
}
