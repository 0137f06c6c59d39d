// Piece of OngoingAnprParkingCallbacks.kt (not compiled): the overrides of ScreenActions members whose
// action classes are declared nowhere (SheetSelectedAction, DismissDialogAction, SubmitDialogAction, PaymentNoteEditedAction,
// EditTimeAction, NavigationAction, RetryAction, SnackbarAction) or that read nav callbacks members declared nowhere
// (onParkingNoteEdit has another shape). They belong in the class (and their members in unnamed/ScreenActions.kt)
// once declared. In file order: imports; the rest after onTimeSelected.
// What stands in the class for the others: AnprDetailsSelectedAction is the content's onReportFailedStopClick (it opens
// the report-failed-stop flow); SubmitCancelSessionAction, the cancel-session sheet's confirm, is the tree's
// OngoingCancelHandler, bottomSheetCallbacks, with the card's tap and the sheet's dismissal as onCancelSessionClick /
// onBottomSheetDismissed, the content's names (SheetSelectedAction, DismissDialogAction and SubmitDialogAction wait here,
// their targets unknown); onSnackbarShown follows onDismiss (and is in ScreenActions); ServiceFeeSelectedAction, written
// in unnamed, is the content's detailsActions, with DiscountUpdateAdapter as onDiscountCodeClick; onTimeChanged is the
// content's onStopParkingClick, called with the page's state: the nav callbacks' onStopTimeChanged, written from this
// line, with the state's parking id. The content's opt-in card members stand in the class (onOptInUpsellShown, the
// upsell seen event as the tree's compiled DispatchAction0 kind 1 tracks it, and repository, the compiled card's button:
// the nav callbacks' flowSettings, the camera park's opening), and its door code card's button (onCostUpsellClick: the
// nav callbacks' onQrCode, the page's QR code page); which of the lines here, if any, stood for them is not told.
import unnamed.DismissDialogAction
import unnamed.EditTimeAction
import unnamed.NavigationAction
import unnamed.PaymentNoteEditedAction
import unnamed.RetryAction
import unnamed.SheetSelectedAction
import unnamed.SnackbarAction
import unnamed.SubmitDialogAction
    override val onMessage: (String) -> Unit = navigation.onParkingNoteEdit

    override val sheetCallbacks = SheetSelectedAction(1, detailsHandler, navigation)

    override val dialogCallbacks = DismissDialogAction(detailsHandler, 1)

    override val dialogActions = SubmitDialogAction(detailsHandler, 1)

    override val paymentCallbacks = PaymentNoteEditedAction(detailsHandler, 0)

    override val timeCallbacks = EditTimeAction(detailsHandler, consumeValidationResult)

    override val navigationActions = NavigationAction(detailsHandler, 3)

    override val retryCallbacks = RetryAction(detailsHandler, navigation)

    override val snackbarCallbacks = SnackbarAction(navigation)

