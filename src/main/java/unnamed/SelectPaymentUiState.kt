package unnamed

import net.quarotro.android.carrepo.api.dto.Car
import net.quarotro.android.epclient.web.data.Account

/**
 * Account.EMPTY is used instead of null for "no account selected"; forCar is null when no car
 * applies.
 * (allAccountItem, the accounts' rows of the redesigned select-account page, as the
 * tree's SelectPaymentUiState2 holds them.)
 */
data class SelectPaymentUiState(
    val forCar: Car? = null,
    val selectedAccount: Account = Account.EMPTY,
    val allAccounts: List<Account> = emptyList(),
    val uiLogicState: ViewState2 = ViewState2.DefaultState,
    val allAccountItem: List<AccountItem2> = emptyList(),
)
