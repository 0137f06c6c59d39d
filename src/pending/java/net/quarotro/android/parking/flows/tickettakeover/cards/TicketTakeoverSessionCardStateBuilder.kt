package net.quarotro.android.parking.flows.tickettakeover.cards

import unnamed.DurationConverter
import unnamed.DurationFormatter
import unnamed.TicketCardUiState
import unnamed.toEpochMillis

internal class TicketTakeoverSessionCardStateBuilder(
    private val session: TicketTakeoverSession,
) : () -> TicketCardUiState {
    /**
     * A fresh state is built on each call, so the duration reflects the clock at that moment.
     */
    override fun invoke(): TicketCardUiState {
        val car = session.car
        val parking = session.parking
        return TicketCardUiState(
            id = parking.parkingId,
            duration = run {
                val milliseconds =
                    (session.clock.toEpochMillis() - parking.startTime).coerceAtLeast(0)
                DurationFormatter.format(DurationConverter.fromMillis(milliseconds), session.context, false)
            },
            plate = parking.carLicensePlate,
            carName = car?.nickName,
            zoneName = parking.areaNumber.toString(),
            streetAddress = parking.areaName.orEmpty(),
            operatorName = parking.operatorName.orEmpty(),
            vehicleMake = car?.make,
            vehicleModel = car?.model,
            isBlacklisted = car?.isBlacklisted == true,
            carCountry = parking.carCountryCode,
            carRegion = parking.carStateCode,
            convertToLicense = session.plateListItemForParkingFlowsFlag::isEnabled,
        )
    }
}
