// Piece of OngoingAnprParkingContent.kt (not compiled): lines of the ongoing ANPR page that read the first commit's
// OngoingAnprUiState (declared nowhere) where the file reads the handler's OngoingAnprState, verbatim. What stands in the
// file for them: the failed-stop report cards (after ParkingAreaRow; isStopFailureReportOnTop read as the state's
// isLongParkingSession, areButtonsEnabled as isAddNoteCtaVisible (the handler's connectivity flag), isStopFailed /
// isAutoStopFailed as isAllowedToForceLogOut / isAllowedToSuspendStop (the customer-issue stops the report flow's
// navigator routes on), alertIcon as warningIcon; ActionNoticeCard written from its callers in unnamed), with
// OngoingParkingDetails between them (written as source in unnamed/OngoingParkingScreens.kt from its compiled form in
// src/outside; detailsActions is the callbacks' service fee link (ServiceFeeSelectedAction), onDiscountCodeClick their
// DiscountUpdateAdapter, called with the parking's id, area and applied codes); the spacing line (AppDimens is the tree's
// AppDimensions, whose spacing.regular the report-failed-stop page reads); the cancel-session card and its sheet
// (shouldShowCancelSession read as the state's showCancelSession, the sheet shown while the state's noteVisibility, the
// handler's cancel-session dialog state, is not Hidden, its content OngoingBottomSheetContent the tree's
// CancelButtonContent (unnamed/CancelButtonContent2.kt), the rally sheet's isDismissible for dragHandleVisible); the
// scaffold's SnackbarDisposableEffect call after BackHandler (pendingSnackbarTextRes read as the state's withMopAdded,
// the handler's note message, onSnackbarDismissed as the callbacks' onSnackbarShown, the handler's clearSnackbarText);
// the stop button after ParkingTimeHeader (shouldShowStopButton read as the state's isStopAllowed, the parking's
// anprManualStopAllowed; onStopParkingClick a ScreenActions member the callbacks implement with the nav callbacks'
// onStopTimeChanged, the stop target the home's parking graph hands the page's graph); the opt-in upsell after the
// second failed-stop card (isOptInUpsellVisible read as the state's isOffstreetEnabled, the ongoing opt-in flag,
// isOptedIn as its hasAnprCar; AnprOptInUpsell written in unnamed from its compiled form, src/outside's
// ParkingOptInContentLambda, its button the callbacks' repository, the camera park's opening the home hands the page's
// graph as flowSettings; onOptInUpsellShown records the upsell as seen); the cost upsell after ParkingAreaRow
// (AnprVisibilityCostUpsell is the tree's door code card QrCodeButton, shown on the same either-text condition as on the
// ongoing bucket page; costUpsellTitle / costUpsellDescription read as the state's qrCode / doorCode, onCostUpsellClick
// a ScreenActions member the callbacks implement with the nav callbacks' onQrCode, the page's graph's QR code page).
// What waits here: infoSheetTitle, shouldShowSecondaryAction, secondaryActionText, bottomSheet, shouldShowInfoSheet,
// onSecondaryActionClick, onInfoSheetDismissed, OngoingBottomSheet, ParkingInfoSheetContent, SecondaryActionButton
// (declared nowhere; the rally ModalBottomSheet has no visibility). In file order: imports; the content's first lines
// (before the Column); the secondary button (before ParkingAreaRow); the two sheets and ParkingInfoSheet (after the
// Column).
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
