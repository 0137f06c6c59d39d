/*
 * Forwards each URL given to invoke, unchanged, to the view model's onHandleUrlError. It keeps no
 * state of its own.
 */
package net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.navigation.graph

import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.viewmodel.CorporateProductPackageConfirmationScreenViewModel

class ConfirmationUrlErrorHandler(
    private val viewModel: CorporateProductPackageConfirmationScreenViewModel,
) {
    operator fun invoke(url: String) {
        viewModel.onHandleUrlError(url)
    }
}
