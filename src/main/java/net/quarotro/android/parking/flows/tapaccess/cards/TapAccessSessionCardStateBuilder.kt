package net.quarotro.android.parking.flows.tapaccess.cards

import unnamed.TapAccessCardState
import unnamed.format
import unnamed.toEpochMillis
import unnamed.toTimeComponents

/**
 * The state of a tap access session's card (declared nowhere; written from TapAccessCardContent's
 * call and the fields of TapAccessCardState, as the ticket takeover card's builder).
 */
internal class TapAccessSessionCardStateBuilder(
    private val session: TapAccessSession,
) : () -> TapAccessCardState {
    /**
     * A fresh state is built on each call, so the time parked reflects the clock at that moment.
     */
    override fun invoke(): TapAccessCardState {
        val car = session.car
        val parking = session.parking
        return TapAccessCardState(
            parkingId = parking.parkingId,
            timer = (session.clock.toEpochMillis() - parking.startTime).coerceAtLeast(0)
                .toTimeComponents().format(session.context, false),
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
