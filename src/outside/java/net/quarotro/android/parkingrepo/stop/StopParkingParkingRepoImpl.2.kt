// Piece of StopParkingParkingRepoImpl.kt: the detailed parking event of a successful stop, after
// trackingHelper.trackResponse(...) in stopParking. It waits: the legacy tracker's member that takes the parking user id
// and a property map is declared nowhere (LegacyTracker.trackEvent takes an event name and a MixPanelEvent builder).
//
//        // The detailed parking event is sent only for a successful stop; failures get the generic
//        // response tracking alone.
//        if (result is ParkingStopResponse.Success) {
//            val parking = result.parking
//            trackingHelper.tracker.trackEvent(
//                parking.parkingUserId,
//                mapOf(
//                    "Area Code" to parking.areaNumber,
//                    "Area Type" to (parking.parkingAreaType ?: ""),
//                    "Parking Type" to parking.parkingType.name,
//                    "Parking ID" to parking.parkingId,
//                    "Parking Length" to TimeUnit.MILLISECONDS.toMinutes(parking.endDate - parking.startDate),
//                    "Parking Value" to "${parking.currency} ${parking.price}"
//                )
//            )
//        }
