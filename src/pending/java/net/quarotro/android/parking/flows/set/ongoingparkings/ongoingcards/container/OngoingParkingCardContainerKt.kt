package net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container

import androidx.compose.runtime.Composable
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import net.quarotro.android.chargingrepo.api.dto.ChargingStatus
import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.minicards.ChargingMiniCard
import unnamed.AnprParkingCard
import unnamed.BucketParkingCard
import unnamed.LegacyChargingCard
import unnamed.OngoingEndTimeParkingCard
import unnamed.ParkByOrderOngoingCard
import unnamed.StartStopParkingCard
import unnamed.TapAccessParkingCard
import unnamed.TicketTakeoverParkingCard
import unnamed.toEpochMillis

/**
 * Renders one ongoing-parking card by dispatching on the state subtype. The same nowMillis is
 * passed to every card so all cards on screen count down against one shared instant.
 */
@Composable
@ExperimentalTime
fun OngoingParkingCard(
    ongoingParkingCardState: ParkingCardState,
    clock: Clock,
    onNavToParkByOrder: (Long) -> Unit,
    onNavToSetEndParking: (Long) -> Unit,
    onNavToChargingDetails: (Long) -> Unit,
    onNavToAnprParking: (Long) -> Unit,
    onNavToBucketParking: (Long, Long) -> Unit,
    onNavToTapAccessParking: (Long, Long) -> Unit,
    onNavToTicketTakeover: (Long, Long) -> Unit,
    onChargingStateChanged: (
        previousState: ChargingStatus,
        newState: ChargingStatus,
        parkingId: Long
    ) -> Unit,
    nowMillis: Long,
    loadPlugInfoForCharging: (Long, Long) -> Unit,
) {
    // The when is exhaustive over the sealed class, so adding a ParkingCardState subtype fails
    // compilation until a branch is added here.
    when (ongoingParkingCardState) {
        is ParkingCardState.LegacyChargingCardState -> LegacyChargingCard(
            ongoingParkingCardState,
            clock,
            onNavToSetEndParking,
            currentTimeMillis = nowMillis
        )

        is ParkingCardState.StartStopParkingCardState -> StartStopParkingCard(
            ongoingParkingCardState,
            clock,
            onNavToSetEndParking,
            currentTimeMillis = nowMillis
        )

        is ParkingCardState.EndTimeParkingCardState -> OngoingEndTimeParkingCard(
            ongoingParkingCardState,
            clock,
            onNavToSetEndParking,
            currentTimeMillis = nowMillis
        )

        is ParkingCardState.ChargingParkingCardState -> {
            // Only the charging card receives the plug-info loader and the charging status
            // callback; other card types ignore charging changes.
            ChargingMiniCard(
                cardState = ongoingParkingCardState,
                clock = clock,
                loadPlugInfoForCharging = loadPlugInfoForCharging,
                onChargingStateChanged = onChargingStateChanged,
                onClick = onNavToChargingDetails,
                currentTimeMillis = nowMillis
            )
        }

        is ParkingCardState.AnprParkingCardState -> AnprParkingCard(
            ongoingParkingCardState,
            onNavToAnprParking,
            currentTimeMillis = nowMillis
        )

        is ParkingCardState.BucketParkingCardState -> BucketParkingCard(
            ongoingParkingCardState,
            clock.toEpochMillis(),
            { (first, second): Pair<Long, Long> -> onNavToBucketParking(first, second) },
            currentTimeMillis = nowMillis
        )

        is ParkingCardState.TapAccessParkingCardState -> TapAccessParkingCard(
            ongoingParkingCardState,
            { (first, second): Pair<Long, Long> -> onNavToTapAccessParking(first, second) },
            currentTimeMillis = nowMillis
        )

        is ParkingCardState.TicketTakeoverParkingCardState -> TicketTakeoverParkingCard(
            ongoingParkingCardState,
            { (first, second): Pair<Long, Long> -> onNavToTicketTakeover(first, second) },
            currentTimeMillis = nowMillis
        )

        is ParkingCardState.ParkByOrderOngoingCardState -> ParkByOrderOngoingCard(
            ongoingParkingCardState, clock.toEpochMillis(), onNavToParkByOrder
        )

        // An unknown session state renders nothing rather than failing, so unrecognised sessions
        // simply have no card.
        ParkingCardState.UnknownSessionStateCard -> { /* no-op */
        }
    }
}
