/*
 * Chooses the composable for one ongoing-parking card from its ParkingCardState subtype and wires
 * the caller's navigation callbacks to it. Where a card's click signature is narrower than the
 * callback, it is adapted here: bucket cards always navigate with false as the flag, and
 * tap-access cards add the state's areaName. The colour passed in as nowMillis goes to every drawn
 * card except the park-by-order one. Charging status changes reach onChargingStateChanged only
 * from the charging card.
 */
package net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import net.quarotro.android.chargingrepo.api.dto.ChargingStatus
import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.minicards.ChargingMiniCard
import unnamed.BucketParkingCard
import unnamed.OngoingCardContent
import unnamed.OngoingCardsContainer
import unnamed.OngoingParkingCards
import unnamed.StartStopParkingCard
import unnamed.TapAccessParkingCard
import unnamed.TicketTakeoverParkingCard
import unnamed.toEpochMillis

/**
 * Renders one ongoing-parking card by dispatching on the state subtype. The same nowMillis (the
 * cards' container colour: the compiled callers pass a Color's packed value there) is passed to every card.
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
    onNavToBucketParking: (Long, Boolean) -> Unit,
    onNavToTapAccessParking: (Long, String) -> Unit,
    onNavToTicketTakeover: (Long) -> Unit,
    onChargingStateChanged: (
        previousState: ChargingStatus,
        newState: ChargingStatus,
        parkingId: Long
    ) -> Unit,
    nowMillis: Color,
    loadPlugInfoForCharging: suspend (Long) -> PlugStatusInfo?,
) {
    // The when covers every sealed subtype without an else branch, so a new ParkingCardState
    // subtype fails to compile until it gets a branch here. Cards get time in three forms.
    // Start/stop, end-time and charging cards take the Clock itself. Bucket and park-by-order
    // cards take a single clock.toEpochMillis() reading made when this composable runs. ANPR,
    // tap-access and ticket-takeover cards take no time.
    when (ongoingParkingCardState) {
        // The legacy charging card waits in OngoingParkingCardContainerKt.2.kt.
        is ParkingCardState.LegacyChargingCardState -> Unit
        is ParkingCardState.StartStopParkingCardState -> StartStopParkingCard(
            ongoingParkingCardState,
            clock,
            onNavToSetEndParking,
            backgroundColor = nowMillis
        )

        is ParkingCardState.EndTimeParkingCardState -> OngoingParkingCards(
            ongoingParkingCardState,
            clock,
            onNavToSetEndParking,
            color = nowMillis
        )

        is ParkingCardState.ChargingParkingCardState -> {
            // Only the charging card receives the plug-info loader and the charging status
            // callback; other card types ignore charging changes. The card reports its first
            // status with no previous one, which the status callback takes as UNKNOWN.
            ChargingMiniCard(
                info = ongoingParkingCardState,
                clock = clock,
                loadPlugInfoForCharging = loadPlugInfoForCharging,
                onChargingStateChanged = { previous, current, parkingId ->
                    onChargingStateChanged(previous ?: ChargingStatus.UNKNOWN, current, parkingId)
                },
                onSelect = { onNavToChargingDetails(it.parkingId) },
                containerColor = nowMillis
            )
        }

        is ParkingCardState.AnprParkingCardState -> OngoingCardsContainer(
            ongoingParkingCardState,
            onNavToAnprParking,
            index = nowMillis
        )

        is ParkingCardState.BucketParkingCardState -> BucketParkingCard(
            ongoingParkingCardState,
            clock.toEpochMillis(),
            { parkingId -> onNavToBucketParking(parkingId, false) },
            containerColor = nowMillis
        )

        is ParkingCardState.TapAccessParkingCardState -> TapAccessParkingCard(
            ongoingParkingCardState,
            { parkingId -> onNavToTapAccessParking(parkingId, ongoingParkingCardState.areaName) },
            containerColor = nowMillis
        )

        is ParkingCardState.TicketTakeoverParkingCardState -> TicketTakeoverParkingCard(
            ongoingParkingCardState,
            onNavToTicketTakeover,
            containerColor = nowMillis
        )

        is ParkingCardState.ParkByOrderOngoingCardState -> OngoingCardContent(
            ongoingParkingCardState, clock.toEpochMillis(), onNavToParkByOrder
        )

        // UnknownSessionStateCard is an object, so it is matched by equality rather than by is; no
        // card is drawn and no callback is wired for it.
        ParkingCardState.UnknownSessionStateCard -> { /* no-op */
        }
    }
}
