package unnamed

import net.quarotro.android.payments.repo.wallet.models.response.PaymentRegionsResponse

/**
 * Only regions and walletTopUpState may be null; countries is always present.
 */
internal data class AddWalletViewState(
    val appDisplayName: String,
    val countryIso: String,
    val shouldEnableCTAButton: Boolean,
    val walletTopUpState: WalletUpdateResult?,

    val countries: ItemList<String>,
    val regions: ItemList<PaymentRegionsResponse.Region>?
)
