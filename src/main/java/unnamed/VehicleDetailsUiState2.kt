/*
 * Immutable UI state that combines car, loading, account, brand and payment data; carState and
 * paymentState may be null.
 */
package unnamed

import net.quarotro.android.epclient.web.data.Account
import net.quarotro.mobile.one_app_brand.OneAppBrand

data class VehicleDetailsUiState2(
    val carState: CarState?,
    val uiLogicState: LoadState,
    val acpAccount: Account,
    val shouldShowUSPaymentMethodSelector: Boolean,
    val oneAppBrand: OneAppBrand,
    val paymentState: PaymentState?,
    val mopItemType: AccountUiState,
) {
    /**
     * Replaces the generated toString so the printed name is VehicleDetailsUiState without the
     * trailing 2; the fields keep constructor order.
     */
    override fun toString(): String =
        "VehicleDetailsUiState(carState=$carState, uiLogicState=$uiLogicState, acpAccount=$acpAccount" +
            ", shouldShowUSPaymentMethodSelector=$shouldShowUSPaymentMethodSelector, oneAppBrand=$oneAppBrand" +
            ", paymentState=$paymentState, mopItemType=$mopItemType)"
}
