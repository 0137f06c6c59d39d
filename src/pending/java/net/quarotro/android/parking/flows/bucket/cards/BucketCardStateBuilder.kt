package net.quarotro.android.parking.flows.bucket.cards

import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn
import unnamed.AppStartedEvent
import unnamed.BucketCardState
import unnamed.StringResources6
import unnamed.durationToTimeComponents
import unnamed.toEpochMillis
import unnamed.toTimeString

class BucketCardStateBuilder(val item: BucketSession) : Function0<BucketCardState> {

    override fun invoke(): BucketCardState {
        val car = item.car
        val parking = item.parking
        val context = item.context

        val startTime = parking.startTime
        val endTime = parking.endTime
        val clock = item.clock
        // Share of the session still left: with start 0, end 1000 and now 250 it is 0.75. The
        // elapsed share is clamped to 0..1 before being subtracted, so a scheduled session shows 1
        // and an expired one shows 0.
        val progress = 1f - ((clock.toEpochMillis() - startTime).toFloat() / (endTime - startTime))
                .coerceIn(0f, 1f)

        val licensePlate = parking.carLicensePlate
        val areaNumber = parking.areaNumber.toString()
        // An absent area name is shown as an empty string.
        val zoneName = parking.areaName ?: ""

        // Clamped at zero so an overrun session shows no time left instead of negative time.
        val remainingDuration = (endTime - clock.toEpochMillis()).coerceAtLeast(0L)
        val duration = remainingDuration.durationToTimeComponents()
        val timeString = duration.toTimeString(context, false)

        val endDateTimeString = context.getString(
            StringResources6.ongoing_parking_end_time,
            AppStartedEvent.formatTime(endTime, context)
        )

        // A start time later than now means the session has not begun yet.
        val isScheduled = parking.startTime > clock.toEpochMillis()

        return BucketCardState(
            id = parking.parkingId,
            isScheduled = isScheduled,
            startTime = parking.startTime,
            licensePlate = licensePlate,
            vehicleNickname = car.value?.nickName,
            areaNumber = areaNumber,
            areaName = zoneName,
            timeProgress = progress,
            endTime = endDateTimeString,
            timeString = timeString,
            vehicleMake = car.value?.make,
            vehicleModel = car.value?.model,
            isBlocked = car.value?.isBlacklisted == true,
            cachedVehicleCountryCode = parking.carCountryCode,
            cachedVehicleRegionCode = parking.carStateCode,
            isAutoDeleteEnabled = item.plateListItemForParkingFlowsFlag::isEnabled,
        )
    }
}
