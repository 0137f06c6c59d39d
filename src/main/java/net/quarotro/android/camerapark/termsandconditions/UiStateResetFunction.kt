/*
 * Sets uiLogicState back to DefaultState, while copy keeps every other uiState field, as a
 * callable with no arguments.
 */
package net.quarotro.android.camerapark.termsandconditions

import kotlinx.coroutines.flow.update
import unnamed.AcpTermsAndConditionsViewModel
import unnamed.ViewState2

class UiStateResetFunction(private val viewModel: AcpTermsAndConditionsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.uiState.update { it.copy(uiLogicState = ViewState2.DefaultState) }
    }
}
