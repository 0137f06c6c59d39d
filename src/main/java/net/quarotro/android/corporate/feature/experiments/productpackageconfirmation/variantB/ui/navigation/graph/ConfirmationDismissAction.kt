/*
 * Runs on dismissal. It logs trackSrfConfirmAccountCreationAlt with the view model's variant
 * before asking the view model to update its state.
 */
package net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.navigation.graph

import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.viewmodel.CorporateProductPackageConfirmationScreenViewModel

class ConfirmationDismissAction(
    private val viewModel: CorporateProductPackageConfirmationScreenViewModel,
) {
    operator fun invoke() {
        viewModel.tracking.trackSrfConfirmAccountCreationAlt(viewModel.variant)
        viewModel.updateState()
    }
}
