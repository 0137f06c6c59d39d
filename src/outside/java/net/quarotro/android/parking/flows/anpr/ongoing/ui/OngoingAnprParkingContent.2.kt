// Piece of OngoingAnprParkingContent.kt (not compiled; anpr6, wave 27: cut so the ongoing ANPR page shows the parking's
// time and area). The content read OngoingAnprUiState (declared nowhere) and now reads the handler's OngoingAnprState:
// these lines read members neither declares (isStopFailureReportOnTop, infoSheetTitle, areButtonsEnabled,
// shouldShowStopButton, shouldShowSecondaryAction, secondaryActionText, costUpsell*, isStopFailed, isAutoStopFailed,
// isOptInUpsellVisible, isOptedIn, shouldShowCancelSession, bottomSheet, shouldShowInfoSheet, pendingSnackbarTextRes)
// and ScreenActions members OngoingAnprParkingCallbacks doesn't implement under these names (onStopParkingClick,
// onSecondaryActionClick, onCostUpsellClick, onReportFailedStopClick, detailsActions, onDiscountCodeClick,
// onOptInUpsellShown, onCancelSessionClick, onBottomSheetDismissed, onInfoSheetDismissed, onSnackbarDismissed); declared
// nowhere: ActionNoticeCard, AnprOptInUpsell, AnprVisibilityCostUpsell, OngoingBottomSheet(+Content),
// OngoingParkingDetails, ParkingInfoSheetContent, SecondaryActionButton; the rally ModalBottomSheet has no
// visibility/dragHandleVisible. In file order: imports; the content's first lines (before the Column); the
// stop/secondary buttons (before ParkingAreaRow); the upsell … cancel-session cards (after it); the two sheets and
// ParkingInfoSheet (after the Column); the scaffold's SnackbarDisposableEffect call (after BackHandler).
// (the failed-stop report cards are back in the file, after ParkingAreaRow (OngoingParkingDetails, which
// stood between them, waits here), with the first lines they need: isStopFailureReportOnTop read as the state's
// isLongParkingSession, areButtonsEnabled as isAddNoteCtaVisible (the handler's connectivity flag), isStopFailed /
// isAutoStopFailed as isAllowedToForceLogOut / isAllowedToSuspendStop (the customer-issue stops the report flow's
// navigator routes on), alertIcon as warningIcon; ActionNoticeCard written from its callers in unnamed. The
// spacing line (16.dp in the file) waits here.) (the cancel-session card and its sheet are back in the file:
// shouldShowCancelSession read as the state's showCancelSession, the sheet shown while the state's noteVisibility (the
// handler's cancel-session dialog state) is not Hidden, its content OngoingBottomSheetContent the tree's
// CancelButtonContent (unnamed/CancelButtonContent2.kt), the rally sheet's isDismissible for dragHandleVisible.)
// (the scaffold's SnackbarDisposableEffect call is back in the file, after BackHandler: pendingSnackbarTextRes
// read as the state's withMopAdded (the handler's note message, noteText), onSnackbarDismissed as the callbacks'
// onSnackbarShown (the handler's clearSnackbarText, OnSnackbarShownFunction's noteText.update { null }).)
// (anprdetails: OngoingParkingDetails is back in the file, between the two failed-stop cards: written as source in
// unnamed/OngoingParkingScreens.kt from its compiled form (src/outside); detailsActions is the callbacks' service fee
// link (ServiceFeeSelectedAction), onDiscountCodeClick their DiscountUpdateAdapter, called with the parking's id, area
// and applied codes.) (anprrest: the spacing line is back in the file: AppDimens is the tree's AppDimensions, whose
// spacing.regular the report-failed-stop page reads.)
// (anprstop: the stop button is back in the file, after ParkingTimeHeader: shouldShowStopButton read as the state's
// isStopAllowed (the parking's anprManualStopAllowed), onStopParkingClick a ScreenActions member the callbacks implement
// with the nav callbacks' onStopTimeChanged, the stop target the home's parking graph hands the page's graph.)
// (anprupsell: the opt-in upsell is back in the file, after the second failed-stop card: isOptInUpsellVisible read as the
// state's isOffstreetEnabled (the ongoing opt-in flag), isOptedIn as its hasAnprCar; AnprOptInUpsell written in unnamed
// from its compiled form (src/outside ParkingOptInContentLambda), its button the callbacks' repository, the camera park's
// opening the home hands the page's graph as flowSettings; onOptInUpsellShown records the upsell as seen.)
// (anpr: the cost upsell is back in the file, after ParkingAreaRow: AnprVisibilityCostUpsell is the tree's door code card
// QrCodeButton, shown on the same either-text condition on the ongoing bucket page; costUpsellTitle / costUpsellDescription
// read as the state's qrCode / doorCode, onCostUpsellClick a ScreenActions member the callbacks implement with the nav
// callbacks' onQrCode, the page's graph's QR code page.)
import unnamed.ActionNoticeCard

import unnamed.ParkingInfoSheetContent

import unnamed.OngoingAnprUiState

import unnamed.ParkingAreaRow

    // Read through updated state so both sheets show the latest title on every recomposition.
    val infoSheetTitle by rememberUpdatedState(state.infoSheetTitle)

ParkingTimeHeader(startMillis = state.parkingStartTime, getCurrentTime = callbacks.getCurrentTime)
        if (state.shouldShowSecondaryAction) {
            SecondaryActionButton(
                text = state.secondaryActionText,
                modifier = Modifier.padding(horizontal = spacing),
                onClick = { callbacks.onSecondaryActionClick(state) },
            )
        }

            iconType = state.parkingAreaIconType,
            name = state.parkingAreaName,
            description = state.parkingAreaDescription,
            modifier = Modifier.padding(horizontal = spacing),
            onClick = { callbacks.onParkingAreaClick(state) },

    // Composed after the main bottom sheet, so both can be visible at once and this one is added
    // later.
    if (state.shouldShowInfoSheet) {
        ParkingInfoSheet(title = infoSheetTitle, callbacks = callbacks)
    }
}

@Composable
private fun ParkingInfoSheet(
    title: String,
    callbacks: ScreenActions,
) {
    ModalBottomSheet(
        visibility = RallyBottomSheetEvent.VISIBLE,
        dragHandleVisible = true,
        onDismissRequest = callbacks.onInfoSheetDismissed,
    ) {
        ParkingInfoSheetContent(title = title, callbacks = callbacks)
    }
}

import unnamed.SecondaryActionButton
