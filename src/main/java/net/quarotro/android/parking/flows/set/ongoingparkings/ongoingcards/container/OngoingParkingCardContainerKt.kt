package net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import net.quarotro.android.chargingrepo.api.dto.ChargingStatus
import unnamed.OngoingCardsContainer
import unnamed.OngoingParkingCards
import unnamed.StartStopParkingCard
import unnamed.TapAccessParkingCard
import unnamed.TicketTakeoverParkingCard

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
    loadPlugInfoForCharging: suspend (Long) -> Unit,
) {
    // The when is exhaustive over the sealed class, so adding a ParkingCardState subtype fails
    // compilation until a branch is added here.
    when (ongoingParkingCardState) {
        // The legacy charging, charging, bucket and park-by-order cards wait in OngoingParkingCardContainerKt.2.kt.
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

        is ParkingCardState.ChargingParkingCardState -> Unit

        is ParkingCardState.AnprParkingCardState -> OngoingCardsContainer(
            ongoingParkingCardState,
            onNavToAnprParking,
            index = nowMillis
        )

        is ParkingCardState.BucketParkingCardState -> Unit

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

        is ParkingCardState.ParkByOrderOngoingCardState -> Unit

        // An unknown session state renders nothing rather than failing, so unrecognised sessions
        // simply have no card.
        ParkingCardState.UnknownSessionStateCard -> { /* no-op */
        }
    }
}
