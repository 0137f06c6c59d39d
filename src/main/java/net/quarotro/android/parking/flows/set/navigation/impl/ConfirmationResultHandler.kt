/*
 * Turns a confirmation result into a flow action. Error and Cancelled both lead to onFailure.
 * Confirmed first saves its time selection into the view model's user-choice state and then calls
 * onConfirm.
 */
package net.quarotro.android.parking.flows.set.navigation.impl

import kotlinx.coroutines.flow.update
import unnamed.ConfirmationState
import unnamed.WheelFlowResultHandler

internal class ConfirmationResultHandler(
    private val receiver: WheelFlowResultHandler,
) : (ConfirmationState) -> Unit {

    override fun invoke(result: ConfirmationState) {
        val actions = receiver.actions
        when (result) {
            // Both failure states share one branch, so a cancel is handled exactly like an error.
            ConfirmationState.Error,
            ConfirmationState.Cancelled,
                -> actions.onFailure()

            is ConfirmationState.Confirmed -> {
                // Store the confirmed time selection before continuing the flow
                val currentSelection = result.timeSelection
                // The update lambda ignores the previous value and replaces it outright, so
                // anything reached through onConfirm that reads this state sees the new choice.
                receiver.viewModel.timeSelectionUserChoice.state.update { currentSelection }

                actions.onConfirm()
            }
        }
    }

}
