package net.quarotro.android.accountdeletion

/**
 * Each outcome the account deletion flow can ask navigation to perform; None means stay on the
 * current screen.
 */
sealed interface AccountDeletionAction {
    data object None : AccountDeletionAction
    data object NavigateToActiveSessions : AccountDeletionAction
    data object NavigateToPaymentSettings : AccountDeletionAction
    data object NavigateToB2cSubscriptions : AccountDeletionAction
    data object DismissEntireFlow : AccountDeletionAction
    /** The account is deleted (the view model's success; the page signs the user out on its request state). */
    data object AccountDeleted : AccountDeletionAction
}
