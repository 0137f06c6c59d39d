// Piece of PopupComposables.kt (same directory); not compiled. Session 10 wave 22 (ssstart).
// 1. In ShowPopup's MastercardSonic branch, after onClickCancel(): the full-screen Mastercard Sonic dialog. WAITS FOR
//    unnamed/FullScreenDialogKt.kt, the compiler's output of that dialog (a Dialog with a no-op dismissal and
//    DialogWindowOptions(false, false, null, false, false, 36) around FullScreenDialogContent(context, onFinish)): its
//    composable is to be written as source from it (parameters modifier and onFinish; this call's names mastercardSonic and
//    onDone are not its own), and FullScreenDialogContent (the Sonic animation's content), NoOpDismiss and
//    ScopeRestartLambda are declared nowhere. Until then a Mastercard Sonic start shows no popup and never calls onDone.
                showFullScreenDialog(
                    mastercardSonic = null,
                    onDone = onDone,
                )
