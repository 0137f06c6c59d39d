package net.quarotro.android.parking.flows.set.ongoing.viewmodel.handlers

import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingType
import unnamed.OngoingParking

/**
 * Whether the ongoing parking runs to an end time chosen at its start: every parking but a
 * start/stop one, which runs until it is stopped (its details show the hourly rate instead).
 */
internal val OngoingParking.isEndTimeSet: Boolean
    get() = parkingType != OngoingParkingType.START_STOP
