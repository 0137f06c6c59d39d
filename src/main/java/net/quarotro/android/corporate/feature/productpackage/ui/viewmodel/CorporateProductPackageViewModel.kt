package net.quarotro.android.corporate.feature.productpackage.ui.viewmodel

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.quarotro.android.corporate.feature.common.configdata.models.BusinessConfigFlags
import net.quarotro.android.corporate.feature.common.util.CorporateAdminAccountsFlow
import net.quarotro.android.corporate.tracking.CorporateEventRecorder
import net.quarotro.android.corporate.tracking.CorporateTracking
import net.quarotro.android.corporate.tracking.registrationFlowVariantOf
import net.quarotro.android.extensions.awaitCancellation
import net.quarotro.rally.components.ActionSlot
import unnamed.AccountStore
import unnamed.CommonStrings
import unnamed.CorporateActionSheet
import unnamed.CorporateBottomSheetState
import unnamed.CorporateDeepLinkParser
import unnamed.CorporateFormArgs
import unnamed.CorporateProductPackageScreenState
import kotlinx.coroutines.CoroutineScope
import unnamed.CrashlyticsLogger
import unnamed.Destination2
import unnamed.QuarotroDeepLinkReader
import unnamed.DropOffFormListener
import unnamed.FormState
import unnamed.LoggedInChecker
import unnamed.CorporateFlowEvent
import unnamed.ProductPackageActions
import unnamed.ProductPackageModel
import unnamed.ProductPackageStrings
import unnamed.StringResolver2
import unnamed.ToggleStateStore
import unnamed.UiText
import unnamed.SheetDelegate
import kotlinx.coroutines.cancel

/**
 * View model for the product package step of corporate registration. It forwards toggle, sheet and
 * drop-off calls to the injected delegates through Kotlin delegation, and merges their flows with
 * its own event flow into a single screenState for the UI.
 */
class CorporateProductPackageViewModel(
    savedStateHandle: SavedStateHandle,
    uriExtractor: QuarotroDeepLinkReader,
    argProviderDelegate: CorporateFormArgs,
    private val formStateDelegate: ToggleStateStore,
    private val sheetDelegate: SheetDelegate,
    private val corporateDropOffDelegate: DropOffFormListener,
    accountRepository: AccountStore,
    private val errorRecorder: CrashlyticsLogger,
    private val deepLinkClassifier: CorporateDeepLinkParser,
    internal val tracking: CorporateEventRecorder,
    private val stringResources: StringResolver2,
    internal val featureFlag: BusinessConfigFlags,
    private val marketCountryProvider: LoggedInChecker,
    private val sharedViewModelScope: CoroutineScope,
) : ViewModel(),
    ProductPackageActions,
    ToggleStateStore by formStateDelegate,
    SheetDelegate by sheetDelegate,
    DropOffFormListener by corporateDropOffDelegate {

    /**
     * These four values are read from the argument provider once, at construction. pageSource goes
     * out as the navigationSource or from value on every event and tracking call below.
     */
    val pageSource = argProviderDelegate.organizationName
    val registrationFormArgs = argProviderDelegate.registrationFormArgs
    val invoiceDeliveryArgs = argProviderDelegate.invoiceDeliveryArgs
    val optionalId = argProviderDelegate.invoiceId

    /**
     * The deep link is read once from the saved state. When it is null, isBusinessFlow can never
     * be true, so screenState always forwards formStateFlow.
     */
    private val redirectUri: Uri? = uriExtractor.findQuarotroDeepLink(savedStateHandle)

    /**
     * Holds the last navigation event requested by this view model. onRetry, dismissFlow and
     * onBack write it, and each write replaces the previous event. It starts as None.
     */
    internal val formStateFlow = MutableStateFlow<CorporateFlowEvent>(CorporateFlowEvent.None)

    /**
     * The state is built in two stages. First the navigation event is chosen from formStateFlow
     * and the admin accounts. That result is then combined with the delegates' loading, error,
     * form and sheet flows to build the full screen state.
     */
    val screenState: StateFlow<CorporateProductPackageScreenState> = combine(
        formStateFlow, CorporateAdminAccountsFlow(accountRepository.accountsFlow())
    ) { flowState, accounts ->
        // A registration deep link opened by a user who already administers corporate accounts
        val isBusinessFlow =
            accounts.isNotEmpty() && redirectUri?.let {
                // classify only runs when a deep link exists. For a null link, the safe call gives
                // null, and the is check is false.
                deepLinkClassifier.classify(
                    it
                )
            } is Destination2.Registration
        // Order matters here: the subscription overview flag is checked before the simplified
        // registration flag. For example, with a registration link, two admin accounts and both
        // flags on, the result is OnNavigateToAccountSelector, whatever formStateFlow holds.
        when {
            isBusinessFlow && featureFlag.isSubscriptionOverviewEnabled ->
                if (accounts.size > 1) {
                    // More than one admin account means the user must pick which company to open.
                    CorporateFlowEvent.OnNavigateToAccountSelector(navigationSource = pageSource)
                } else if (accounts.size == 1) {
                    // With exactly one account, the screen goes straight to that account's
                    // overview, using its parkingUserId and name.
                    CorporateFlowEvent.OnNavigateToSubscriptionOverview(
                        navigationSource = pageSource,
                        parkingUserId = accounts.first().parkingUserId,
                        companyName = accounts.first().name
                    )
                } else {
                    CorporateFlowEvent.OnNavigateToCorporateAccount
                }

            // This branch is reached only when the subscription overview flag is off.
            isBusinessFlow && featureFlag.isSimplifiedRegistrationFlowEnabled ->
                CorporateFlowEvent.OnNavigateToCorporateAccount

            else -> flowState
        }
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000L),
            initialValue = CorporateFlowEvent.None
        )
        .let {
            // combine waits until every one of the five flows has emitted once, then emits again
            // whenever any of them changes. The inner stateIn emits its None value at once, so it
            // never holds this up.
            combine(
                formStateDelegate.observeEnabled(),
                formStateDelegate.observeVisible()
                    .map { isVisible ->
                        if (isVisible) {
                            // (Its GenericErrorShown tracking waits in CorporateProductPackageViewModel.2.kt.)
                            // The visible flag is consumed before the sheet is shown, so the same
                            // error raises one sheet and one tracking event rather than repeating
                            // on every later emission.
                            confirm()
                            // The sheet's Retry button calls the no-argument onRetry. That method
                            // reads the selected package when the button is tapped, not when the
                            // sheet is shown.
                            handleAction(
                                CorporateBottomSheetState(
                                    title = UiText.ResourceText(CommonStrings.generic_error_title),
                                    body = UiText.ResourceText(CommonStrings.generic_error_message),
                                    actionOne = CorporateActionSheet(
                                        slot = ActionSlot.PRIMARY,
                                        action = CorporateActionSheet.ActionButton(
                                            title = UiText.ResourceText(CommonStrings.generic_retry),
                                            onClick = {
                                                onRetry()
                                            }
                                        )
                                    ),
                                    actionTwo = CorporateActionSheet(
                                        slot = ActionSlot.TERTIARY,
                                        action = CorporateActionSheet.ActionButton(
                                            title = UiText.ResourceText(CommonStrings.generic_done),
                                            onClick = {
                                                dismissSheet()
                                            }
                                        )
                                    )
                                )
                            )
                        }
                        // The map passes the flag through unchanged. Its side effects run for each
                        // true value that arrives while the state is being collected.
                        isVisible
                    },
                formStateDelegate.observeEvents(),
                sheetDelegate.events,
                it
            ) { isEnabled, isVisible, formState, viewState, flowState ->
                val (title, cta) = when {
                    // Logged-in users get the US call to action. This check comes first, so it
                    // overrides the profile label experiment.
                    marketCountryProvider.isLoggedIn() ->
                        stringResources.getString(ProductPackageStrings.product_package_title) to
                                stringResources.getString(ProductPackageStrings.product_package_cta_us)

                    // The profile texts need both flags. If either flag is off, the default texts
                    // are used.
                    featureFlag.isProfileLabelExpEnabled && featureFlag.isSimplifiedRegistrationFlowEnabled ->
                        stringResources.getString(ProductPackageStrings.product_package_title_profile) to
                                stringResources.getString(ProductPackageStrings.product_package_cta_profile)

                    else -> stringResources.getString(ProductPackageStrings.product_package_title) to
                            stringResources.getString(ProductPackageStrings.product_package_cta)
                }

                // The back button is hidden in the simplified flow. In that flow, onBack ends the
                // whole registration instead of one page. The loading and error flags come
                // straight from the toggle delegate's enabled and visible flows. The submit button
                // text is copied into the form model on every emission.
                CorporateProductPackageScreenState(
                    isBackVisible = !featureFlag.isSimplifiedRegistrationFlowEnabled,
                    isProductPackageDescriptionVisible = !marketCountryProvider.isLoggedIn(),
                    title = title,
                    formState = FormState(
                        isLoading = isEnabled,
                        isError = isVisible,
                        model = formState.copy(
                            submitButtonText = cta,
                        )
                    ),
                    sheetState = viewState,
                    event = flowState
                )
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000L),
            initialValue = CorporateProductPackageScreenState()
        )

    init {
        // Releases the shared scope once this view model's scope is cancelled
        viewModelScope.awaitCancellation {
            sharedViewModelScope.cancel()
        }
    }

    /**
     * Logs the URL that could not be opened and shows an error sheet with only a Done action,
     * since there is nothing to retry.
     */
    override fun onHandleUrlError(url: String) {
        errorRecorder.log("Can't handle public url: $url")

        handleAction(
            CorporateBottomSheetState(
                title = UiText.ResourceText(CommonStrings.generic_error_title),
                body = UiText.ResourceText(CommonStrings.generic_error_later_message),
                actionOne = CorporateActionSheet(
                    slot = ActionSlot.PRIMARY,
                    action = CorporateActionSheet.ActionButton(
                        title = UiText.ResourceText(CommonStrings.generic_done),
                        onClick = {
                            dismissSheet()
                        }
                    )
                )
            )
        )
    }

    /**
     * Shows the generic error sheet after account creation fails. The selected package is looked
     * up now, so Retry resends that package even if the selection changes while the sheet is open.
     */
    fun onAccountCreationFailure() {
        // A null id means no package was picked. selectedItem is then null, and Retry on this
        // sheet does nothing.
        val recurringFeeId = formStateDelegate.observeEvents().value.selectedProductPackageId

        val selectedItem = recurringFeeId?.let {
            // The id must be in the product list of the current screen state, because first throws
            // when nothing matches.
            screenState.value.formState.model.productPackageList.first { it.id == recurringFeeId }
        }
        handleAction(
            CorporateBottomSheetState(
                title = UiText.ResourceText(CommonStrings.generic_error_title),
                body = UiText.ResourceText(CommonStrings.generic_error_message),
                actionOne = CorporateActionSheet(
                    slot = ActionSlot.PRIMARY,
                    action = CorporateActionSheet.ActionButton(
                        title = UiText.ResourceText(CommonStrings.generic_retry),
                        onClick = {
                            onRetry(selectedItem)
                        }
                    )
                ),
                actionTwo = CorporateActionSheet(
                    slot = ActionSlot.TERTIARY,
                    action = CorporateActionSheet.ActionButton(
                        title = UiText.ResourceText(CommonStrings.generic_done),
                        onClick = {
                            dismissSheet()
                        }
                    )
                )
            )
        )
    }

    /**
     * Retries with the package selected at the moment of the call. When nothing is selected,
     * nothing happens, and the same rule as above applies to the lookup.
     */
    override fun onRetry() {
        val recurringFeeId = formStateDelegate.observeEvents().value.selectedProductPackageId

        recurringFeeId?.let {
            onRetry(screenState.value.formState.model.productPackageList.first { it.id == recurringFeeId })
        }
    }

    /**
     * Records the package selection, then asks for account creation by emitting
     * OnCreateAccountRequest. The request carries the registration form, the invoice delivery
     * details and the optional id from the constructor arguments.
     */
    private fun onRetry(item: ProductPackageModel?) {
        item?.also { packageItem ->
            tracking.trackProductPackageSelected(
                from = pageSource,
                id = packageItem.id,
                name = packageItem.name,
                subscriptionFee = packageItem.recurringFee,
                registrationFlowVariant = registrationFlowVariantOf(
                    featureFlag.isSimplifiedRegistrationFlowEnabled
                )
            )
            // The request is only seen by the UI when no business-flow redirect takes priority in
            // screenState.
            formStateFlow.update {
                CorporateFlowEvent.OnCreateAccountRequest(
                    registrationFormArg = registrationFormArgs,
                    productPackageId = packageItem.id,
                    productPackageName = packageItem.name,
                    navigationSource = pageSource,
                    invoiceDeliveryArg = invoiceDeliveryArgs,
                    privateBillingAccountId = optionalId
                )
            }
        }
    }

    /**
     * Ends the registration flow. It records the end event, passes the entered contact and company
     * details to the drop-off listener with dropOffEnabled false, and then emits OnDismissFlow.
     */
    override fun dismissFlow() {
        tracking.trackRegistrationFlowEnd(
            from = pageSource,
            registrationFlowVariant = registrationFlowVariantOf(
                featureFlag.isSimplifiedRegistrationFlowEnabled
            )
        )
        // picked is never null here, unlike invoiceDeliveryArgs. When invoiceDeliveryArgs is
        // missing, the three address fields below are null.
        val picked = registrationFormArgs

        onFormSubmitted(
            DropOffFormListener.DropOffModel(
                firstName = picked.firstName,
                lastName = picked.lastName,
                email = picked.email,
                companyName = picked.organizationName,
                duns = picked.duns.orEmpty(),
                street = invoiceDeliveryArgs?.street,
                postalCode = invoiceDeliveryArgs?.postalCode,
                city = invoiceDeliveryArgs?.city
            ),
            dropOffEnabled = false
        )
        // The dismiss event is emitted last, after tracking and the drop-off call have been made.
        formStateFlow.update { CorporateFlowEvent.OnDismissFlow }
    }

    /**
     * In the simplified flow there is no earlier page to go back to, so back ends the whole flow.
     * Otherwise only this page is closed.
     */
    override fun onBack() {
        if (featureFlag.isSimplifiedRegistrationFlowEnabled) {
            dismissFlow()
        } else {
            formStateFlow.update { CorporateFlowEvent.OnDismissPage }
        }
    }
}
