/*
 * Builds the form state for a product package confirmation screen. It loads packages from the
 * repository, turns them into display models and fee texts, and merges them with the user's
 * package choice, terms checkbox, loading flag and sheet flag into one StateFlow. Each change of
 * the refresh counter restarts the load through flatMapLatest. That load writes the raw package
 * list into a shared field, which the combine step later reads to build the sheet body text. A
 * failed load keeps the last state and opens the sheet. The public methods only write the small
 * MutableStateFlows, and combine recomputes the state whenever any of them changes.
 */
package net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.viewmodel.delegate

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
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

import unnamed.CorporateProductPackagesModel.ProductPackage
import unnamed.FeatureDetailVariantAModel
import unnamed.FormState
import unnamed.FormStateDelegate
import unnamed.IResult
import unnamed.LoggedInChecker
import unnamed.ProductPackageVariantModel
import unnamed.ProductStringIds
import unnamed.StringResolver
import unnamed.TermsAndConditions
import kotlinx.collections.immutable.toImmutableList

/**
 * The scope passed in owns the shared state flow. Fee texts depend on the logged-in check and on
 * the resolver's strings, and they are rebuilt each time a state is computed.
 */
class FormStateVariantADelegateImpl(
    repository: CorporateProductPackageRepositoryImpl,
    private val featureFlag: BusinessConfigFlags,
    private val stringResourcesResolver: StringResolver,
    private val marketCountryProvider: LoggedInChecker,
    private val countryCode: String,
    private val viewModelScope: CoroutineScope
) : FormStateDelegate {

    /**
     * Holds the raw packages from the latest successful load. It is written inside the loading
     * flow and read by the combine lambda, so the sheet text looks packages up in the newest
     * successful list. A failed load leaves it as it was.
     */
    private var productPackages: List<ProductPackage> = emptyList()

    /**
     * Null until the user picks a package, and the combine step then falls back to the loaded
     * default. Nothing here resets it, so a choice outlives later reloads. If that id is missing
     * from the new list, the sheet text becomes null.
     */
    private val selectedPackageId: MutableStateFlow<Long?> = MutableStateFlow(null)
    private val isTermsAccepted = MutableStateFlow(false)
    /**
     * Only changes matter. Because a StateFlow replays its current value, a fresh collection of
     * the upstream also triggers a load.
     */
    private val refreshCount: MutableStateFlow<Int> = MutableStateFlow(0)
    private val isSheetOpen = MutableStateFlow(false)
    /**
     * Starts true so the screen shows loading before the first result arrives.
     */
    private val isLoading = MutableStateFlow(true)

    // Reloads the product packages every time the refresh counter changes
    @OptIn(ExperimentalCoroutinesApi::class)
    private val formState: StateFlow<FormState> = combine(
        refreshCount.flatMapLatest { _ ->
            flow {
                // Set again on every reload so that a refresh also shows loading.
                isLoading.update { true }

                val result = repository.getProductPackageList(countryCode, "VariantB")

                val data = when (result) {
                    is IResult.Success -> {
                        productPackages = result.data.productPackageList
                        // A secondary button text exists only for users who are not logged in and
                        // only when the simplified registration flag is on. The profile wording is
                        // used when the profile label flag is on as well.
                        val alternateButtonText = if (!marketCountryProvider.isLoggedIn()) {
                            if (featureFlag.isProfileLabelExpEnabled() && featureFlag.isSimplifiedRegistrationFlowEnabled()) {
                                stringResourcesResolver.getString(
                                    stringKey = ProductStringIds.product_package_read_more_button_profile
                                )
                            } else if (featureFlag.isSimplifiedRegistrationFlowEnabled()) {
                                stringResourcesResolver.getString(
                                    stringKey = ProductStringIds.product_package_read_more_button
                                )
                            } else {
                                null
                            }
                        } else {
                            null
                        }

                        val featureDetailListModel = result.data.featureDetailList.map {
                            FeatureDetailVariantAModel(it.title)
                        }.toImmutableList()

                        val productPackageListModel = result.data.productPackageList.map {
                            it.toVariantModel()
                        }.toImmutableList()

                        val availableProductPackageList =
                            result.data.availableProductPackageList.map {
                                it.toVariantModel()
                            }.toImmutableList()

                        val productPackageLegalInfo = result.data.productPackageLegalInfo

                        // The first package is the default selection; an empty package list
                        // leaves nothing selected.
                        FormState(
                            featureDetailList = featureDetailListModel,
                            selectedPackageId = productPackages.firstOrNull()?.id,
                            alternateButtonText = alternateButtonText,
                            productPackageList = productPackageListModel,
                            availableProductPackageList = availableProductPackageList,
                            legal = productPackageLegalInfo.agreementInfoText,
                            termsAndConditions = TermsAndConditions(
                                text = productPackageLegalInfo.legalInfoText,
                                checkbox = if (productPackageLegalInfo.isCheckboxRequired) {
                                    TermsAndConditions.Checkbox(
                                        isSelected = false
                                    )
                                } else {
                                    null
                                }
                            )
                        )
                    }

                    is IResult.Failure -> {
                        // On failure the last published state is emitted again unchanged, and the
                        // sheet is opened. On the very first load this is the empty FormState()
                        // default.
                        val currentState = formState.value
                        isSheetOpen.update { true }
                        currentState
                    }
                }
                // Cleared before emitting, so loading also ends when the failure branch returns
                // the old state.
                isLoading.update { false }
                emit(data)
            }
        },
        selectedPackageId,
        isTermsAccepted,
        isLoading,
        isSheetOpen
    ) { state, id, isSelected, _, _ ->
        val packageId = id ?: state.selectedPackageId
        // The loading and sheet flags are ignored in this lambda but still rerun it when they
        // change. combine emits nothing until the load flow has emitted once, so the default state
        // holds during the first fetch. The description is null when no package is selected or the
        // id is not in the latest list.
        val packageDescription = packageId?.let {
            val product = productPackages.firstOrNull { it.id == packageId }
            product?.let {
                val recurringFeeText = product.buildRecurringFeeText()
                // The transfer fee text is placed mid-sentence, so its first letter is lower-cased
                val transferFeeText =
                    product.buildTransferFeeText().replaceFirstChar { it.lowercase(Locale.ROOT) }
                stringResourcesResolver.getFormattedString(
                    ProductStringIds.create_account_confirmation_variant_a_sheet_body,
                    recurringFeeText,
                    transferFeeText
                )
            }
        }

        // A checkbox exists only when the legal info requires one. Its selection always comes from
        // the accepted flag, which survives reloads and replaces the false set by the loader.
        val updatedCheckbox = state.termsAndConditions.checkbox?.let { checkbox ->
            checkbox.copy(isSelected = isSelected)
        }
        // With WhileSubscribed(5000), the upstream keeps running for five seconds after the last
        // collector leaves. After that, a new collector restarts the load.
        state.copy(
            selectedPackageId = packageId,
            sheetBodyText = packageDescription,
            termsAndConditions = state.termsAndConditions.copy(checkbox = updatedCheckbox)
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), FormState())

    override fun selectPackage(id: Long) {
        selectedPackageId.update { id }
    }


    override fun loadingState(): StateFlow<Boolean> {
        return isLoading
    }

    override fun setTermsAccepted(isSelected: Boolean) {
        isTermsAccepted.update { isSelected }
    }

    override fun sheetOpenState(): StateFlow<Boolean> {
        return isSheetOpen
    }

    /**
     * Each increment cancels any load in progress through flatMapLatest and starts a new one.
     */
    override fun incrementRefreshCount() {
        refreshCount.update { it + 1 }
    }

    override fun closeSheet() {
        isSheetOpen.update { false }
    }

    override fun formStateFlow(): StateFlow<FormState> {
        return formState
    }

    /**
     * monthlyPayment truncates the price toward zero, so 9.99 becomes 9.
     */
    private fun ProductPackage.toVariantModel() = run {
        ProductPackageVariantModel(
            id = id,
            recurringFeeText = buildRecurringFeeText(),
            productPackageLabel = expCardLabel,
            transferFeeText = buildTransferFeeText(),
            name = name,
            monthlyPayment = recurringFee.recurringFeePrice.toLong(),
            paymentPeriod = recurringFee.recurrenceFrequencyText
        )
    }

    /**
     * The leading text is the plural form only for two or more fees; zero or one fee gets the
     * single form. Each fee adds its formatted part and then the trailing text, with the middle
     * text before every fee after the first. For fees A and B this gives: plural leading, A,
     * trailing, middle, B, trailing. An empty fee list gives only the single leading text.
     */
    fun ProductPackage.buildTransferFeeText() = buildString {
        append(
            if (transactionFee.size > 1) {
                stringResourcesResolver.getString(
                    ProductStringIds.product_transfer_fee_leading_text
                )
            } else {
                stringResourcesResolver.getString(
                    ProductStringIds.product_transfer_fee_leading_text_single
                )
            }
        )
        val currency = recurringFee.currency
        transactionFee.forEachIndexed { index, fee ->
            if (index > 0) {
                append(
                    stringResourcesResolver.getString(
                        ProductStringIds.product_transfer_fee_middle_text
                    )
                )
            }
            // Hourly and any unrecognised type are formatted with the value and the currency.
            // Percentage is formatted with the value only.
            append(
                when (fee.type) {
                    "hourly" -> stringResourcesResolver.getFormattedString(
                        ProductStringIds.product_transfer_fee_continue_hourly_format,
                        fee.value,
                        currency
                    )

                    "percentage" -> stringResourcesResolver.getFormattedString(
                        ProductStringIds.product_transfer_fee_continue_percentage_format,
                        fee.value
                    )

                    else -> stringResourcesResolver.getFormattedString(
                        ProductStringIds.product_transfer_fee_continue_other_format,
                        fee.value,
                        currency
                    )

                }
            )
            append(
                stringResourcesResolver.getString(
                    ProductStringIds.product_transfer_fee_trailing_text
                )
            )
        }

    }

    fun ProductPackage.buildRecurringFeeText() = buildString {
        val productPackage = this@buildRecurringFeeText
        val recurringFee = productPackage.recurringFee

        // Logged-in users get the _us format for every price, zero included. Others get the no-fee
        // text, carrying only the frequency, when the price compares equal to 0f.
        if (marketCountryProvider.isLoggedIn()) {
            append(
                stringResourcesResolver.getFormattedString(
                    ProductStringIds.product_packages_title_recurring_fee_us,
                    recurringFee.recurringFeePrice,
                    recurringFee.currency,
                    recurringFee.recurrenceFrequencyText
                )
            )
        } else {
            val recurrenceFrequencyText = recurringFee.recurrenceFrequencyText

            if (0f == recurringFee.recurringFeePrice) {
                append(
                    stringResourcesResolver.getFormattedString(
                        ProductStringIds.product_packages_title_no_recurring_fee,
                        recurrenceFrequencyText
                    )
                )
            } else {
                append(
                    stringResourcesResolver.getFormattedString(
                        ProductStringIds.product_packages_title_recurring_fee,
                        recurringFee.recurringFeePrice,
                        recurringFee.currency,
                        recurrenceFrequencyText
                    )
                )
            }
        }
    }
}
