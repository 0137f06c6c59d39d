package unnamed

/**
 * The account row of a parking confirmation (AccountStateResolver builds it, MopAccountListItem
 * shows it): the account's payment method, an add-payment-method row, or an unknown business
 * account.
 */
sealed interface AccountUiState {
    data class ListItemTypeAccount(
        val state: PaymentDeviceView,
        val isPrivateSingleAccount: Boolean,
    ) : AccountUiState

    data class ListItemTypeMop(val addMop: Boolean) : AccountUiState

    data object ListItemTypeUnknown : AccountUiState
}
