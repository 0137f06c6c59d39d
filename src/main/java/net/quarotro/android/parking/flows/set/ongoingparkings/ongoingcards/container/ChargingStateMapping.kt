/*
 * Turns each charging session into a charging parking card. It reads the current time from the
 * view model's clock and the payment account from its account repository. Each card carries start
 * and end times, the time elapsed since start, and the share of the charging window still left.
 */
package net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container

import net.quarotro.android.chargingrepo.api.dto.ChargingSessionInfo
import net.quarotro.android.chargingrepo.api.dto.ChargingStatus
import unnamed.AccountLookup
import unnamed.ClockUtils

internal fun chargingState(
    sessions: List<ChargingSessionInfo>,
    viewModel: OngoingParkingsContainerViewModel,
): List<ParkingCardState.ChargingParkingCardState> {
    if (sessions.isEmpty()) return emptyList()

    return sessions.map { s ->
        val now = ClockUtils.toEpochMillis(viewModel.clock)

        val account = AccountLookup.findByParkingUserId(s.parkingUserId, viewModel.accountRepo)

        // Without a start date the elapsed charging time counts from now.
        val startMs = s.startDate ?: now
        // A missing start or end date becomes 0 here, so the card's startTime or endTime is 0 for
        // such a session.
        val startEpoch = s.startDate ?: 0L
        val endEpoch = s.endDate ?: 0L
        val duration = endEpoch - startEpoch
        // Example: start 1000, end 5000, now 2000 gives elapsed 1000 and duration 4000, a ratio of
        // 0.25 and progress 0.75. Once now passes the end, the ratio is clamped to 1, so progress
        // is 0.
        val elapsed = now - startEpoch
        // Remaining share of the charging window.
        val percentage =
            1f - (elapsed.toFloat() / duration.toFloat()).coerceIn(0f, 1f)

        // With no matching account, paymentType is empty and isPrivateAccount defaults to true. A
        // null derived status becomes UNKNOWN.
        ParkingCardState.ChargingParkingCardState(
            parkingId = s.id,
            areaId = s.areaId ?: 0L,
            parkingUserId = s.parkingUserId,
            areaNumber = s.areaNumber.toString(),
            endTime = endEpoch,
            startTime = startEpoch,
            timeSinceStart = now - startMs,
            progress = percentage,
            paymentType = account?.paymentType ?: "",
            isPrivateAccount = account?.isPrivate() ?: true,
            status = s.derivedStatus.value ?: ChargingStatus.UNKNOWN,
            expectedEndTime = s.expectedEndDate,
            powerConsumed = s.powerConsumed,
        )
    }
}
