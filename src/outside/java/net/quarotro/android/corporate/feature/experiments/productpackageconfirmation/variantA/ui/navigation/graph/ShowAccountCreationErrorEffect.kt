/*
 * Asks the view model to show the account creation error only when the predicate accepts the given
 * back stack entry; otherwise it does nothing.
 */
package net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.navigation.graph

import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.viewmodel.CorporateProductPackageVariantAViewModel
import androidx.navigation.NavBackStackEntry

suspend fun showAccountCreationErrorEffect(
    predicate: (NavBackStackEntry) -> Boolean,
    entry: NavBackStackEntry,
    model: CorporateProductPackageVariantAViewModel
) {
    if (predicate(entry)) {
        model.showAccountCreationError()
    }
}
