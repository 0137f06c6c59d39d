// Piece of unnamed/OngoingParkingDetailsSelectionHandler.kt (not compiled). The calls of two branches of
// OngoingParkingDetailsSelectionHandlerImpl.onResult's inner `when (selection.type)`, which stand there as `-> Unit` until
// ParkingNavigation has their navigations (chargingOngoingNavigation and ongoingSetParkingNavigation wait in
// ParkingNavigation.2.kt: rememberOngoingChargingDetailsNavigator and rememberOngoingSetParkingNavigation are declared
// nowhere). The first commit's member names were `charging` and `timedParking`, each with goToOngoingParking; mend them to
// the navigations' real members when those compile (the start/stop and set cards call a StateChangeListener's
// onStateChanged(id, Boolean, Boolean), the charging card NavToChargingDetailsCallback(navController)).
// Session 11 wave 23 (ongoing3): the START_STOP / SET_END_TIME branch is back in the class (the first commit's
// callback.timedParking.goToOngoingParking(parkingId, isOngoingParkingPayByCard, reference != null) is
// ParkingNavigation.setOngoingNavigation.onStateChanged(parkingId, note added, time adjusted): the note flag is
// reference != null as the bucket branch passes it, the time-adjusted flag the listener's second argument). The
// CHARGING branch waits.

// The CHARGING branch:
                OngoingParkingSessionType.CHARGING -> callback.charging.goToOngoingParking(
                    parkingId
                )

