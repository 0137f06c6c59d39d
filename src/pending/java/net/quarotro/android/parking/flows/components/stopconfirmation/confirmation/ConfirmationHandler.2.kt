// Piece of ConfirmationHandler.kt (wave 22: stopconf): the charging-stopped tracking of a successful stop. It waits:
// the tracker's class (ChargingStopAnalytics in src/pending/java/unnamed, whose trackChargingStoppedDialogueSeen takes
// a PriceInfoDisplayState; Simple(StopChargingArgs(areaId, parkingId)) is this call's ChargingStopEvent.Stopped) does
// not compile: PriceInfoDisplayState, StopChargingArgs and ChargingStoppedDialogueSeenEvent are declared nowhere.
//
// The constructor parameter, after stopByOrderRepo:
//    internal val stopChargingTracker: StopChargingTracker,
//
// In handleEpicStop, the body of `if (_state.value.isCharging) {`:
//                    stopChargingTracker.trackChargingStoppedDialogueSeen(
//                        ChargingStopEvent.Stopped(
//                            ChargingStopDetails(
//                                parkingId = _state.value.parkingId,
//                                areaId = _state.value.areaId,
//                            ),
//                        ),
//                    )
