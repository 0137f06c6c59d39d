/*
 * When the predicate accepts the back-stack entry, resets the view model's tracking and opens its
 * dialog flag; otherwise it changes nothing.
 */
package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.navigation.graph

import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.viewmodel.CorporateProductPackageRevampV2VariantDViewModel
import androidx.navigation.NavBackStackEntry

internal suspend fun onEntryPredicateMatched(
    predicate: (NavBackStackEntry) -> Boolean,
    argument: NavBackStackEntry,
    viewModel: CorporateProductPackageRevampV2VariantDViewModel
) {
    if (predicate(argument)) {
        viewModel.tracking.reset()
        viewModel.isDialogOpen.value = true
    }
}
