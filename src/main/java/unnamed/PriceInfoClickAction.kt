package unnamed

import android.content.Context
import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingConfirmationState

/**
 * The tap access confirmation page's price information card's click (written from its caller,
 * TapAccessParkingConfirmationContent's PriceInfoCard): opens the garage's price information page
 * (the state's priceInfoUrl) in the browser.
 */
class PriceInfoClickAction(
    private val context: Context,
    private val state: TapAccessParkingConfirmationState,
) : () -> Unit {
    override fun invoke() {
        state.priceInfoUrl?.takeIf { it.isNotBlank() }?.let { DeepLinks.openUrl(context, it) }
    }
}
