/*
 * Owns the product package form state and exposes it through the ToggleStateStore interface. A
 * retry counter drives repository reloads through FormStateFlatMapper. FormStateCombiner merges
 * each loaded form with the selected package id and the loading flag into a StateFlow scoped to
 * the view model. FormStateLoader writes back into packages, submitEnabled and error, and
 * toUiItems turns repository packages into display models with localized titles and fee
 * descriptions.
 */
package net.quarotro.android.corporate.feature.productpackage.ui.viewmodel.delegate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

import net.quarotro.android.R
import net.quarotro.android.corporate.repository.implementation.CorporateProductPackageRepositoryImpl

import unnamed.CorporateProductPackagesModel
import unnamed.FormModel
import unnamed.LoggedInChecker
import unnamed.ProductPackageModel
import unnamed.StringResolver2
import unnamed.ToggleStateStore

class ProductPackageFormDelegate(
    repository: CorporateProductPackageRepositoryImpl,
    val stringResources: StringResolver2,
    val marketCountryProvider: LoggedInChecker,
    val countryCode: String,
    val viewModelScope: CoroutineScope,
) : ToggleStateStore {
    var packages: List<CorporateProductPackagesModel.ProductPackage> = listOf()

    private val loading = MutableStateFlow(false)
    /**
     * Incremented by dismiss. Because a StateFlow skips equal values, only a change restarts
     * flatMapLatest, which cancels any load still running and starts a new one.
     */
    private val retryCount = MutableStateFlow(0)

    val error = MutableStateFlow(false)
    val submitEnabled = MutableStateFlow(true)

    /**
     * Starts null, which makes FormStateCombiner keep the id chosen by the loaded form.
     */
    private val selectedProductPackageId = MutableStateFlow<Long?>(null)

    // The form is reloaded from the repository every time retryCount changes.
    val formState =
        combine(
            retryCount.flatMapLatest { FormStateFlatMapper(this, repository).map(it) },
            selectedProductPackageId,
            loading
        ) { form, selectedPackage, loading -> FormStateCombiner().combine(form, selectedPackage, loading) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), FormModel())

    fun toUiItems(products: List<CorporateProductPackagesModel.ProductPackage>): List<ProductPackageModel> {
        return products.map {
            val recurringFee = it.recurringFee
            // The logged-in check takes precedence over the zero-fee case, so a logged-in user
            // with a zero fee still gets the recurring-fee wording.
            val title: String = when {
                marketCountryProvider.isLoggedIn() ->
                    stringResources.getFormattedString(
                        R.string.product_packages_title_recurring_fee_us,
                        recurringFee.recurringFeePrice,
                        recurringFee.currency,
                        recurringFee.recurrenceFrequencyText,

                        )

                // Reached only when not logged in: a price of 0 selects the no-fee string, and any
                // other value selects the priced one.
                0f.compareTo(recurringFee.recurringFeePrice) == 0 -> stringResources.getFormattedString(
                    R.string.product_packages_title_no_recurring_fee,
                    recurringFee.recurrenceFrequencyText
                )

                else -> stringResources.getFormattedString(
                    R.string.product_packages_title_recurring_fee,
                    recurringFee.recurringFeePrice,
                    recurringFee.currency,
                    recurringFee.recurrenceFrequencyText
                )
            }
            // Stays empty when the user is logged in or the package has no transaction fees.
            var description = ""
            // Only the first transaction fee is described; any type other than hourly or
            // percentage falls through to the fixed-fee string.
            it.transactionFee.firstOrNull()
                ?.let { transactionFee ->
                    if (!marketCountryProvider.isLoggedIn()) {
                        description = when (transactionFee.type) {
                            "hourly" -> stringResources.getFormattedString(
                                R.string.product_packages_description_service_fee_single_hourly,
                                transactionFee.value,
                                recurringFee.currency
                            )

                            "percentage" -> stringResources.getFormattedString(
                                R.string.product_packages_description_service_fee_single_percentage,
                                transactionFee.value
                            )

                            else -> stringResources.getFormattedString(
                                R.string.product_packages_description_service_fee_single_fixed,
                                transactionFee.value,
                                recurringFee.currency
                            )
                        }
                    }
                }

            // recurringFee is truncated to a whole number, so a price of 9.99 becomes 9.
            ProductPackageModel(
                id = it.id,
                title = title,
                expCardLabel = it.label,
                description = description,
                name = it.name,
                recurringFee = recurringFee.recurringFeePrice.toLong(),
                recurrenceFrequency = recurringFee.recurrenceFrequencyText,
            )
        }
    }

    override fun observeEnabled(): StateFlow<Boolean> = submitEnabled
    /**
     * Feeds the loading flow that FormStateCombiner receives on every change.
     */
    override fun setEnabled(collecting: Boolean) {
        loading.value = collecting
    }

    override fun observeVisible(): StateFlow<Boolean> = error
    /**
     * Triggers a fresh repository load through retryCount.
     */
    override fun dismiss() {
        retryCount.update { it + 1 }
    }

    override fun confirm() {
        error.value = false
    }

    /**
     * The shared form stops collecting 5 seconds after its last subscriber leaves. A later
     * subscriber restarts it, and retryCount replaying its current value triggers a new load.
     */
    override fun observeEvents(): StateFlow<FormModel> = formState
}
