/*
 * Holds the callbacks through which a view reports user actions, one per interaction; only
 * onButtonTapped receives an argument, the ButtonAction of the tapped button.
 */
package unnamed

import net.quarotro.android.payments.paymentmethods.start.interactions.ButtonAction

/**
 * Callbacks for the user interactions of a view.
 */
data class ViewInteractions(
    val onSuccessViewDismissed: () -> Unit,
    val onErrorDismissed: () -> Unit,
    val onBackTapped: () -> Unit,
    val onCloseScreenTapped: () -> Unit,
    val onLostConnectionDismissed: () -> Unit,
    val onButtonTapped: (ButtonAction) -> Unit,
    val onAppInstallDialogRedirectTapped: () -> Unit,
    val onAppInstallDialogDismiss: () -> Unit
) {
    /**
     * Secondary constructor for callers that handle only the app-install dialog dismissal; every
     * other callback is set to a lambda that does nothing.
     */
    constructor(onAppInstallDialogDismiss: () -> Unit) : this(
        onSuccessViewDismissed = { },
        onErrorDismissed = { },
        onBackTapped = { },
        onCloseScreenTapped = { },
        onLostConnectionDismissed = { },
        onButtonTapped = { },
        onAppInstallDialogRedirectTapped = { },
        onAppInstallDialogDismiss = onAppInstallDialogDismiss,
    )
}
