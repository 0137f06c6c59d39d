/*
 * Immutable UI state for terms and conditions: optional car, selected account, logic state and app
 * display name, each defaulted.
 */
package unnamed

import net.quarotro.android.carrepo.api.dto.Car
import net.quarotro.android.epclient.web.data.Account

data class TermsAndConditionsUiState(
    val forCar: Car? = null,
    val selectedAccount: Account = Account.EMPTY,
    val uiLogicState: ViewState2 = ViewState2.DefaultState,
    val appDisplayName: String = "",
)
