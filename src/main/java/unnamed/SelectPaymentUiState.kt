package unnamed

import net.quarotro.android.carrepo.api.dto.Car
import net.quarotro.android.epclient.web.data.Account

/**
 * Account.EMPTY is used instead of null for "no account selected"; forCar is null when no car
 * applies.
 */
data class SelectPaymentUiState(
    val forCar: Car? = null,
    val selectedAccount: Account = Account.EMPTY,
    val allAccounts: List<Account> = emptyList(),
    val uiLogicState: ViewState2 = ViewState2.DefaultState,
)
