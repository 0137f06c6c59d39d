/*
 * Turns a back-stack test into a callable that reports an account-creation failure to the view
 * model.
 */
package net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.navigation.graph

import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.viewmodel.CorporateProductPackageConfirmationScreenViewModel
import androidx.navigation.NavBackStackEntry

class ConfirmationAccountCreationCheck(
    private val predicate: (NavBackStackEntry) -> Boolean,
    private val item: NavBackStackEntry,
    private val viewModel: CorporateProductPackageConfirmationScreenViewModel,
) {
    operator fun invoke() {
        // The predicate is given the entry stored at construction. When it returns false, nothing
        // is reported and nothing changes.
        if (predicate(item)) {
            viewModel.onAccountCreationFailure()
        }
    }
}
