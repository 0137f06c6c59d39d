/*
 * Builds the display state for one park-by-order card from the session's order, clock and matching
 * car. It derives a progress value, a formatted countdown and an end-time label, then copies the
 * order's flags and plate data into ParkByOrderCardState.
 */
package net.quarotro.android.parking.flows.parkbyorder.cards

import unnamed.DateLabelFormatter
import unnamed.ParkByOrderCardState
import unnamed.R
import unnamed.format
import unnamed.toEpochMillis
import unnamed.toTimeComponents

class ParkByOrderCardStateBuilder(
    val session: ParkByOrderSession
) : () -> ParkByOrderCardState {
    /**
     * build ParkByOrderCardState from ParkByOrderSession
     * */
    override fun invoke(): ParkByOrderCardState {
        val appContext = session.context
        val parking = session.parking
        val startTimeSeconds = parking.startTime
        val endTimeSeconds = parking.endTime
        val timeNow = session.clock

        // Progress is one minus the elapsed share, and only the share is clamped to 0..1. With
        // start 0, end 1000 and now 250, the share is 0.25 and progress is 0.75; past the end,
        // progress is 0.
        val progress = 1f - ((timeNow.toEpochMillis() - startTimeSeconds).toFloat() / (endTimeSeconds - startTimeSeconds))
            .coerceIn(0f, 1f)

        val parkingId = parking.parkingId

        val areaName: String = parking.areaName ?: ""
        val areaNumber: String = parking.signageAreaCode ?: parking.areaNumber.toString()

        // Clamped at zero so a finished order shows no time left rather than a negative duration.
        val timeRemainingMillis = (endTimeSeconds - timeNow.toEpochMillis()).coerceAtLeast(0)
        val timeRemainingFormatted = timeRemainingMillis
            .toTimeComponents()
            .format(appContext, showSeconds = false)

        val formattedEndTime = appContext.getString(
            R.string.ongoing_parking_end_time,
            DateLabelFormatter.formatDateLabel(
                appContext,
                parking.endTime,
                clock = timeNow.toEpochMillis(),
                showTimeLabel = true
            )

        )

        // The first read runs the car lookup; later builds for this session reuse that result.
        val car = session.car.value
        val model: String? = car?.model
        val make = car?.make

        // The date-and-time flag is passed as a function reference, so it is checked when the card
        // calls it, not when this state is built.
        return ParkByOrderCardState(
            sessionId = parkingId,
            progressVal = progress,
            isStoppable = parking.isStoppable,
            isTimeAdjustable = parking.isExtendable,
            plateCountryFlag = parking.carCountryCode,
            plateStateFlag = parking.carStateCode,
            isBlacklisted = car?.isBlacklisted == true,
            areaNumber = areaNumber,
            areaName = areaName,
            make = make,
            model = model,
            licencePlateValue = parking.carLicensePlate,
            carNickName = car?.nickName,
            timeRemaining = timeRemainingFormatted,
            formattedEndTime = formattedEndTime,
            startTime = parking.startTime,
            isDateAndTimeFlagEnabled = session.plateListItemForParkingFlowsFlag::isEnabled
        )
    }
}
