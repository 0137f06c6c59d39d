/*
 * Applies a confirmation outcome to the holder's view model and navigation: Error or Cancelled
 * reactivates the view model and retries, while Confirmed stores the selection and then requests
 * close.
 */
package net.quarotro.android.parking.flows.charging.start.navigation

import unnamed.ChargingStartScreenHolder
import unnamed.ConfirmationState

class OnConfirmationResult(
    private val holder: ChargingStartScreenHolder,
) : (ConfirmationState) -> Unit {
    override fun invoke(result: ConfirmationState) {
        val navigation = holder.navigation
        val viewModel = holder.viewModel
        when (result) {
        ConfirmationState.Error, ConfirmationState.Cancelled -> {
            viewModel.isActive = true
            navigation.onRetry()
        }
        is ConfirmationState.Confirmed -> {
            val timeSelection = result.timeSelection
            val price = result.price
            // This runs before onCloseRequested, so anything that call triggers sees the new
            // selection and price.
            viewModel.updateSelection(timeSelection = timeSelection, price = price)
            navigation.onCloseRequested()
        }
    }
    }
}
