package unnamed

import net.quarotro.android.parking.flows.charging.update.updatepage.UpdateConfirmationCallbacks
import net.quarotro.android.parking.flows.charging.update.updatepage.viewmodel.UpdateChargingState

/**
 * The update charging page's cost row click (ChargingUpdateButton's OngoingChargingCost): opens the page's price
 * details.
 */
fun chargingCostAction(
    location: UpdateChargingState,
    callbacks: UpdateConfirmationCallbacks,
): () -> Unit = { callbacks.onPriceDetails() }
