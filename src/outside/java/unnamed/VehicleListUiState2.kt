/*
 * Holds the vehicle list screen's state: cars, accounts, load state, brand and whether any
 * supported payment method exists.
 */
package unnamed

import net.quarotro.android.epclient.web.data.Account
import net.quarotro.mobile.one_app_brand.OneAppBrand

data class VehicleListUiState(
    val vehicleList: List<CarState>,
    val allAccounts: List<Account>,
    val uiLogicState: LoadStateUiModel,
    val brand: OneAppBrand,
    val hasAnySupportedPaymentMethods: Boolean,
)
