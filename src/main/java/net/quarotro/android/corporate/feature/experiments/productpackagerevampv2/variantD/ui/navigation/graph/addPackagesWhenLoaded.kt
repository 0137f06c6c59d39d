/*
 * Adds the view model's accountsState value to tracking a single time, once the UI state holds
 * packages; loadingFlag guards against repeats.
 */
package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.navigation.graph

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.viewmodel.CorporateProductPackageRevampV2VariantDViewModel
import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.screen.state.CorporateProductPackageRevampV2VariantDState

internal suspend fun addPackagesWhenLoaded(
    viewModel: CorporateProductPackageRevampV2VariantDViewModel,
    loadingFlag: MutableState<Boolean>,
    uiStateFlow: State<CorporateProductPackageRevampV2VariantDState>
) {
    val currentSublingFlow = loadingFlag.value
    val emptyItems = uiStateFlow.value.packages.isNotEmpty()
    
    // emptyItems is true when packages is non-empty. Setting loadingFlag afterward makes every
    // later call with the same flag a no-op.
    if (currentSublingFlow.not() && emptyItems) {
        viewModel.tracking.addItems(viewModel.accountsState.value)
        loadingFlag.value = true
    }
}
