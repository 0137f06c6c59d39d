/*
 * Immutable vehicle details state; defaults are no car, DefaultState and empty account.
 */
package unnamed

import net.quarotro.android.epclient.web.data.Account

data class VehicleDetailsUiState(
    val carState: CarState? = null,
    val uiLogicState: ViewState2 = ViewState2.DefaultState,
    val acpAccount: Account = Account.EMPTY
)
