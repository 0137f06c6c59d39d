/*
 * Describes what each ongoing-parking card shows, as one data class per card kind plus one object
 * for a session of unknown kind; OngoingParkingCard picks the composable by subtype. Each data
 * class carries a parkingId, and data-class equality makes two states equal only when their type
 * and all fields match.
 */
package net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container

import net.quarotro.android.chargingrepo.api.dto.ChargingStatus
import unnamed.StartTimed
import unnamed.TimedSample

/**
 * Sealed, so every subtype lives here and the container's when needs no else branch.
 */
sealed class ParkingCardState {

    /* types representing a legacy charging card state */

    data class LegacyChargingCardState(
        val parkingId: Long,
        val progress: Float,
        val endTime: Long,
    ) : ParkingCardState()

    /* types representing a regular start/stop parking card state */

    data class StartStopParkingCardState(
        val parkingId: Long,
        val endTime: Long
    ) : ParkingCardState()

    /* types representing a parking card state with an end time */

    data class EndTimeParkingCardState(
        val parkingId: Long,
        val progress: Float,
        val endTime: Long
    ) : ParkingCardState()

    /* types representing a charging parking card state */

    data class ChargingParkingCardState(
        val parkingId: Long,
        val areaId: Long,
        val parkingUserId: Long,
        val progress: Float,
        val areaNumber: String,
        val startTime: Long,
        val endTime: Long,
        val timeSinceStart: Long,
        val paymentType: String,
        val isPrivateAccount: Boolean,
        val status: ChargingStatus,
        val expectedEndTime: Long?,
        val powerConsumed: Float?,
    ) : ParkingCardState()

    /**
     * ANPR, tap-access and ticket-takeover states hold the same fields but stay distinct types;
     * only the tap-access card's navigation uses areaName.
     */
    data class AnprParkingCardState(
        val parkingId: Long,
        val areaName: String,
    ) : ParkingCardState()

    data class TapAccessParkingCardState(
        val parkingId: Long,
        val areaName: String,
    ) : ParkingCardState()

    data class TicketTakeoverParkingCardState(
        val parkingId: Long,
        val areaName: String,
    ) : ParkingCardState()

    data class BucketParkingCardState(
        val parkingId: Long,
        val progress: Float,
        val startTime: Long,
        val endTime: Long,
    ) : ParkingCardState()

    /* Types representing the park by order card state */

    data class ParkByOrderOngoingCardState(
        val parkingId: Long,
        val progress: Float,
        val endTime: Long,
        override val startTime: Long,
    ) : ParkingCardState(), TimedSample, StartTimed {
        // TimedSample reads endTime as its timestamp and progress as its scale.
        override val timestamp: Long get() = endTime
        override val scale: Float get() = progress
    }

    /**
     * Carries no parking id; the container draws nothing for it.
     */
    data object UnknownSessionStateCard : ParkingCardState()
}
