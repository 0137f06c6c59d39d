/*
 * Builds a fresh SetEndTimeCardState snapshot from one SetSession each time it is invoked. It
 * reads the session's clock, so progress, countdown and end-time label reflect the moment of the
 * call. Car details come from the session's lazily loaded car, and plate, zone and region come
 * from its ongoing parking record.
 */
package net.quarotro.android.parking.flows.set.cards

import net.quarotro.android.R
import net.quarotro.android.parking.flows.common.activesessions.OngoingParkingSessionType
import unnamed.DateLabelFormatter
import unnamed.SetEndTimeCardState
import unnamed.format
import unnamed.sessionType
import unnamed.toEpochMillis
import unnamed.toTimeComponents

class SetCardStateCreator(val session: SetSession) : () -> SetEndTimeCardState {
    override fun invoke(): SetEndTimeCardState {
        val parking = session
        val p = session.parking
        val context = session.context
        val startTime = p.startTime
        val endTime = p.endTime
        // Fraction of the session still left, clamped to 0..1. Example: start 0, end 60000, now
        // 15000 gives elapsed 0.25 and progress 0.75. A time past the end gives 0, and a time
        // before the start gives 1.
        val remainingProgress = 1f - (
            (parking.clock.toEpochMillis() - startTime).toFloat() / (endTime - startTime).toFloat()
        ).coerceIn(0f, 1f)
        val id = p.parkingId
        val licensePlate = session.parking.carLicensePlate
        val zoneName = p.areaName.orEmpty()
        val zoneCode = session.parking.areaNumber.toString()
        val now = parking.clock.toEpochMillis()
        // Remaining time is floored at zero, so an expired session shows a zero countdown instead
        // of a negative one.
        val durationParts =
            (parking.parking.endTime - now).coerceAtLeast(0L).toTimeComponents().format(context, false)
        val endTimeString =
            context.getString(
                R.string.ongoing_parking_end_time,
                DateLabelFormatter.formatDateLabel(context, p.endTime, parking.clock.toEpochMillis(), true),
            )
        val isCharging = parking.parking.sessionType == OngoingParkingSessionType.CHARGING
        // Card actions are hidden once the user has marked the session as stopped.
        val showCardActions = !session.parking.markedAsStoppedByUser
        // The first read triggers the repository lookup behind the session's lazy car. A null
        // result leaves name, make and model null and isBlacklisted false.
        val car = session.car.value
        val carName = car?.nickName
        val carBrand = car?.make
        val carModel = car?.model
        val isUserCar = car?.isBlacklisted == true
        val countryId = parking.parking.carCountryCode
        val regionId = parking.parking.carStateCode

        // The flag is passed as a function reference, so it is evaluated when the state's consumer
        // calls it, not when the state is built.
        return SetEndTimeCardState(
            parkingId = id,
            progress = remainingProgress,
            licenseNumber = licensePlate,
            nickname = carName,
            parkingAreaNumber = zoneCode,
            parkingAreaName = zoneName,
            timer = durationParts,
            endTime = endTimeString,
            showAsCharging = isCharging,
            showCardActions = showCardActions,
            make = carBrand,
            model = carModel,
            isBlacklisted = isUserCar,
            countryCode = countryId,
            regionCode = regionId,
            isPlateListItemForParkingFlowsEnabled = session.plateListItemForParkingFlowsFlag::isEnabled
        )
    }
}
