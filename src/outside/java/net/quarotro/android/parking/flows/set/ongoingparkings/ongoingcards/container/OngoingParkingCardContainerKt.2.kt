// Piece of net/quarotro/android/parking/flows/set/ongoingparkings/ongoingcards/container/OngoingParkingCardContainerKt.kt
// (same directory); not compiled. Cut by tapaccess7: the card calls of OngoingParkingCard's branches other than
// the tap access card; in the file each of these branches draws nothing (Unit) until its card compiles.
// homecards brought in the start/stop, set end time (the tree's OngoingParkingCards), ANPR (the tree's
//   OngoingCardsContainer) and ticket takeover cards; their lines left this piece.
// The charging card (ChargingMiniCard) stands in the file now; its lines left this piece.
// The park-by-order card stands in the file (ParkByOrderOngoingCard is unnamed.OngoingCardContent); its lines left this
// piece.
// The bucket card (BucketParkingCard) stands in the file now; its lines left this piece.
// WAITS FOR: LegacyChargingCard (unnamed) declared nowhere or pending. Their last argument
//   (currentTimeMillis = nowMillis) is the card's container colour (a Color compiles to a long: TapAccessParkingCard's
//   compiled restart lambda OngoingCardComposable passes it as its long after the modifier), and their click lambdas
//   get the card's parking id (OngoingCardLambda, OngoingCardClickAction).

import unnamed.LegacyChargingCard
import unnamed.toEpochMillis

        is ParkingCardState.LegacyChargingCardState -> LegacyChargingCard(
            ongoingParkingCardState,
            clock,
            onNavToSetEndParking,
            currentTimeMillis = nowMillis
        )

