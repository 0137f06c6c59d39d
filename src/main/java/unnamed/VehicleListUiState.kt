/*
 * Holds the vehicle list screen's vehicles, accounts and logic state; by default both lists are
 * empty and the logic state is DefaultState.
 */
package unnamed

import net.quarotro.android.epclient.web.data.Account

data class VehicleListUiState(
    val vehicleList : List<CarState> = listOf(),
    val allAccounts: List<Account> = listOf(),
    val uiLogicState: ViewState2 = ViewState2.DefaultState
)
