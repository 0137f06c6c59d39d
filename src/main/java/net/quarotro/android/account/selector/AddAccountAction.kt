package net.quarotro.android.account.selector

/**
 * Which add-account screen to open when the user chooses to add an account.
 */
sealed class AddAccountAction {
    /**
     * Opens the screen to add a personal account.
     * Add field if any info is needed
     */
    data object AddPersonalAccount: AddAccountAction()
    /**
     * Opens the screen to add a business account
     * Add field if any info is needed
     */
    data object AddBusinessAccount: AddAccountAction()
}
