// Piece of unnamed/ChargingConfirmAction.kt (src/main/java); not compiled.
// The start button's action in src/main runs the charging-only start and the park-and-charge start; this line of the
// charging-only start waits, verbatim. WAITS FOR: the handler's onEvent with
// ConfirmChargingEvent.UpdatePollingConfig/PollingConfig (declared nowhere).
// The file's names: startTime/endTime are the start's two locations (AddressSearchResult?, the type the handler's start
// takes; the compiled page passes its two locations there), onResult the handler's started callback ((Long, Int) ->
// Unit); the charging-only start calls the handler's startChargingSession (the first commit called loadPriceInfo with
// ConfirmCallback(onResult, 0): the compiled ConfirmChargingCallback calls startChargingSession with the same arguments),
// the flow type's isManuallySelected (the first commit's manuallySelected), the ongoing parkings' observeOrders() (its
// ongoingParkings()). The park-and-charge request is ParkingRequest.Set: the first commit's CancelParkAndCharge.Request
// (declared nowhere) takes its fields in their order without isCharging (phoneNumber, billingAccountId,
// accountParkingUserId, accountPaymentType, carLicenseNumber, carCountryCode, carStateCode, noCostParking, parkingType,
// parkingAreaId, parkingAreaType, parkingAreaNumber, parkingSpotNumber, parkingAreaCountryCode, parkingUserId, endTime,
// evcPlugId (null), deviceLocation, pinLocation, isWs30Flow (area.isAdHoc()), parkingNote, isPrivateAccount, the min
// and max times, durationInMinutes, formattedPrice, accountIsActive, parkingAreaName, parkingSignageAreaCode,
// areaDisplayPoint, parkingOperatorName (area.displayArea())); isCharging false and isMastercardSonic false stand in
// their places, the parking time is the handler's parkingTimeSelectionUserChoice (the first commit's
// chargingRepo.durationSelection, read with clock.toEpochMillis()), the area's and car's fields under their names
// (isWs30Flow keeps its default: isAdHoc is declared nowhere; displayArea() is operatorNameSafe; the car's state code is
// carStateCode, not its nickname); onSubmit (the first commit's ParkAndChargeStarter) is the page's
// onStartParkingRequest, the charging graph's hand-over to the start-parking navigation (the navigator's getEvents,
// StartParkingNavigationImpl.onEvent(ParkingRequest)), whose completion starts the charging (ChargingFlowNavGraph).

// In the ChargingOnly branch, first:
                // The polling config is sent before the branch, so the price lookup path and the
                // direct confirm path both see the same interval, timeout and warning flag.
                handler.onEvent(
                    ConfirmChargingEvent.UpdatePollingConfig(
                        PollingConfig(pollIntervalMs, timeoutMs, showWarning = showWarning)
                    )
                )
