// Piece of unnamed/ChargingConfirmScaffold.kt (src/main/java); not compiled.
// The confirmation page's scaffold and body stand in src/main, written from their compiled forms
// (ConfirmChargingContentLambda.java: the scaffold and its two sheets; ChargingConfirmContent2.kt: the body), with the
// row callbacks (ConfirmActions), the account rule, the charging-only rows (ChargingWithoutParkingOptionContent), the
// park-and-charge summary (ChargingWithParkingOptionWithSingle/DualAccountContent with its
// ConfirmChargingSectionsState), the price section (in the price banner's else branch), the price details sheet after
// the scaffold (while isParkingInfoVisible: the charging PriceDetailsBottomSheet's confirmation form over
// PriceDetailsBottomSheetState) and the add-parking sheet with its continue. These parts wait (in the compiled forms'
// order):
// - the scaffold's top bar: a compiled composable lambda (ConfirmChargingContent(startType, parkingIncluded,
//   scrollBehavior, handler, plugId, parkingAreaId, onBackPressed)), declared nowhere;
// - the price details sheet's dismiss: the handler's price details event ConfirmHandlerLambda(handler, 1), declared
//   nowhere;
// - the add-parking sheet's tracking: its onShown is the handler's DismissParkingLambda (declared nowhere), and its
//   continue (the compiled ConfirmChargingCallback) dispatches handler.dispatchChargingEvent(ChargingEvents.Confirmed)
//   after hiding the sheet, before the start (it waits with the handler's tracking, ConfirmChargingHandler.2.kt);
// - the start button's semantics (a remembered SemanticsAction(0), declared nowhere) before its test tag.
