/*
 * Immutable state for the add-wallet screen: chosen country, CTA enablement, top-up result, the
 * country list and optional regions.
 */
package unnamed

import net.quarotro.android.payments.repo.wallet.models.response.PaymentRegionsResponse
import kotlinx.collections.immutable.ImmutableList as ItemList

data class AddWalletViewState(
    val appDisplayName: String,
    val countryIso: String,
    val shouldEnableCTAButton: Boolean,
    val walletTopUpState: WalletUpdateResult?,

    val countries: ItemList<String>,
    val regions: ItemList<PaymentRegionsResponse.Region>?
)
