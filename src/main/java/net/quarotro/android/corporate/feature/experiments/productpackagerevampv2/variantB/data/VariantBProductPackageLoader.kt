/*
 * Loads the product package for the registration's country and the configured revamp variant,
 * emitting Loading first and then exactly one Success or Error. The paywall result is written into
 * the shared state's productPackages before the UI result is emitted, so a reader of that state
 * already sees the matching list when the emission arrives.
 */
package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.data

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import net.quarotro.android.corporate.feature.common.configdata.models.BusinessConfigFlags

import unnamed.CorporatePackageUiModel
import unnamed.CorporateRegistrationState
import unnamed.LoadResult2
import unnamed.PaywallState
import unnamed.CorporateGetProductPackageUseCase

/**
 * Data layer - Variant B specific
 */
internal suspend fun loadVariantBProductPackage(
    flow: FlowCollector<LoadResult2<CorporatePackageUiModel>>,
    repository: CorporateGetProductPackageUseCase,
    stateHolder: CorporateRegistrationState,
    variantProvider: BusinessConfigFlags,
) {
    flow.emit(LoadResult2.Loading)

    // When no revamp variant is configured, null is passed as the variant name.
    val paywall = repository.getProductPackageList(
        stateHolder.countryCode,
        variantProvider.revampV2Variant?.name,
    )

    when (paywall) {
        is PaywallState.Available -> {
            val packages = paywall.packages
            stateHolder.productPackages.update { packages }
            // Only the first package is shown; an empty Available list makes first() throw
            // NoSuchElementException.
            val productPackages = packages.first()
            flow.emit(
                LoadResult2.Success(
                    CorporatePackageUiModel(
                        packageId = productPackages.id,
                        packageName = productPackages.label,
                        packagePrice = productPackages.price,
                        packageServiceFee = productPackages.fee,
                        packageDescription = productPackages.description,
                        featuresSectionHeader = productPackages.features.header,
                        features = productPackages.features.items,
                        termsAndConditionText = paywall.legalInfo.text,
                        isCheckboxRequired = paywall.legalInfo.isCheckboxRequired,
                        ctaText = paywall.purchaseButtonText
                    )
                )
            )
        }

        PaywallState.Unavailable -> {
            // Cleared so that packages from an earlier Available result do not stay in the state.
            stateHolder.productPackages.update { emptyList() }

            flow.emit(LoadResult2.Error(IllegalArgumentException("ProductPackage not found")))
        }
    }
}
