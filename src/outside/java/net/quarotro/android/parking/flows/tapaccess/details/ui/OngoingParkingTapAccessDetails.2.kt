// Piece of OngoingParkingTapAccessDetails.kt (same directory); not compiled.
// The lines of the screen and its details that wait for parts declared nowhere. The
// screen's compiled form is src/outside unnamed/TapAccessDetailsScreen (with src/outside unnamed/DetailsClickAction, the
// top bar's action; SheetStateSetter kind 0, RallySheetStateAction kind 0, ScreenContentLambda8 kind 1,
// HourlyRateSheetLambda); the details' restart lambda is src/outside unnamed/ComposableTapAccessLambda and the snackbar's
// src/outside unnamed/SnackbarContent2.

// --- the rest of OngoingParkingTapAccessDetailsContent's scrolling Column, as the first commit's Kotlin wrote it (the note
// row stands in the file: its showExpenseNote/expenseNote are the state's isParkingNoteEnabled/parkingNote, its click
// TapAccessDetailsAction). Declared nowhere: PriceHourlyRateVehicleSection, StartTimeLengthSection,
// OngoingParkingDetailsNoteAndPriceDetailsNavigation (the start-another-session button after it, RallyButtons.Button
// with LocalButtonConfig's style and callback.onStartAnotherSession, stands in the file after the barrier's buttons:
// the ongoing bucket page's OutlinedButton, the handlers' onStartAnotherSession); the state has no priceDetails, duration or
// sessionDetails. The details' parts that survive in the tree: the timer (TimeCountUpward.kt, in the file at the
// head of the column; its Timer is the compiled TimeCountUpwardCard.TimerEndCrossfade of src/outside unnamed/TapAccessDetailsContent), the list (OngoingParkingDetailsList.kt, in the file
// under the timer), the barrier buttons and sheets (unnamed/BarrierBottomSheet.kt
// showBarrierBottomSheet (in the file), BarrierDetailsScreen ConfirmBarrierSelection). Before the note row:
            PriceHourlyRateVehicleSection(state.priceDetails, clock)
            StartTimeLengthSection(state.startTime, state.duration, state.sessionDetails, callback, buttonState = buttonState)
// After the note row:
            OngoingParkingDetailsNoteAndPriceDetailsNavigation(
                state = state,
                onPriceDetails = onPriceDetails,
            )
