/*
 * Expands the collapsed form once the screen model's package name is non-blank, and sends a
 * form-expanded tracking event with the screen tracking info.
 */
package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.navigation.graph

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.viewmodel.CorporateProductPackageRevampV2VariantBViewModel

import unnamed.CorporateProductScreenState

internal fun expandFormOnFilledName(
    viewModel: CorporateProductPackageRevampV2VariantBViewModel,
    formExpanded: MutableState<Boolean>,
    productPackageRepository: State<CorporateProductScreenState>,
) {
    // Checking formExpanded first makes later calls no-ops, so the event is tracked once per
    // expansion.
    if (!formExpanded.value && productPackageRepository.value.model.packageName.isNotBlank()) {
        viewModel.tracking.trackFormExpanded(
            viewModel.dataProvider.screenTrackingInfo(),
        )
        formExpanded.value = true
    }
}
