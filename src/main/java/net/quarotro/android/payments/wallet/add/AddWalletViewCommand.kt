/*
 * Commands the add wallet screen sends to its view model through handleCommand.
 */
package net.quarotro.android.payments.wallet.add

sealed class AddWalletViewCommand {
    data class OnFetchRegions(val countryIso: String) : AddWalletViewCommand()
    data object OnAddTopUpPopupDismissed : AddWalletViewCommand()
    data object OnAddTopUpClicked : AddWalletViewCommand()
}
