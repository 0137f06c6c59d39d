package unnamed

import net.quarotro.android.payments.paymentmethods.start.interactions.ButtonAction

/**
 * The payment methods start screen's callbacks, in the order the view model passes them.
 */
class ScreenInteractions(
    val onSuccessViewDone: () -> Unit,
    val onDismissError: () -> Unit,
    val onBackTapped: () -> Unit,
    val onCloseButtonTapped: () -> Unit,
    val onLostConnectionErrorDismissed: () -> Unit,
    val onButtonTapped: (ButtonAction) -> Unit,
    val onAppInstallDialogRedirectTapped: () -> Unit,
    val onAppInstallDialogDismiss: () -> Unit,
)
