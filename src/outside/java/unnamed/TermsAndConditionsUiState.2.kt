/*
 * Immutable state record. By default it has no car, the empty account, the default load state and
 * an empty display name.
 */
package unnamed

import net.quarotro.android.carrepo.api.dto.Car
import net.quarotro.android.epclient.web.data.Account

data class TermsAndConditionsUiState(
    val forCar: Car? = null,
    val selectedAccount: Account = Account.EMPTY,
    val uiLogicState: LoadState6 = LoadState6.DefaultState.instance,
    val appDisplayName: String = ""
)
