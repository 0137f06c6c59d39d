// Piece of unnamed/ChargingConfirmScaffold.kt (src/main/java); not compiled.
// The confirmation page's scaffold and body went into the build, written from their
// compiled forms (ConfirmChargingContentLambda.java: the scaffold and its two sheets; ChargingConfirmContent2.kt: the
// body), without these parts, which wait (in the compiled forms' order):
// - the scaffold's top bar: a compiled composable lambda (ConfirmChargingContent(startType, parkingIncluded,
//   scrollBehavior, handler, plugId, parkingAreaId, onBackPressed)), declared nowhere;
// - (the row callbacks, the account rule and the charging-only rows went into the build in session 24 wave 37,
//   ConfirmActions written from the call below, ChargingWithoutParkingOptionContent; what waits of this
//   bullet is nothing: the park-and-charge summary, ChargingWithParkingOptionWithSingle/DualAccountContent with its
//   ConfirmChargingSectionsState, went into the build in session 24 wave 37)
// - the body's sections, after the car banner: the row callbacks (ConfirmActions, declared nowhere: the
//   ChargingCallbacks the sections take, built from handler, plugId, parkingAreaId, plugStatus, isEndTimeBased,
//   onSelectPlugPressed, onSelectPaymentPressed, onAreaInfoPressed, onNavigateToSelectVehicle, uiState,
//   onParkingAreaInfoSelected); the account the sections show is null when no account of the handler's account store
//   has a valid payment method; for a park-and-charge start (ChargingStartMode.Scheduled in the compiled form) the
//   summary (ConfirmChargingSectionsState: charging and parking time, areas, plug, car, parking area, account) drawn
//   by ChargingWithParkingOptionWithSingleAccountContent (no parking and no connected car) or ...DualAccountContent;
//   for a charging-only start (ChargingStartMode.Now) ChargingWithoutParkingOptionContent (the area, !isEndTimeBased,
//   isEndTimeBased, the plug, the duration and end time texts from the charging time choice, car, account, the
//   payment type labels, the callbacks, the flags) — these contents wait in
//   net/quarotro/android/parking/flows/charging/start/confirm (pending: RallyListSection, the list items, ...);
// - (the price section, in the price banner's else branch, went into the build in session 22 wave 34);
// - (the price details sheet after the scaffold, while isParkingInfoVisible, went into the build in session 32,
//   The charging PriceDetailsBottomSheet's confirmation form over PriceDetailsBottomSheetState, its body
//   written; what waits is its dismiss, the handler's price details event ConfirmHandlerLambda(handler, 1), declared
//   nowhere);
// - the add-parking sheet's tracking (the sheet and its continue went into the build in session 18 wave 30):
//   its onShown is the handler's DismissParkingLambda (declared nowhere), and its continue (the compiled
//   ConfirmChargingCallback) dispatches handler.dispatchChargingEvent(ChargingEvents.Confirmed) after hiding the sheet,
//   before the start (waits with the handler's tracking).
// - the start button's semantics (a remembered SemanticsAction(0), declared nowhere) before its test tag.
