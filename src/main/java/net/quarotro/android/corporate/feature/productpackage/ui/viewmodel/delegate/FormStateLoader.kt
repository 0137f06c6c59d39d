/*
 * Fetches the product package list and turns it into one FormModel emitted to the collector.
 * submitEnabled is raised for the duration of the request and lowered before emitting. On success
 * the delegate's packages are replaced and mapped to UI items; on failure the error flag is set
 * and the delegate's current form state is emitted again.
 */
package net.quarotro.android.corporate.feature.productpackage.ui.viewmodel.delegate

import kotlinx.coroutines.flow.FlowCollector

import net.quarotro.android.corporate.repository.implementation.CorporateProductPackageRepositoryImpl

import unnamed.FormModel
import unnamed.CorporateProductPackagesModel
import unnamed.Result5
import unnamed.Terms
import kotlinx.collections.immutable.toImmutableList

class FormStateLoader(
    private val delegate: ProductPackageFormDelegate,
    private val repository: CorporateProductPackageRepositoryImpl
) {
    suspend fun load(collector: FlowCollector<FormModel>) {
        // Held true until the result is built, so observers of observeEnabled see it only while
        // the request runs.
        delegate.submitEnabled.value = true
        val state = when (val result = repository.getProductPackageList(
            delegate.countryCode,
            "VariantB",
        )) {
            is Result5.Success -> {
                // Stored first because the default selection below reads it back from the
                // delegate.
                delegate.packages = result.data.productPackageList

                // The first package is the default selection; an empty list selects none.
                FormModel(
                    featureDetailList = result.data.featureDetailList.map { CorporateProductPackagesModel.FeaturesDetail(title = it.title) }.toImmutableList(),
                    selectedProductPackageId = delegate.packages.firstOrNull()?.id,
                    productPackageList = delegate.toUiItems(products = delegate.packages)
                        .toImmutableList(),
                    availableProductPackageList = delegate.toUiItems(products = result.data.availableProductPackageList)
                        .toImmutableList(),
                    submitButtonText = result.data.productPackageLegalInfo.agreementInfoTextRevamp,
                    termsAndConditions = Terms(
                        text = result.data.productPackageLegalInfo.legalInfoText,
                        option = if (result.data.productPackageLegalInfo.isCheckboxRequired) {
                            // The checkbox starts unticked whenever the legal info requires one;
                            // otherwise the terms carry no option, which FormStateCombiner then
                            // keeps as null.
                            Terms.TermsOption(
                                isAgreedWithTermsAndConditions = false
                            )
                        } else null,
                    ),
                )
            }

            is Result5.Failure -> {
                // Keep showing the last form state and flag the error.
                val current = delegate.formState.value
                delegate.error.value = true
                current
            }
        }
        delegate.submitEnabled.value = false
        collector.emit(state)
    }
}
