/*
 * Builds the display state for one bucket parking card from a BucketSession, using the session's
 * clock at the moment of the call. Each invoke reads the clock again, so calling it again gives a
 * fresh progress, timer and scheduled flag. Car details come from the session's lazy car, which is
 * loaded on first access.
 */
package net.quarotro.android.parking.flows.bucket.cards

import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn
import net.quarotro.android.R
import unnamed.AppStartedEvent
import unnamed.BucketCardState
import unnamed.format
import unnamed.toEpochMillis
import unnamed.toTimeComponents

class BucketCardStateBuilder(val item: BucketSession) : Function0<BucketCardState> {

    override fun invoke(): BucketCardState {
        val car = item.car
        val parking = item.parking
        val context = item.context

        val startTime = parking.startTime
        val endTime = parking.endTime
        val clock = item.clock
        // Progress is the fraction of time left. For start 1000, end 2000 and now 1250, it is 1 -
        // 0.25 = 0.75. Before the start, the elapsed fraction clamps to 0 and progress is 1; after
        // the end, progress is 0.
        val progress = 1f - ((clock.toEpochMillis() - startTime).toFloat() / (endTime - startTime))
                .coerceIn(0f, 1f)

        val licensePlate = parking.carLicensePlate
        val areaNumber = parking.areaNumber.toString()
        val zoneName = parking.areaName ?: ""

        // Clamped so the timer shows zero after the end time instead of a negative duration.
        val remainingDuration = (endTime - clock.toEpochMillis()).coerceAtLeast(0L)
        val duration = remainingDuration.toTimeComponents()
        val timeString = duration.format(context, false)

        val endDateTimeString = context.getString(
            R.string.ongoing_parking_end_time,
            AppStartedEvent.formatTime(endTime, context)
        )

        // This is true only while the start is still in the future.
        val isScheduled = parking.startTime > clock.toEpochMillis()

        // A missing car leaves nickname, make and model null and isBlacklisted false. The flag is
        // passed as a function reference, so it is read when the consumer calls it.
        return BucketCardState(
            parkingId = parking.parkingId,
            isScheduled = isScheduled,
            scheduledStart = parking.startTime,
            licenseNumber = licensePlate,
            nickname = car.value?.nickName,
            parkingAreaNumber = areaNumber,
            parkingAreaName = zoneName,
            progress = progress,
            endTime = endDateTimeString,
            timer = timeString,
            make = car.value?.make,
            model = car.value?.model,
            isBlacklisted = car.value?.isBlacklisted == true,
            countryCode = parking.carCountryCode,
            regionCode = parking.carStateCode,
            isPlateListItemForParkingFlowsEnabled = item.plateListItemForParkingFlowsFlag::isEnabled,
        )
    }
}
