/*
 * Loads the VariantB product packages for one country and turns them into a single FormState
 * stream for a confirmation screen. A retry counter drives the load, and the result is combined
 * with the user's package selection, the terms checkbox and the loading and error flags, so a
 * change to any of them emits a new state. The load itself writes the loading and error flows,
 * while the public callbacks only update the private MutableStateFlows. Two helpers build the fee
 * texts as UiTextList pieces, and the recurring fee text depends on the market. The combined flow
 * is shared in viewModelScope and kept alive for five seconds after the last subscriber leaves.
 */
package net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.viewmodel.delegate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

import net.quarotro.android.corporate.feature.common.configdata.models.BusinessConfigFlags
import net.quarotro.android.corporate.repository.implementation.CorporateProductPackageRepositoryImpl

import unnamed.ApiResult
import unnamed.CorporateProductPackagesModel.ProductPackage
import unnamed.FeatureDetailVariantBModel
import unnamed.FormState
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.viewmodel.delegate.FormStateVariantBDelegate
import unnamed.MarketCountryProvider
import unnamed.ProductPackageVariantBModel
import unnamed.ProductStringIds
import unnamed.StringResourcesResolver
import unnamed.TermsAndConditionsVariantB
import unnamed.UiText
import unnamed.UiTextList
import unnamed.toStableList

/**
 * Nothing is requested until formState gets its first subscriber, and countryCode stays fixed for
 * the whole life of the delegate.
 */
class FormStateVariantBDelegateImpl(
    repository: CorporateProductPackageRepositoryImpl,
    private val featureFlag: BusinessConfigFlags,
    private val stringResourcesResolver: StringResourcesResolver,
    private val marketCountryProvider: MarketCountryProvider,
    private val countryCode: String,
    private val viewModelScope: CoroutineScope
) : FormStateVariantBDelegate {

    /**
     * Changing this value is the only way to trigger a reload. The initial 0 starts the first load
     * when collection begins.
     */
    private val retryCount = MutableStateFlow(0)
    /**
     * Null means the user has made no choice, so the combine step falls back to the selection of
     * the loaded state.
     */
    private val selectedPackageIdFlow = MutableStateFlow<Long?>(null)
    private val termsAcceptedFlow = MutableStateFlow(false)
    /**
     * A failed load sets this, and only onErrorDismissed clears it; the success branch never
     * resets it.
     */
    private val error = MutableStateFlow(false)
    /**
     * Starts as true so that a loading state shows before the first response arrives.
     */
    private val loading = MutableStateFlow(true)

    /**
     * flatMapLatest cancels an unfinished request when retryCount changes, so only the newest load
     * can emit. If sharing restarts after the 5 s timeout, retryCount replays its current value
     * and the packages are fetched again. loading and error feed the combine only so that their
     * changes re-emit; the lambda ignores their values.
     */
    override val formState: StateFlow<FormState> = combine(
        // every retry reloads the product packages
        retryCount.flatMapLatest {
            flow {
                loading.update { true }
                val response = repository.getProductPackageList(
                    countryCode,
                    "VariantB"
                )
                val newState = when (response) {
                    is ApiResult.Success -> {
                        val data = response.data
                        val productPackageList = data.productPackageList
                        // The read-more text exists only outside the US market. With both flags on
                        // it uses the profile string, with only isReadMoreEnabled it uses the
                        // plain string, and otherwise it is null.
                        val readMoreButtonText = if (!marketCountryProvider.isUsMarket()) {
                            if (featureFlag.isProfileEnabled && featureFlag.isReadMoreEnabled) {
                                stringResourcesResolver.getString(ProductStringIds.product_package_read_more_button_profile)
                            } else if (featureFlag.isReadMoreEnabled) {
                                stringResourcesResolver.getString(ProductStringIds.product_package_read_more_button)
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                        val featureDetailList = data.featureDetailList.map {
                            FeatureDetailVariantBModel(it.title)
                        }.toStableList()
                        // The first package is the default selection. An empty package list
                        // keeps the initial form state's selection.
                        val selectedProductPackageId = productPackageList.firstOrNull()?.id
                            ?: FormState().selectedProductPackageId
                        // The numeric price field passes through toLong, which drops the fraction,
                        // so 9.99 becomes 9. The fee text gets the unconverted price.
                        val productPackages = productPackageList.map { productPackage ->
                            ProductPackageVariantBModel(
                                productPackage.id,
                                buildRecurringFeeText(productPackage),
                                UiText.Text(productPackage.description),
                                buildTransferFeeText(productPackage),
                                productPackage.name,
                                productPackage.recurringFee.recurringFeePrice.toLong(),
                                productPackage.recurringFee.recurrenceFrequencyText
                            )
                        }.toStableList()
                        // This uses the same mapping as above. The default selection looks only at
                        // productPackageList, never at this list.
                        val availableProductPackages = data.availableProductPackageList.map { productPackage ->
                            ProductPackageVariantBModel(
                                productPackage.id,
                                buildRecurringFeeText(productPackage),
                                UiText.Text(productPackage.description),
                                buildTransferFeeText(productPackage),
                                productPackage.name,
                                productPackage.recurringFee.recurringFeePrice.toLong(),
                                productPackage.recurringFee.recurrenceFrequencyText
                            )
                        }.toStableList()
                        val legal = data.productPackageLegal
                        // The checkbox starts unchecked and exists only when hasCheckbox is true.
                        // When it is null, the combine step keeps it null.
                        FormState(
                            featureDetailList = featureDetailList,
                            selectedProductPackageId = selectedProductPackageId,
                            readMoreButtonText = readMoreButtonText,
                            productPackageList = productPackages,
                            availableProductPackageList = availableProductPackages,
                            legal = legal.agreementInfoText,
                            termsAndConditions = TermsAndConditionsVariantB(
                                legal.termsAndConditionsText,
                                if (legal.hasCheckbox) TermsAndConditionsVariantB.Checkbox(false) else null
                            ),
                        )
                    }

                    is ApiResult.Failure -> {
                        // formState.value is the last combined state. A failed retry therefore
                        // keeps the packages already shown, and a failure before any success
                        // yields the empty FormState().
                        val currentState = formState.value
                        error.update { true }
                        currentState
                    }
                }
                // This runs after both branches and before emit, so loading is false by the time
                // the new state arrives.
                loading.update { false }
                emit(newState)
            }
        },
        selectedPackageIdFlow,
        termsAcceptedFlow,
        loading,
        error,
    ) { formState, selectedPackageId, isTermsAccepted, _, _ ->
        formState.copy(
            selectedProductPackageId = selectedPackageId ?: formState.selectedProductPackageId,
            termsAndConditions = formState.termsAndConditions.copy(
                checkbox = formState.termsAndConditions.checkbox?.copy(
                    isChecked = isTermsAccepted
                )
            ),
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        FormState()
    )

    override val isLoading: StateFlow<Boolean>
        get() = loading

    override val isError: StateFlow<Boolean>
        get() = error

    /**
     * StateFlow drops a value equal to its current one, so repeating the same checkbox state emits
     * nothing new.
     */
    override fun onTermsAccepted(isChecked: Boolean) {
        termsAcceptedFlow.update { isChecked }
    }

    override fun onSubmitButtonTimeout(timeout: Long) {
        selectedPackageIdFlow.update { timeout }
    }

    /**
     * The +1 always makes the value differ from the current one. Without it, StateFlow would drop
     * the update and no reload would happen.
     */
    override fun onTryAgainClicked() {
        retryCount.update { it + 1 }
    }

    /**
     * This clears only the flag. The shown state stays as it is, and no request is made.
     */
    override fun onErrorDismissed() {
        error.update { false }
    }

    /**
     * Builds a single text piece. The US market always uses its own format, even for a zero price.
     * Other markets choose between a no-fee string and a priced string.
     */
    private fun buildRecurringFeeText(item: ProductPackage): UiTextList {
        val fee = item.recurringFee
        val uiTextList = UiTextList()

        if (marketCountryProvider.isUsMarket()) {
            // US market has its own format
            uiTextList.addText(
                UiText.StringResource(
                    ProductStringIds.product_packages_title_recurring_fee_us,
                    arrayOf<Any>(fee.recurringFeePrice, fee.currency, fee.recurrenceFrequencyText)
                )
            )
            return uiTextList
        }

        val recurrenceFrequencyText = fee.recurrenceFrequencyText
        // compareTo matches only an exact 0.0f. Under Float.compareTo, -0.0f counts as different
        // from 0.0f, so a negative-zero price would take the priced branch.
        if (0.0f.compareTo(fee.recurringFeePrice) == 0) {
            // No recurring fee
            uiTextList.addText(
                UiText.StringResource(
                    ProductStringIds.product_packages_title_no_recurring_fee,
                    arrayOf<Any>(recurrenceFrequencyText)
                )
            )
            return uiTextList
        }

        // There is a recurring fee
        uiTextList.addText(
            UiText.StringResource(
                ProductStringIds.product_packages_title_recurring_fee,
                arrayOf<Any>(fee.recurringFeePrice, fee.currency, recurrenceFrequencyText)
            )
        )
        return uiTextList
    }

    companion object {
        /**
         * Describes all transaction fees in one list. The currency comes from the recurring fee,
         * because the fee entries carry none of their own.
         */
        private fun buildTransferFeeText(item: ProductPackage): UiTextList {
            val uiTextList = UiTextList()
            val transferFees = item.transactionFee
            val currency = item.recurringFee.currency

            // Zero fees and one fee both get the singular leading text. With zero fees, that
            // leading text is the whole result.
            if (transferFees.size > 1) {
                uiTextList.addText(UiText.StringResource(ProductStringIds.product_transfer_fee_leading_text))
            } else {
                uiTextList.addText(UiText.StringResource(ProductStringIds.product_transfer_fee_leading_text_single))
            }

            // For an hourly fee followed by a percentage fee, the result is: leading, hourly,
            // trailing, middle, percentage, trailing.
            transferFees.forEachIndexed { i, fee ->
                // we display info about each transfer fee item separately
                if (i > 0) {
                    uiTextList.addText(UiText.StringResource(ProductStringIds.product_transfer_fee_middle_text))
                }
                uiTextList.apply {
                    // The match is an exact string comparison. Any other type, including a
                    // different letter case, uses the "other" format, which still includes the
                    // currency.
                    when (fee.type) {
                        "hourly" -> {
                            addText(
                                UiText.StringResource(
                                    ProductStringIds.product_transfer_fee_continue_hourly_format,
                                    arrayOf<Any>(fee.value, currency)
                                )
                            )
                        }

                        "percentage" -> {
                            addText(
                                UiText.StringResource(
                                    ProductStringIds.product_transfer_fee_continue_percentage_format,
                                    arrayOf<Any>(fee.value)
                                )
                            )
                        }

                        else -> {
                            addText(
                                UiText.StringResource(
                                    ProductStringIds.product_transfer_fee_continue_other_format,
                                    arrayOf<Any>(fee.value, currency)
                                )
                            )
                        }

                    }
                    // The trailing text follows every fee, not only the last one.
                    addText(UiText.StringResource(ProductStringIds.product_transfer_fee_trailing_text))
                }
            }
            return uiTextList
        }
    }
}
