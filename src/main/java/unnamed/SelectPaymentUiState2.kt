/*
 * Holds selection state for a car and its accounts. The defaults give no car, Account.EMPTY as the
 * selection, empty lists and LoadState6.Default.
 */
package unnamed

import net.quarotro.android.carrepo.api.dto.Car
import net.quarotro.android.epclient.web.data.Account

data class SelectPaymentUiState2(
    val forCar: Car? = null,
    val selectedAccount: Account = Account.EMPTY,
    val allAccounts: List<Account> = emptyList(),
    val uiLogicState: LoadState6 = LoadState6.Default,
    val allAccountItem: List<AccountItem> = emptyList()
) {
    /**
     * This text names the class SelectPaymentUiState, without the trailing 2, so logs show that
     * name.
     */
    override fun toString(): String =
        "SelectPaymentUiState(forCar=$forCar, selectedAccount=$selectedAccount, allAccounts=$allAccounts, " +
            "uiLogicState=$uiLogicState, allAccountItem=$allAccountItem)"
}
