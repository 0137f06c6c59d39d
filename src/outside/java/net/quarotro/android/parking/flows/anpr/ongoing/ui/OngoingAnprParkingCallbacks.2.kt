// Piece of OngoingAnprParkingCallbacks.kt (not compiled; anpr6, wave 27): the overrides of ScreenActions members whose
// action classes are declared nowhere (ServiceFeeSelectedAction, AnprDetailsSelectedAction, SheetSelectedAction,
// DismissDialogAction, SubmitDialogAction, SubmitCancelSessionAction, PaymentNoteEditedAction, EditTimeAction,
// NavigationAction, RetryAction, SnackbarAction) or read nav callbacks members declared nowhere (onStopTimeChanged;
// onParkingNoteEdit has another shape). They go back into the class (and their members into unnamed/ScreenActions.kt)
// once declared. (AnprDetailsSelectedAction, written here as detailsCallbacks, is the content's
// onReportFailedStopClick — it opens the report-failed-stop flow — and stands in the class under that name.) (SubmitCancelSessionAction, the cancel-session sheet's confirm, is the
// tree's OngoingCancelHandler and stands in the class as bottomSheetCallbacks; the card's tap and the sheet's dismissal
// stand there as onCancelSessionClick / onBottomSheetDismissed, the content's names: SheetSelectedAction,
// DismissDialogAction and SubmitDialogAction wait here, their targets unknown.) In file order: imports; the rest after onTimeSelected. (onSnackbarShown is back in the class, after onDismiss, and in ScreenActions.)
// (anprdetails: ServiceFeeSelectedAction, written in unnamed, is back in the class as the content's detailsActions, with
// DiscountUpdateAdapter as onDiscountCodeClick.)
// (anprstop: onTimeChanged is back in the class as the content's onStopParkingClick, called with the page's state: the nav
// callbacks' onStopTimeChanged, written there from this line, with the state's parking id.)
// (anprupsell: the content's opt-in card members stand in the class: onOptInUpsellShown (the upsell seen event, as the
// tree's compiled DispatchAction0 kind 1 tracks it) and repository (the compiled card's button: the nav callbacks'
// flowSettings, the camera park's opening); which of the lines here, if any, stood for them is not told.)
// (anpr: the content's door code card's button stands in the class as onCostUpsellClick: the nav callbacks' onQrCode, the
// page's QR code page; which of the lines here, if any, stood for it is not told.)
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

