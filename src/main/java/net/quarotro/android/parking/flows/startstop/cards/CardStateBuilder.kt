/*
 * Produces the display state of one start-stop card from its session item whenever it is invoked.
 * Values come from the parking record, the lazily looked-up car and the current clock reading.
 */
package net.quarotro.android.parking.flows.startstop.cards

import net.quarotro.android.R

import unnamed.StartStopCardState
import unnamed.DateLabelFormatter
import unnamed.format
import unnamed.toEpochMillis
import unnamed.toTimeComponents

internal class CardStateBuilder(val item: StartStopSessionItem) : () -> StartStopCardState {

    /**
     * The first read of carLazy triggers the repository lookup; a null car leaves nickname, make
     * and model null and isBlacklisted false.
     */
    override fun invoke(): StartStopCardState = with(item) {
        // The timer floors remaining time at zero, so end 10,000 ms at now 12,000 ms shows zero;
        // the clock is read separately for the end-time label.
        StartStopCardState(
            parkingId = parking.parkingId,
            licenseNumber = parking.carLicensePlate,
            nickname = carLazy.value?.nickName,
            parkingAreaNumber = parking.areaNumber.toString(),
            parkingAreaName = parking.areaName ?: "",
            timer = (parking.endTime - clock.toEpochMillis())
                .coerceAtLeast(0)
                .toTimeComponents()
                .format(context, false),
            endTime = context.getString(
                R.string.ongoing_parking_end_time,
                DateLabelFormatter.formatDateLabel(context, parking.endTime, clock.toEpochMillis(), true)
            ),
            make = carLazy.value?.make,
            model = carLazy.value?.model,
            isBlacklisted = carLazy.value?.isBlacklisted == true,
            countryCode = parking.carCountryCode,
            regionCode = parking.carStateCode,
            isPlateListItemForParkingFlowsEnabled = plateListItemFlag::isEnabled
        )
    }
}
