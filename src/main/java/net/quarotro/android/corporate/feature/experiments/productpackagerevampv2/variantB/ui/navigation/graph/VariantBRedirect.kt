/*
 * When f returns true for this back stack entry, tracks a redirect and sets the view model's
 * redirectingFlow to true; otherwise nothing happens, and nothing here sets the flow back to
 * false.
 */
package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.navigation.graph

import kotlinx.coroutines.flow.update
import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.viewmodel.CorporateProductPackageRevampV2VariantBViewModel

import androidx.navigation.NavBackStackEntry

internal fun NavBackStackEntry.redirectToVariantBCheckoutIfMatched(
    f: (NavBackStackEntry) -> Boolean,
    viewModel: CorporateProductPackageRevampV2VariantBViewModel,
) {
    if (f.invoke(this)) {
        viewModel.tracking.trackRedirect()
        viewModel.redirectingFlow.update { true }
    }
}
