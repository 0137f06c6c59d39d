/*
 * Drives the organization-details edit screen by merging submission flags, a dismiss target, a
 * conflicting-number message and the form delegate's state into one screen state, and by sending
 * changed fields to the registration repository. onSubmit needs a billing account and an enabled
 * form. It then updates the email and the organization details in turn, and only when their fields
 * changed, mapping each reply to a FormResult. If at least one part succeeded it records tracking
 * and refetches the profile before ending the submission. Otherwise finishSubmission runs at once.
 * Validation failures send their messages back into the form holder or open a bottom sheet.
 */
package net.quarotro.android.corporate.feature.organizationdetails.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.ProfileStatusResult
import net.quarotro.android.corporate.feature.common.configdata.models.BusinessConfigFlags
import net.quarotro.android.corporate.feature.common.exception.CorporateException
import net.quarotro.android.corporate.feature.organizationdetails.ui.viewmodel.FormResult.Error as ErrorResult
import net.quarotro.android.corporate.feature.organizationdetails.ui.viewmodel.FormResult.Success as SuccessResult
import net.quarotro.android.corporate.feature.organizationdetails.ui.viewmodel.FormResult.ValidationError as ValidationErrorResult
import net.quarotro.android.corporate.feature.organizationdetails.ui.viewmodel.delegate.BottomSheetType
import net.quarotro.android.corporate.feature.organizationdetails.ui.viewmodel.delegate.OrganizationDetailsScreenState
import net.quarotro.android.corporate.repository.implementation.CorporateRegistrationFormRepositoryImpl
import net.quarotro.android.corporate.tracking.CorporateEventRecorder
import net.quarotro.android.corporate.tracking.CorporateTracking
import net.quarotro.android.corporate.tracking.registrationFlowVariantOf
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.epclient.web.data.BillingAccount
import net.quarotro.android.extensions.awaitCancellation
import unnamed.AccountStore
import androidx.lifecycle.ViewModel
import unnamed.BottomSheetDelegate
import unnamed.CorporateAccounts
import unnamed.CorporateOrganizationDetailsScreenState
import kotlinx.coroutines.CoroutineScope
import unnamed.CrashlyticsLogger
import unnamed.DismissTarget
import net.quarotro.android.corporate.feature.organizationdetails.ui.viewmodel.delegate.FormHolderDelegate
import unnamed.NavigationSourceSavedState
import unnamed.OrganizationValidation
import unnamed.ParkingUserArgs
import unnamed.ProfileStatusSource
import unnamed.Result5

/**
 * The navigation source and the corporate account are resolved once, at construction, from the
 * saved arguments and the account store, so later changes to those sources are not seen by this
 * instance.
 */
internal class CorporateOrganizationDetailsViewModel constructor(
    navigationSourceArgProvider: NavigationSourceSavedState,
    parkingUserIdArgProvider: ParkingUserArgs,
    accountRepository: AccountStore,
    private val profileRepository: ProfileStatusSource,
    private val repository: CorporateRegistrationFormRepositoryImpl,
    internal val tracking: CorporateEventRecorder,
    private val errorRecorder: CrashlyticsLogger,
    internal val featureFlag: BusinessConfigFlags,
    internal val formHolder: FormHolderDelegate,
    internal val bottomSheet: BottomSheetDelegate,
    private val sharedViewModelScope: CoroutineScope
) : ViewModel() {
    internal val navigationSourceName: String = navigationSourceArgProvider.getNavigationSource()
    internal val corporateAccount: Account? =
        CorporateAccounts.findCorporateAccount(
            parkingUserIdArgProvider.parkingUserId,
            accountRepository
        ) // null in unexpected cases

    /**
     * Shown as the CTA loading flag; set when a submission starts and cleared either after a
     * successful profile fetch or in finishSubmission.
     */
    private val isSubmitting = MutableStateFlow(false)
    /**
     * Shows the confirmation pop-up; set only when both updates returned Success and the profile
     * fetch returned NetworkSuccess.
     */
    internal val isDone = MutableStateFlow(false)
    /**
     * Empty until the repository reports the organization number as in use; the stored message
     * becomes the bottom-sheet description and is never reset here.
     */
    private val conflictingOrgNumberError = MutableStateFlow("")
    /**
     * Switched to OnDismissPage when no billing account exists or the form is not enabled at
     * submit time.
     */
    internal val uiState = MutableStateFlow<DismissTarget>(DismissTarget.None)

    /**
     * Any emission from the five sources rebuilds the screen state. The onEach side effect calls
     * formHolder.onRefresh for every DataRefreshing emission, but only while upstream is
     * collected, which WhileSubscribed keeps alive for 5000 ms after the last subscriber leaves.
     */
    val state: StateFlow<CorporateOrganizationDetailsScreenState> = combine(
        isSubmitting,
        isDone,
        uiState,
        conflictingOrgNumberError,
        formHolder.state.onEach { state: OrganizationDetailsScreenState ->
            if (state is OrganizationDetailsScreenState.DataRefreshing) formHolder.onRefresh()
        }
    ) { isSubmitting: Boolean,
        isDone: Boolean,
        dismissTarget: DismissTarget,
        conflictingOrgNumber: String,
        organizationDetailsFormState: OrganizationDetailsScreenState ->
        val isListScreenRefreshing =
            isSubmitting || organizationDetailsFormState is OrganizationDetailsScreenState.DataRefreshing
        // Preloading disables the CTA; for example, DataPreloading with isSubmitting false gives
        // isDataPreloading true, isEnabled false and isLoading false.
        val isListScreenLoading =
            organizationDetailsFormState is OrganizationDetailsScreenState.DataPreloading
        // An Error form state overrides uiState, so the page is dismissed whatever value uiState
        // holds.
        val dismissTarget =
            if (organizationDetailsFormState is OrganizationDetailsScreenState.Error) {
                DismissTarget.OnDismissPage
            } else dismissTarget

        CorporateOrganizationDetailsScreenState(
            isDataPreloading = isListScreenLoading,
            ctaState = CorporateOrganizationDetailsScreenState.CtaState(
                isLoading = isListScreenRefreshing,
                isEnabled = !isListScreenLoading
            ),
            isConfirmationPopUpVisible = isDone,
            organizationInUseBottomSheetDescription = conflictingOrgNumber,
            event = dismissTarget
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = CorporateOrganizationDetailsScreenState()
    )

    init {
        viewModelScope.awaitCancellation {
            corporateAccount?.billingAccount?.id?.let { accountId ->
                sharedViewModelScope
                    // dropUpdateInProgress is declared nowhere and nothing in the tree marks an update in progress.
                    .awaitCancellation { /* repository.dropUpdateInProgress(accountId) */ }
            }
        }
    }

    /**
     * A null primary value is sent as an empty string; this path maps only to Success or Error and
     * never to ValidationError.
     */
    suspend fun updateCorporateEmail(billingAccount: BillingAccount): FormResult {
        val newCorporateEmail = formHolder.primary.value?.trim() ?: ""
        val result = repository.updateBillingAccountEmail(
            accountId = billingAccount.id,
            email = newCorporateEmail
        )
        return when (result) {
            is Result5.Success -> SuccessResult
            is Result5.Failure -> ErrorResult
        }
    }

    /**
     * Name and number are trimmed, and null becomes empty. Validation data other than the two
     * handled cases, and any Success without it, counts as SuccessResult.
     */
    suspend fun updateOrganizationDetails(billingAccount: BillingAccount): FormResult {
        val newOrganizationName = formHolder.secondary.value?.trim() ?: ""
        val newOrganizationNumber = formHolder.footer.value?.trim() ?: ""
        return when (val result = repository.updateOrganizationDetails(
            accountId = billingAccount.id,
            organizationName = newOrganizationName,
            organizationNumber = newOrganizationNumber
        )) {
            is Result5.Success -> when (val data = result.data) {
                is OrganizationValidation.InvalidOrganizationDetails -> {
                    // A blank or null name error is ignored; a non-blank one is pushed into the
                    // form and tracked as flow type B.
                    data.organizationNameError?.takeIf { error -> error.isNotBlank() }?.let { error ->
                        formHolder.onTextChanged(error)
                        formHolder.onBackClick()
                        tracking.trackRegistrationFlowTypeB(
                            from = navigationSourceName,
                            registrationFlowVariant = registrationFlowVariantOf(
                                isSimplified = featureFlag.isSimplifiedRegistrationFlowEnabled
                            )
                        )
                    }
                    // Handled separately from the name error, so both errors can be applied and
                    // tracked twice in one response.
                    data.organizationNumberError?.takeIf { error -> error.isNotBlank() }?.let { error ->
                        formHolder.onInputSubmitted(error)
                        formHolder.onContinueClick()
                        tracking.trackRegistrationFlowTypeB(
                            from = navigationSourceName,
                            registrationFlowVariant = registrationFlowVariantOf(
                                isSimplified = featureFlag.isSimplifiedRegistrationFlowEnabled
                            )
                        )
                    }
                    // Returned even when both error fields were null or blank, so the caller
                    // treats the submission as not successful.
                    ValidationErrorResult
                }
                is OrganizationValidation.OrganizationNumberInUse -> {
                    // Stored before the sheet opens so the combined state already carries the
                    // description when the sheet is shown.
                    conflictingOrgNumberError.update {
                        data.errorMessage
                    }
                    bottomSheet.showBottomSheet(type = BottomSheetType.ORGANIZATION_IN_USE)
                    tracking.trackRegistrationFlowTypeA(
                        from = navigationSourceName,
                        registrationFlowVariant = registrationFlowVariantOf(
                            isSimplified = featureFlag.isSimplifiedRegistrationFlowEnabled
                        )
                    )
                    ValidationErrorResult
                }
                else -> SuccessResult
            }
            is Result5.Failure -> ErrorResult
        }
    }

    fun trackFormOpened() {
        tracking.trackRegistrationDetailsClosed(
            from = navigationSourceName,
            registrationFlowVariant = registrationFlowVariantOf(
                isSimplified = featureFlag.isSimplifiedRegistrationFlowEnabled
            )
        )
    }

    /**
     * Returns early without launching any work when the account has no billing account or the form
     * is disabled.
     */
    fun onSubmit() {
        // A missing billing account is logged and tracked, and dismisses the page through
        // reportError.
        val billingAccount = corporateAccount?.billingAccount ?: run {
            reportError(CorporateException.UnknownCorporateAccountException(reason = "No billing account found"))
            return
        }
        if (formHolder.isEnabled) {
            isSubmitting.getAndUpdate { true }
        } else {
            uiState.update { DismissTarget.OnDismissPage }
            return
        }
        // Called synchronously, before the coroutine starts either update.
        formHolder.onRetry()
        // The two updates run one after the other in this coroutine, email first; an unchanged
        // part counts as SuccessResult without a network call.
        viewModelScope.launch {
            val updateEmailResult = if (formHolder.primary.isChanged) {
                updateCorporateEmail(billingAccount)
            } else {
                SuccessResult
            }
            val updateOrganizationDetailsResult = if (
                formHolder.secondary.isChanged ||
                formHolder.footer.isChanged
            ) {
                updateOrganizationDetails(billingAccount)
            } else {
                SuccessResult
            }

            // Only one branch runs: a successful email update refreshes the form, and onClear is
            // reached only when the email part failed but the details succeeded.
            if (updateEmailResult is SuccessResult) {
                formHolder.refresh()
            } else if (updateOrganizationDetailsResult is SuccessResult) {
                formHolder.onClear()
            }

            // Nothing is tracked and the profile is not refreshed when both parts failed; that
            // path goes straight to finishSubmission.
            if (updateEmailResult is SuccessResult || updateOrganizationDetailsResult is SuccessResult) {
                // The flags report which fields changed, not which updates succeeded.
                tracking.trackRegistrationDetailsAdded(
                    from = navigationSourceName,
                    businessName = formHolder.secondary.isChanged,
                    orgNumber = formHolder.footer.isChanged,
                    email = formHolder.primary.isChanged,
                    registrationFlowVariant = registrationFlowVariantOf(
                        isSimplified = featureFlag.isSimplifiedRegistrationFlowEnabled
                    )
                )

                // The profile is refreshed before the submission is finished
                viewModelScope.launch {
                    // Runs in a second coroutine, so the outer one ends while the fetch is
                    // pending; isSubmitting stays true until this block finishes.
                    val updatedProfileStatus = profileRepository.fetchProfile()
                    if (updatedProfileStatus is ProfileStatusResult.NetworkSuccess) {
                        formHolder.onCloseClick()
                        isSubmitting.update { false }
                        // Example: email Success with details ValidationError skips the pop-up and
                        // calls finishSubmission(false), so no generic error sheet appears.
                        if (updateEmailResult is SuccessResult && updateOrganizationDetailsResult is SuccessResult) {
                            isDone.update { true }
                        } else {
                            val error =
                                updateEmailResult is ErrorResult || updateOrganizationDetailsResult is ErrorResult
                            finishSubmission(error)
                        }
                    } else {
                        // A failed profile fetch shows the generic error even when both updates
                        // succeeded.
                        finishSubmission(true)
                    }
                }
            } else {
                // Example: two ValidationError results give false, so no generic sheet appears; a
                // single Error result gives true.
                finishSubmission(
                    updateEmailResult is ErrorResult || updateOrganizationDetailsResult is ErrorResult
                )
            }
        }
    }

    /**
     * Marks the page for dismissal after tracking and logging the exception.
     */
    internal fun reportError(
        exception: CorporateException.UnknownCorporateAccountException
    ) {
        tracking.trackCorporateSectionError(errorType = CorporateTracking.CorporateSectionError.INVALID_FORM)
        errorRecorder.logException(err = exception)
        uiState.update { DismissTarget.OnDismissPage }
    }

    /**
     * Every call clears isSubmitting, calls formHolder.onStart and records an INVALID_FORM error,
     * including calls where error is false; the generic bottom sheet opens only when error is
     * true.
     */
    private fun finishSubmission(
        error: Boolean
    ) {
        isSubmitting.getAndUpdate { false }
        formHolder.onStart()
        tracking.trackCorporateSectionError(errorType = CorporateTracking.CorporateSectionError.INVALID_FORM)
        if (error) {
            bottomSheet.showBottomSheet(type = BottomSheetType.GENERIC_ERROR)
        }
    }
}
