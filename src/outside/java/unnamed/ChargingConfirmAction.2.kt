// Piece of unnamed/ChargingConfirmAction.kt (src/main/java); not compiled.
// The start button's action went into the build for the charging-only start; these
// lines wait, verbatim. WAITS FOR: the park-and-charge request (CancelParkAndCharge.Request, ParkAndChargeStarter,
// the charging repository's durationSelection, currentTime, Account.toPaymentType, ParkingArea.isAdHoc/displayArea,
// declared nowhere), the handler's onEvent with ConfirmChargingEvent.UpdatePollingConfig/PollingConfig (declared
// nowhere). Edits in the file: startTime/endTime are the start's two locations (AddressSearchResult?, the type the
// handler's start takes; the compiled page passes its two locations there), onResult the handler's started callback
// ((Long, Int) -> Unit), onSubmit (Any?) -> Unit (its type waits); the charging-only start calls the handler's
// startChargingSession (called loadPriceInfo with ConfirmCallback(onResult, 0) here: the compiled
// ConfirmChargingCallback calls startChargingSession with the same arguments), the flow type's isManuallySelected
// (manuallySelected here), the ongoing parkings' observeOrders() (ongoingParkings() here).
// Session 24 wave 37, found, not joined: CancelParkAndCharge.Request's 31 positional arguments are
// unnamed.ParkingRequest.Set's fields in their order without isCharging (phoneNumber, billingAccountId,
// accountParkingUserId, accountPaymentType, carLicenseNumber, carCountryCode, carStateCode, noCostParking, parkingType,
// parkingAreaId, parkingAreaType, parkingAreaNumber, parkingSpotNumber, parkingAreaCountryCode, parkingUserId, endTime,
// evcPlugId (null), deviceLocation, pinLocation, isWs30Flow (area.isAdHoc()), parkingNote, isPrivateAccount, the min
// and max times, durationInMinutes, formattedPrice, accountIsActive, parkingAreaName, parkingSignageAreaCode,
// areaDisplayPoint, parkingOperatorName (area.displayArea())): the parking part is a set parking's start request, which
// the start-parking navigation takes (StartParkingNavigationImpl.onEvent(ParkingRequest)); the graph's
// onStartParkingRequest would hand it there (the navigator's getEvents, ParkingFlowNavigator2.2.kt). The parking time
// the piece reads as chargingRepo.durationSelection is the handler's parkingTimeSelectionUserChoice (its
// timeSelectionState, read with clock.toEpochMillis(): currentTime(clock)). What starts the charging after the parking
// (ParkAndChargeStarter) is nowhere.
// The ParkAndCharge branch and its imports stand in the file: the request is
// ParkingRequest.Set (isCharging false and isMastercardSonic false put in their places), the parking time the handler's
// parkingTimeSelectionUserChoice, the area's and car's fields under their names (isWs30Flow keeps its default: isAdHoc
// is declared nowhere; displayArea() is operatorNameSafe; the car's state code is carStateCode, not its nickname);
// onSubmit (ParkAndChargeStarter) is the page's onStartParkingRequest, the charging graph's hand-over to the
// start-parking navigation, whose completion starts the charging (ChargingFlowNavGraph). Only the ChargingOnly
// branch's polling config below waits.

// (Imports and the ParkAndCharge branch: in the file, charging29.)

// In the ChargingOnly branch, first:
                // The polling config is sent before the branch, so the price lookup path and the
                // direct confirm path both see the same interval, timeout and warning flag.
                handler.onEvent(
                    ConfirmChargingEvent.UpdatePollingConfig(
                        PollingConfig(pollIntervalMs, timeoutMs, showWarning = showWarning)
                    )
                )
