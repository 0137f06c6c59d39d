package unnamed

import net.quarotro.android.epclient.web.data.Account
import net.quarotro.mobile.one_app_brand.OneAppBrand

/**
 * The redesigned camera-park vehicle details page's state (declared nowhere; written from its view model, which builds
 * it in this order): the car with its two region checks, the deactivation's load state, the car's camera-park account,
 * whether the payment method selector shows, the brand, the selector's payment state and the account row's state.
 */
data class VehicleDetailsState(
    val car: CarState2?,
    val loadingState: LoadState6,
    val account: Account,
    val isPaymentSelectorEnabled: Boolean,
    val brand: OneAppBrand,
    val paymentState: PaymentState?,
    val accountListItemState: AccountUiState,
)
