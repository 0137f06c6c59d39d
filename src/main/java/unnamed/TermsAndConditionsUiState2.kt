package unnamed

import net.quarotro.android.carrepo.api.dto.Car
import net.quarotro.android.epclient.web.data.Account

/**
 * The redesigned camera-park terms sheet's state: the car and account the terms are accepted for,
 * the activation's load state and the brand name the terms' points are formatted with. Defaults
 * give an empty state (no car, an empty account, the default load state).
 */
data class TermsAndConditionsUiState2(
    val forCar: Car? = null,
    val selectedAccount: Account = Account.EMPTY,
    val uiLogicState: LoadState6 = LoadState6.Default,
    val brandName: String = "",
)
