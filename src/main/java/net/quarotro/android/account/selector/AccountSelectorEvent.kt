package net.quarotro.android.account.selector

/**
 * Represents one-shot events WITHIN the AccountSelector.
 */
sealed class AccountSelectorEvent {

    /**
     * Sent once an Event has been consumed.
     */
    data object Consumed : AccountSelectorEvent()

    /**
     * Send the selected account back to the caller screen.
     */
    data class ReturnSelectedAccount(val uniqueId: String?) : AccountSelectorEvent()

    /**
     * Opens the screen to add a personal payment method.
     * [billingUserId] shall be filled
     */
    data class NavigateAddPersonalMoP(val billingUserId: Long) : AccountSelectorEvent()

    /**
     * Opens the page to change the MoP.
     * [billingUserId] shall be filled
     */
    data class NavigateChangeMoP(val billingUserId: Long) : AccountSelectorEvent()

    /**
     * Opens the screen to add a business account
     */
    data object NavigateAddBusinessAccount: AccountSelectorEvent()

    /**
     * Show an alert to the user
     */
    data class ShowAlert(val uiInfo: UiInfo): AccountSelectorEvent()
}
