package unnamed

/**
 * The remove wallet dialog's callbacks (RemoveWalletDialogContent builds them; RemoveWalletViewModel.onRemoveWalletClicked,
 * ClickActionRunner's remove-dialog kind, runs one): the removal, the dialog's dismissal and the removed popup's
 * dismissal, in the order the dialog passes them.
 */
class RemoveWalletCallbacks(
    val onRemoveClick: () -> Unit,
    val onDismiss: () -> Unit,
    val popupCallback: PopupCallback,
)

/** The removed popup's dismissal (the payment settings graph's WalletRemovalCompleteAction). */
typealias PopupCallback = () -> Unit
