/*
 * Drives a screen that loads add-employee information for a corporate account and submits a new
 * employee's details. Construction resolves the account and then calls setup. Setup either fetches
 * the info and writes the paragraphs and terms into _state, or emits a payment-setup event when
 * the account can't update its payment method. submitForm builds a request from the form
 * delegate's values and, depending on the repository result, marks success or opens an error sheet
 * through the sheet delegate. The public state merges _state with the form delegate's items and
 * the sheet delegate's events, so form validity and sheet content come from those delegates.
 */
package net.quarotro.android.corporate.feature.addemployee.ui.viewmodel

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.corporate.feature.common.configdata.models.BusinessConfigFlags
import net.quarotro.android.corporate.feature.common.exception.CorporateException
import net.quarotro.android.corporate.repository.declaration.network.request.CorporateAddEmployeeRequest
import net.quarotro.android.corporate.repository.implementation.CorporateAddEmployeeRepositoryImpl
import net.quarotro.android.corporate.tracking.CorporateEventRecorder
import net.quarotro.android.corporate.tracking.CorporateTracking
import net.quarotro.android.corporate.tracking.registrationFlowVariantOf
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.extensions.awaitCancellation
import net.quarotro.rally.components.ActionSlot
import unnamed.AccountLookup
import unnamed.AccountStore
import unnamed.CorporateActionSheet
import unnamed.CanNavigateBackNamedArgProvider
import unnamed.CorporateAddEmployeeInfoModel
import unnamed.CorporateAddEmployeeEvent
import unnamed.CorporateAddEmployeeScreenState
import unnamed.CorporateBottomSheetState
import unnamed.CorporateDeepLinkParser
import unnamed.CrashlyticsLogger
import unnamed.QuarotroDeepLinkReader
import unnamed.FormEvent
import unnamed.FormSetup
import unnamed.FormSubmission
import unnamed.NavigationSourceSavedState
import unnamed.ParkingUserArgs
import unnamed.ProductSelection
import unnamed.Result5
import unnamed.SingleEvent
import unnamed.R.string as StringResources
import unnamed.UiText
import unnamed.UiText.DynamicText
import unnamed.UiText.ResourceText
import unnamed.SheetDelegate
import kotlinx.collections.immutable.toImmutableList
import unnamed.buildUiTextList
import kotlinx.collections.immutable.immutableListOf

/**
 * Form reading and sheet handling are delegated by interface to formHolderDelegate and
 * sheetDelegate, so calls such as handleAction and dismissSheet resolve to those objects. _state
 * holds only the screen-owned fields.
 */
class CorporateAddEmployeeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    uriExtractor: QuarotroDeepLinkReader,
    navigationSourceArgProvider: NavigationSourceSavedState,
    parkingUserIdArgProvider: ParkingUserArgs,
    canNavigateBackNamedArgProvider: CanNavigateBackNamedArgProvider,
    accountRepository: AccountStore,
    internal val featureFlag: BusinessConfigFlags,
    private val formHolderDelegate: ProductSelection,
    private val sheetDelegate: SheetDelegate,
    private val repository: CorporateAddEmployeeRepositoryImpl,
    internal val tracking: CorporateEventRecorder,
    internal val deepLinkClassifier: CorporateDeepLinkParser,
    internal val errorRecorder: CrashlyticsLogger,
    private val sharedViewModelScope: CoroutineScope,
) : ViewModel(), ProductSelection by formHolderDelegate, SheetDelegate by sheetDelegate {

    /**
     * Read once at construction and reused in every tracking call and in the payment-setup event.
     */
    internal val navigationSource = navigationSourceArgProvider.getNavigationSource()

    /**
     * Nullable: stays null when the reader finds no matching link in the saved state.
     */
    internal val extractedUri: Uri? = uriExtractor.findQuarotroDeepLink(savedStateHandle)

    /**
     * The account matched by parking user id is kept only if it is corporate. Otherwise the first
     * corporate account in the store's current snapshot is used. For example, a private account
     * matched by id falls back to a corporate one from the list, and with no corporate account at
     * all this stays null and both setup and submitForm show the unknown-account sheet.
     */
    private val account: Account? = AccountLookup.findByParkingUserId(parkingUserIdArgProvider.parkingUserId, accountRepository)
        .takeIf { it?.isCorporate() == true }
        ?: accountRepository.accountsFlow().value.firstOrNull { it.isCorporate() }

    /**
     * Copied into every emission of state, so any canNavigateBack value written into _state is
     * overwritten.
     */
    private val canNavigateBack = canNavigateBackNamedArgProvider.isChecked

    /**
     * Screen-owned part of the UI state; each change goes through update, so concurrent coroutine
     * writes don't lose fields.
     */
    internal val _state = MutableStateFlow(CorporateAddEmployeeScreenState())

    /**
     * Set only by a successful setup fetch; while null, the package tracking call after a
     * successful submit is skipped.
     */
    private var productPackage: CorporateAddEmployeeInfoModel.ProductPackage? = null

    /**
     * Re-emits whenever _state, the form items or the sheet events change, copying form fill,
     * validity and focus from the form delegate. WhileSubscribed(5000) keeps the upstream
     * collection alive for 5 seconds after the last collector leaves. Until the first combined
     * value arrives, the initial value is the raw _state with its default form flags.
     */
    val state = combine(_state, formHolderDelegate.getItems(), sheetDelegate.events) { screenState, formState, sheetState ->
            screenState.copy(
                canNavigateBack = canNavigateBack,
                formState = screenState.formState.copy(
                    isFormFilled = formState.isFormFilled,
                    isFormValid = formState.isValid,
                    focusState = formState.focusState,
                ),
                sheetState = sheetState,
            )
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), _state.value)

    init {
        // The block cancels sharedViewModelScope; the awaitCancellation extension decides when it
        // runs, tied to viewModelScope.
        viewModelScope.awaitCancellation { sharedViewModelScope.cancel() }
        // Runs at construction, so the info fetch or payment redirect starts before any screen
        // subscribes.
        setup()
    }

    fun onHandleUrlError(url: String) {
        // The failing URL goes to the crash logger only; the user sees a generic message.
        errorRecorder.log("Can't handle public url: $url")
        // A single Done button just dismisses the sheet and leaves the screen where it is.
        handleAction(
            CorporateBottomSheetState(
                title = UiText.ResourceText(StringResources.generic_error_title),
                body = UiText.ResourceText(StringResources.generic_error_later_message),
                actionOne = CorporateActionSheet(
                    ActionSlot.PRIMARY,
                    CorporateActionSheet.ActionButton(UiText.ResourceText(StringResources.generic_done), ::dismissSheet),
                ),
            ),
        )
    }

    fun resetLoading() {
        // Emits a one-shot ResetEvent for the screen to consume; neither isLoading flag is changed
        // here.
        _state.update { it.copy(event = SingleEvent(CorporateAddEmployeeEvent.ResetEvent)) }
    }

    fun submitForm() {
        // With no corporate account, the elvis at the end shows the unknown-account sheet instead
        // of submitting.
        account?.let {
            // Validity is read from the combined state, which carries the form delegate's isValid
            // flag.
            if (state.value.formState.isFormValid) {
                // track event
                tracking.trackAddEmployeeCta(navigationSource)

                // Sets the form-level loading flag before the request; every result branch below
                // except the fallthrough clears it again.
                _state.update { screenState -> screenState.copy(formState = screenState.formState.copy(isLoading = true)) }

                // Each value is read from the form delegate's holders, with null becoming an empty
                // string. Spaces are stripped from the phone, so "+49 170 1234" is sent as
                // "+491701234".
                val request = CorporateAddEmployeeRequest(
                    billingAccountId = it.id,
                    parkingUserId = it.parkingUserId,
                    employeeFirstName = formHolderDelegate.getTax().value.orEmpty(),
                    employeeLastName = formHolderDelegate.getPrice().value.orEmpty(),
                    employeeEmail = formHolderDelegate.getStartTime().value.orEmpty(),
                    employeePhone = formHolderDelegate.getEndTime().value.orEmpty().replace(" ", ""),
                )
                viewModelScope.launch {
                    // The when is an expression over the repository result, covering only Success
                    // and Failure.
                    when (val result = repository.addEmployee(request)) {
                        is Result5.Success -> {
                            // Records the added-employee event first; the package event below
                            // needs the package loaded by setup.
                            tracking.trackEmployeeAdded(navigationSource)
                            // The fee is sent as its float's string form, e.g. 9.99f becomes
                            // "9.99".
                            productPackage?.let { productPackage ->
                                tracking.trackAddEmployeeButtonTapped(
                                    navigationSource,
                                    CorporateTracking.ProductPackageEventModel(
                                        productPackage.packageId,
                                        productPackage.recurringFeePrice.toString(),
                                        productPackage.packageName,
                                    ),
                                    registrationFlowVariantOf(featureFlag.isSimplifiedRegistrationFlowEnabled),
                                )
                            }
                            // A checkbox that was present is reset to unchecked so a later entry
                            // must tick it again; a null checkbox (not required) stays null.
                            _state.update {
                                it.copy(
                                    isEmployeeAdded = true,
                                    formState = it.formState.copy(
                                        isLoading = false,
                                        termsAndConditions = it.formState.termsAndConditions.copy(
                                            checkbox = if (it.formState.termsAndConditions.checkbox != null) {
                                                CorporateAddEmployeeScreenState.TermsAndConditions.Checkbox(isChecked = false)
                                            } else {
                                                null
                                            },
                                        ),
                                    ),
                                )
                            }

                            // Called right after the success state is written; the flag reset
                            // below runs in its own coroutine, so navigation isn't held up by it.
                            navigateBack()

                            // the added flag is cleared again after a short delay
                            viewModelScope.launch {
                                // 2000 ms.
                                delay(2000)
                                _state.update { it.copy(isEmployeeAdded = false) }
                            }
                        }

                        is Result5.Failure -> {
                            // Each handled branch clears loading before showing feedback:
                            // showRetryError clears it internally, and the other two clear it
                            // first.
                            when (val exception = result.exception) {
                                is CorporateException.Generic -> {
                                    // (Its tracking line waits in CorporateAddEmployeeViewModel.2.kt.)
                                    // Generic failures pass `FormSubmission`, so the retry
                                    // button reruns `submitForm`. `showRetryError` also clears
                                    // both loading flags.
                                    showRetryError(FormSubmission)
                                }

                                is CorporateException.InvalidForm -> {
                                    // (Its tracking line waits in CorporateAddEmployeeViewModel.2.kt.)
                                    // Loading is cleared before showing the invalid-form feedback
                                    // so the button becomes usable again.
                                    _state.update { it.copy(formState = it.formState.copy(isLoading = false)) }
                                    // The exception is handed over whole, so the invalid-form
                                    // feedback can use its contents.
                                    showInvalidForm(exception)
                                }

                                is CorporateException.ExistingEmployee -> {
                                    // (Its tracking lines wait in CorporateAddEmployeeViewModel.2.kt.)
                                    _state.update { it.copy(formState = it.formState.copy(isLoading = false)) }
                                    // Only a Cancel button is offered, which just dismisses the
                                    // sheet; the form keeps its entered values for editing.
                                    handleAction(
                                        CorporateBottomSheetState(
                                            title = UiText.ResourceText(StringResources.generic_error_title),
                                            body = UiText.ResourceText(StringResources.existing_employee_dialog_message),
                                            actionOne = CorporateActionSheet(
                                                ActionSlot.TERTIARY,
                                                CorporateActionSheet.ActionButton(
                                                    UiText.ResourceText(StringResources.alert_dialog_cancel_cta),
                                                    ::dismissSheet,
                                                ),
                                            ),
                                        ),
                                    )
                                }
                                // The add-employee call fails with no other exception.
                                else -> Unit
                            }
                        }
                    }
                }
            } else {
                // An invalid form only shows errors, with no tracking and no request.
                showError()
            }
        } ?: showUnknownAccountError(CorporateException.UnknownCorporateAccountException("No corporate account found"))
    }

    /**
     * Shared by setup and submit failures; the event records which step to rerun.
     */
    fun showRetryError(event: FormEvent) {
        // The Generic error type is tracked for every caller, whichever step failed.
        tracking.retrySubmofFormOnCorpAddEmpTapped(CorporateTracking.ErrorType.Generic)
        // Clears both the screen-level and form-level loading flags, because setup sets the first
        // and submitForm the second.
        _state.update { it.copy(isLoading = false, formState = it.formState.copy(isLoading = false)) }
        // Retry dismisses first and then reruns setup for FormSetup or submitForm for
        // FormSubmission; any other FormEvent only dismisses. The event is also passed on as
        // flowStepper.
        handleAction(
            CorporateBottomSheetState(
                title = UiText.ResourceText(StringResources.generic_error_title),
                body = UiText.ResourceText(StringResources.generic_error_message),
                actionOne = CorporateActionSheet(
                    ActionSlot.PRIMARY,
                    CorporateActionSheet.ActionButton(UiText.ResourceText(StringResources.generic_retry), onClick = {
                        dismissSheet()
                        when (event) {
                            is FormSetup -> setup()
                            is FormSubmission -> submitForm()
                            else -> Unit
                        }
                    }),
                ),
                actionTwo = CorporateActionSheet(
                    ActionSlot.TERTIARY,
                    CorporateActionSheet.ActionButton(UiText.ResourceText(StringResources.generic_done), onClick = { dismissSheet() }),
                ),
                flowStepper = event,
            ),
        )
    }

    /**
     * Shown when no corporate account could be resolved; there is nothing to retry, so Done leaves
     * the screen.
     */
    fun showUnknownAccountError(exception: CorporateException.UnknownCorporateAccountException) {
        // The sheet is queued before tracking and logging, and loading is cleared last.
        handleAction(
            CorporateBottomSheetState(
                title = UiText.ResourceText(StringResources.generic_error_title),
                body = UiText.ResourceText(StringResources.generic_error_message),
                actionOne = CorporateActionSheet(
                    ActionSlot.TERTIARY,
                    CorporateActionSheet.ActionButton(UiText.ResourceText(StringResources.generic_done), onClick = { navigateBack() }),
                ),
            ),
        )

        tracking.retrySubmofFormOnCorpAddEmpTapped(CorporateTracking.ErrorType.Generic)
        // The exception's message ("No corporate account found" from both callers) reaches the
        // crash logger.
        errorRecorder.logException(exception)
        // Needed because setup has already set isLoading to true before it finds no account.
        _state.update { it.copy(isLoading = false, formState = it.formState.copy(isLoading = false)) }
    }

    /**
     * Reached from init and from the retry button after a FormSetup failure.
     */
    fun setup() {
        // The screen-level loading flag is cleared by the success update, by showRetryError on
        // failure, or by showUnknownAccountError.
        _state.update { it.copy(isLoading = true) }
        account?.let {
            // Only accounts that can update their payment method fetch the info; others receive
            // the payment-setup event instead.
            if (it.canUpdatePaymentMethod()) {
                viewModelScope.launch {
                    // Fetched by the account's parking user id, not its billing id.
                    val result = repository.getAddEmployeeInfo(it.parkingUserId)
                    when (result) {
                        is Result5.Success -> {
                            val addEmployeeInfo = result.data
                            val productPackage = addEmployeeInfo.productPackage
                            val termsAndConditions = addEmployeeInfo.termsAndConditions
                            // The package is kept on the ViewModel so the post-submit tracking can
                            // report its id, name and fee.
                            this@CorporateAddEmployeeViewModel.productPackage = productPackage
                            _state.update {
                                it.copy(
                                    isLoading = false,
                                    formState = it.formState.copy(
                                        paragraphs = immutableListOf(
                                            buildUiTextList { addText(DynamicText(addEmployeeInfo.paragraph1)) },
                                            buildUiTextList {
                                                // Builds one paragraph piece by piece: paragraph2,
                                                // then a bold section holding the package name and
                                                // fee text, then an optional one-time fee, then the
                                                // tail. For example, paragraph2 "Your plan", name
                                                // "Basic", a recurring fee and tail "Thanks" give
                                                // "Your plan, <b>Basic …</b>. … Thanks".
                                                addText(DynamicText(addEmployeeInfo.paragraph2))
                                                addText(DynamicText(", <b>"))
                                                addText(DynamicText(productPackage.packageName))
                                                addText(DynamicText(" "))
                                                // The check is an exact float comparison: only 0f
                                                // picks the no-fee text, given just the frequency
                                                // and shown lowercased; any other value gets price,
                                                // currency and frequency.
                                                addText(
                                                    if (productPackage.recurringFeePrice == 0f) {
                                                        ResourceText(
                                                            resourceId = StringResources.product_packages_recurring_fee_not,
                                                            args = arrayOf<Any>(productPackage.recurrenceFrequencyText),
                                                            lowercase = true
                                                        )
                                                    } else {
                                                        ResourceText(
                                                            resourceId = StringResources.product_packages_recurring_fee,
                                                            args = arrayOf(productPackage.recurringFeePrice, productPackage.currency, productPackage.recurrenceFrequencyText),
                                                        )
                                                    },
                                                )
                                                // Closes the bold tag opened after paragraph2, so
                                                // the fee text sits inside it.
                                                addText(DynamicText("</b>."))
                                                // Skipped when oneTimeFee is null; otherwise it is
                                                // formatted with the same currency as the recurring
                                                // fee.
                                                productPackage.oneTimeFee?.let {
                                                    addText(
                                                        ResourceText(
                                                            resourceId = StringResources.product_packages_one_time_reg_fee,
                                                            args = arrayOf<Any>(it, productPackage.currency),
                                                        ),
                                                    )
                                                }
                                                // A leading space separates the tail from the
                                                // sentence before it.
                                                addText(DynamicText(" ${addEmployeeInfo.paragraph2Tail}"))
                                            },
                                        ).toImmutableList(),
                                        termsAndConditions = CorporateAddEmployeeScreenState.TermsAndConditions(
                                            text = termsAndConditions.text
                                                .replace("<b>", "")
                                                .replace("</b>", "")
                                                .replace("<u>", "")
                                                .replace("</u>", "")
                                                .let { message ->
                                                    var result = message
                                                    // Tags are stripped first, then each link's text is
                                                    // wrapped in an anchor wherever it appears. For
                                                    // example, "Accept <b>Terms</b>" with a link text
                                                    // "Terms" becomes "Accept <a
                                                    // href=\"url\">Terms</a>", and every occurrence of
                                                    // that text is linked.
                                                    termsAndConditions.links.forEach { link ->
                                                        result = result.replace(
                                                            link.text,
                                                            "<a href=\"${link.url}\">${link.text}</a>",
                                                        )
                                                    }
                                                    result
                                                },
                                            checkbox = if (termsAndConditions.isCheckboxRequired) {
                                                // Starts unchecked, so a required checkbox must be
                                                // ticked on each visit.
                                                CorporateAddEmployeeScreenState.TermsAndConditions.Checkbox(isChecked = false)
                                            } else {
                                                // Null marks that no checkbox is shown; the
                                                // submit-success reset keeps it null.
                                                null
                                            },
                                        ),
                                    ),
                                )
                            }
                        }

                        is Result5.Failure -> showRetryError(FormSetup)
                    }
                }
                // Reached as soon as the coroutine is launched, without waiting for the fetch to
                // finish.
                formHolderDelegate.hideLoading()
            } else {
                // the payment method can't be updated here, so hand over to payment setup
                _state.update { screenState ->
                    screenState.copy(
                        event = SingleEvent(
                            CorporateAddEmployeeEvent.PaymentSetupEvent(
                                it.isCorporate(),
                                navigationSource,
                            ),
                        ),
                    )
                }
            }
        } ?: showUnknownAccountError(CorporateException.UnknownCorporateAccountException("No corporate account found"))
    }
}
