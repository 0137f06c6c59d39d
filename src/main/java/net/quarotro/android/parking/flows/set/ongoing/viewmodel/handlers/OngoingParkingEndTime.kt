package net.quarotro.android.parking.flows.set.ongoing.viewmodel.handlers

import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingType
import unnamed.OngoingParking

/**
 * Whether the ongoing parking runs to an end time: every parking but a start/stop one, which runs
 * until it is stopped (its details show the hourly rate instead), and one with no end time (a
 * parking started without one carries 0, the network Parking's default for a missing "end").
 */
internal val OngoingParking.isEndTimeSet: Boolean
    get() = parkingType != OngoingParkingType.START_STOP && endTime != 0L
