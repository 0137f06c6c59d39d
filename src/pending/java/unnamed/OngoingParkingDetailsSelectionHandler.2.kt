// Piece of unnamed/OngoingParkingDetailsSelectionHandler.kt (not compiled). The calls of two branches of
// OngoingParkingDetailsSelectionHandlerImpl.onResult's inner `when (selection.type)`, which stand there as `-> Unit` until
// ParkingNavigation has their navigations (chargingOngoingNavigation and ongoingSetParkingNavigation wait in
// ParkingNavigation.2.kt: rememberOngoingChargingDetailsNavigator and rememberOngoingSetParkingNavigation are declared
// nowhere). The first commit's member names were `charging` and `timedParking`, each with goToOngoingParking; mend them to
// the navigations' real members when those compile (the start/stop and set cards call a StateChangeListener's
// onStateChanged(id, Boolean, Boolean), the charging card NavToChargingDetailsCallback(navController)).

// The CHARGING branch:
                OngoingParkingSessionType.CHARGING -> callback.charging.goToOngoingParking(
                    parkingId
                )

// The START_STOP / SET_END_TIME branch:
                OngoingParkingSessionType.START_STOP,
                OngoingParkingSessionType.SET_END_TIME -> callback.timedParking.goToOngoingParking(
                    parkingId,
                    isOngoingParkingPayByCard,
                    reference != null
                )
