// Piece of StopConfirmationCloseAction.kt (wave 22: stopsheet): the charging branch's tracking. It waits for the
// handler's stopChargingTracker (ConfirmationHandler.2.kt: ChargingStopAnalytics does not compile; StopChargingEvent
// and StopChargingRequest are declared nowhere). The body of `if (stateValue.isCharging) {`:
//                // The area id is sent in the device id field of the request.
//                viewModel.stopChargingTracker.track(
//                    StopChargingEvent.SimpleState(
//                        StopChargingRequest(
//                            parkingId = stateValue.parkingId,
//                            deviceId = stateValue.areaId,
//                        )
//                    )
//                )
