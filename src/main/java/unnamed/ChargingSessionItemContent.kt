package unnamed

import androidx.compose.runtime.Composable
import kotlin.time.ExperimentalTime
import net.quarotro.android.parking.flows.charging.activeCards.activeSessions2.ChargingSessionItem
import net.quarotro.android.parking.flows.charging.activeCards.activeSessions2.ui.ActiveChargingCard

/**
 * The active sessions list's charging card for one session (declared nowhere; written from
 * ChargingSessionItem's call and the compiled ActiveSessionsScreenLambda, which draws
 * ActiveChargingCard with the item's clock and callbacks): the card's state is built from the
 * item's session on each read, as the compiled ChargingOrDataStoreSupplier's first kind does.
 */
@OptIn(ExperimentalTime::class)
@Composable
fun ChargingSessionItemContent(item: ChargingSessionItem) {
    ActiveChargingCard(
        getState = {
            val chargingSession = item.chargingInfo
            val clock = item.clock
            val expectedEndTime = chargingSession.expectedEndTime
            // Remaining fraction, clamped: start 0, end 1000, now 250 gives 0.75. A session
            // with no expected end shows as full.
            val percent = if (expectedEndTime == null) 1.0f else 1.0f - ((clock.toEpochMillis() - chargingSession.startTime).toFloat() / (expectedEndTime - chargingSession.startTime)).coerceIn(0.0f, 1.0f)
            // Overdue sessions show zero duration, not negative; so does one with no expected end.
            val durationHuman = ((expectedEndTime ?: clock.toEpochMillis()) - clock.toEpochMillis()).coerceAtLeast(0L)
                .toTimeComponents().format(item.context, false)
            ChargingCardState(chargingSession.chargingId, chargingSession.parkingUserId, chargingSession.areaNumber, chargingSession.areaId, percent, chargingSession.areaName, durationHuman, chargingSession.isParkingCostIncluded, chargingSession.status, chargingSession.startTime, chargingSession.endTime, chargingSession.expectedEndTime, chargingSession.powerConsumed)
        },
        clock = item.clock,
        callbacks = item.callbacks,
    )
}
