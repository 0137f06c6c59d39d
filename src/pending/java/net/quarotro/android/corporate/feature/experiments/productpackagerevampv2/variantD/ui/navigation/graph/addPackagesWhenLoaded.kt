package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.navigation.graph

import androidx.compose.runtime.MutableState
import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.viewmodel.ProductPackageRevampV2VariantDViewModel
import unnamed.ProductPackageRevampV2VariantDUiState

/**
 * Adds the accounts to tracking at most once: loadingFlag is set afterwards, so later calls return
 * early.
 */
suspend fun addPackagesWhenLoaded(
    viewModel: ProductPackageRevampV2VariantDViewModel,
    loadingFlag: MutableState<Boolean>,
    uiStateFlow: MutableState<ProductPackageRevampV2VariantDUiState>
) {
    val currentSublingFlow = loadingFlag.value
    val emptyItems = uiStateFlow.value.items.isNotEmpty()
    
    // Runs only when items are present; despite its name, emptyItems is true when the list is
    // non-empty.
    if (currentSublingFlow.not() && emptyItems) {
        viewModel.tracking.addItems(viewModel.accountsState.value)
        loadingFlag.value = true
    }
}
