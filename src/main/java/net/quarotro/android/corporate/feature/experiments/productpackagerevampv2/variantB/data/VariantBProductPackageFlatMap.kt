/*
 * Runs the Variant B package loader for a flatMapLatest step and ignores the incoming Unit value.
 * The loader emits into the collector of an AllowedDurationFlowBuilder block, and this collector
 * re-emits everything that flow produces.
 */
package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.data

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import net.quarotro.android.corporate.feature.common.configdata.models.BusinessConfigFlags

import unnamed.AllowedDurationFlowBuilder
import unnamed.CorporatePackageUiModel
import unnamed.CorporateRegistrationState
import unnamed.LoadResult2
import unnamed.CorporateGetProductPackageUseCase

internal suspend fun FlowCollector<LoadResult2<CorporatePackageUiModel>>.flatMapLatestVariantBProductPackage(
    value: Unit,
    repository: CorporateGetProductPackageUseCase,
    stateHolder: CorporateRegistrationState,
    variantProvider: BusinessConfigFlags,
) {
    AllowedDurationFlowBuilder<LoadResult2<CorporatePackageUiModel>> {
        loadVariantBProductPackage(this, repository, stateHolder, variantProvider)
    }.let {
        // emitAll suspends until the built flow completes, forwarding each of its items in order.
        emitAll(it)
    }
}
