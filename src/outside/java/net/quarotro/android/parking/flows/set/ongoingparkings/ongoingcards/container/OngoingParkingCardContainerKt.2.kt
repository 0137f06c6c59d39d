// Piece of net/quarotro/android/parking/flows/set/ongoingparkings/ongoingcards/container/OngoingParkingCardContainerKt.kt
// (same directory); not compiled. The legacy charging card's call of OngoingParkingCard's branches; in the file that
// branch draws nothing (Unit). The start/stop, set end time (the tree's OngoingParkingCards), ANPR (the tree's
// OngoingCardsContainer), ticket takeover, charging (ChargingMiniCard), park-by-order (ParkByOrderOngoingCard is
// unnamed.OngoingCardContent), bucket (BucketParkingCard) and tap access cards stand in the file.
// WAITS FOR: LegacyChargingCard (unnamed) declared nowhere. Its last argument
//   (currentTimeMillis = nowMillis) is the card's container colour (a Color compiles to a long: TapAccessParkingCard's
//   compiled restart lambda OngoingCardComposable passes it as its long after the modifier), and its click lambda
//   gets the card's parking id (OngoingCardLambda, OngoingCardClickAction).

import unnamed.LegacyChargingCard
import unnamed.toEpochMillis

        is ParkingCardState.LegacyChargingCardState -> LegacyChargingCard(
            ongoingParkingCardState,
            clock,
            onNavToSetEndParking,
            currentTimeMillis = nowMillis
        )

