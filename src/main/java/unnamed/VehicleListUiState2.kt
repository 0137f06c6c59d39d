package unnamed

import net.quarotro.android.epclient.web.data.Account
import net.quarotro.mobile.one_app_brand.OneAppBrand

/**
 * The redesigned camera-park vehicle list's state (declared nowhere; written from its
 * callers, the redesigned vehicle list's page and checks): the account's cars with their region checks, the accounts,
 * the load state, the app's brand and whether the account has a payment method camera parking takes (the MIT check).
 */
data class VehicleListUiState2(
    val vehicleList: List<CarState2> = listOf(),
    val allAccounts: List<Account> = listOf(),
    val uiLogicState: LoadState6 = LoadState6.Default,
    val brand: OneAppBrand,
    val hasAnySupportedPaymentMethods: Boolean = false,
)
