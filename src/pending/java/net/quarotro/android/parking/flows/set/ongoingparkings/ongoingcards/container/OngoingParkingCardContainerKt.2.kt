// Piece of net/quarotro/android/parking/flows/set/ongoingparkings/ongoingcards/container/OngoingParkingCardContainerKt.kt
// (same directory); not compiled. Cut by tapaccess7 (wave 28): the card calls of OngoingParkingCard's branches other than
// the tap access card; in the file each of these branches draws nothing (Unit) until its card compiles.
// WAITS FOR: LegacyChargingCard, StartStopParkingCard, OngoingEndTimeParkingCard, AnprParkingCard, BucketParkingCard,
//   TicketTakeoverParkingCard, ParkByOrderOngoingCard (unnamed) declared nowhere or pending (OngoingParkingCards.kt,
//   TicketTakeoverParkingCard.kt), ChargingMiniCard (minicards/ChargingMiniCardView.kt, pending). Their last argument
//   (currentTimeMillis = nowMillis) is the card's container colour (a Color compiles to a long: TapAccessParkingCard's
//   compiled restart lambda OngoingCardComposable passes it as its long after the modifier), and their click lambdas
//   get the card's parking id (OngoingCardLambda, OngoingCardClickAction).

import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.minicards.ChargingMiniCard
import unnamed.AnprParkingCard
import unnamed.BucketParkingCard
import unnamed.LegacyChargingCard
import unnamed.OngoingEndTimeParkingCard
import unnamed.ParkByOrderOngoingCard
import unnamed.StartStopParkingCard
import unnamed.TicketTakeoverParkingCard
import unnamed.toEpochMillis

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

        is ParkingCardState.TicketTakeoverParkingCardState -> TicketTakeoverParkingCard(
            ongoingParkingCardState,
            { (first, second): Pair<Long, Long> -> onNavToTicketTakeover(first, second) },
            currentTimeMillis = nowMillis
        )

        is ParkingCardState.ParkByOrderOngoingCardState -> ParkByOrderOngoingCard(
            ongoingParkingCardState, clock.toEpochMillis(), onNavToParkByOrder
        )

