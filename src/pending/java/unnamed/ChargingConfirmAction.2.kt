// Piece of unnamed/ChargingConfirmAction.kt (src/main/java); not compiled.
// Session 17 wave 29 (charging9): the start button's action went into the build for the charging-only start; these
// lines wait, verbatim. WAITS FOR: the park-and-charge request (CancelParkAndCharge.Request, ParkAndChargeStarter,
// the charging repository's durationSelection, currentTime, Account.toPaymentType, ParkingArea.isAdHoc/displayArea,
// declared nowhere), the handler's onEvent with ConfirmChargingEvent.UpdatePollingConfig/PollingConfig (declared
// nowhere). Edits in the file: startTime/endTime are the start's two locations (AddressSearchResult?, the type the
// handler's start takes; the compiled page passes its two locations there), onResult the handler's started callback
// ((Long, Int) -> Unit), onSubmit (Any?) -> Unit (its type waits); the charging-only start calls the handler's
// startChargingSession (called loadPriceInfo with ConfirmCallback(onResult, 0) here: the compiled
// ConfirmChargingCallback calls startChargingSession with the same arguments), the flow type's isManuallySelected
// (manuallySelected here), the ongoing parkings' observeOrders() (ongoingParkings() here).
// Session 24 wave 37 (charging28), found, not joined: CancelParkAndCharge.Request's 31 positional arguments are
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

// Imports:
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// In the ParkAndCharge branch:
                // The request is built inside run so that a missing area, car or parking account
                // yields null, and then nothing is submitted.
                val request = run {
                    val clock = handler.clock
                    val state = handler.uiState.value

                    val area = state.parkingArea ?: return@run null
                    val car = state.selectedCar ?: return@run null
                    val parkingAccount = state.selectedParkingAccount ?: return@run null

                    // Each call reads the clock separately, so the end timestamp and the duration
                    // can come from slightly different instants.
                    val timestamp = handler.chargingRepo.durationSelection.value.endTimestamp(currentTime(clock))
                    val selectedDurationMillis =
                        handler.chargingRepo.durationSelection.value.durationMillis(currentTime(clock))
                    // The conversion truncates to whole minutes, so 90,500 ms becomes 1 minute.
                    val durationMinutes =
                        selectedDurationMillis.toDuration(DurationUnit.MILLISECONDS).inWholeMinutes.toInt()
                    val priceInfo = handler.uiState.value.parkingPricePriceBreakDown

                    // The free-parking flag is true when the price total is missing, zero or
                    // negative, when the car has ANPR on, or when the area is free parking. A
                    // missing country code is sent as an empty string.
                    CancelParkAndCharge.Request(
                        handler.phoneProvider.get(),
                        parkingAccount.id,
                        parkingAccount.parkingUserId,
                        parkingAccount.toPaymentType(),
                        car.licenseNumber,
                        car.countryCode ?: "",
                        car.nickName,
                        (priceInfo?.total ?: 0.0) <= 0.0 || car.isAnprOn || area.isFreeParking,
                        handler.parkingTypeProvider.get(),
                        area.id,
                        area.type,
                        area.number,
                        null,
                        area.countryCode ?: "",
                        parkingAccount.parkingUserId,
                        timestamp,
                        null,
                        startTime,
                        endTime,
                        area.isAdHoc(),
                        null,
                        parkingAccount.isPrivate(),
                        null,
                        null,
                        durationMinutes,
                        null,
                        parkingAccount.isActive(),
                        area.name,
                        area.signatureCode,
                        area.location,
                        area.displayArea()
                    )
                }
                // A null request ends the click silently, with no error shown.
                if (request != null) {
                    onSubmit.invoke(request)
                }
            
// In the ChargingOnly branch, first:
                // The polling config is sent before the branch, so the price lookup path and the
                // direct confirm path both see the same interval, timeout and warning flag.
                handler.onEvent(
                    ConfirmChargingEvent.UpdatePollingConfig(
                        PollingConfig(pollIntervalMs, timeoutMs, showWarning = showWarning)
                    )
                )
