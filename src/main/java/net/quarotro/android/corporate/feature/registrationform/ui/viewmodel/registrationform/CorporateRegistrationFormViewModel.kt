/*
 * Drives a corporate registration form screen: it reads where the screen was opened from and any
 * deep link in the saved state, sends analytics events, and picks the form mode from the deep
 * link. Four delegates supply navigation, form fields, submission and bottom-sheet behaviour.
 * Their flows are merged with the local MutableStateFlows into one uiState through
 * RegistrationFormStateReducer. onContinueClicked reads that uiState to choose between
 * onSubmitForm, onContactMe and retry. showGenericError turns a failed step into a sheet whose
 * retry and done actions both target that step.
 */
package net.quarotro.android.corporate.feature.registrationform.ui.viewmodel.registrationform

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.quarotro.android.corporate.feature.common.configdata.models.BusinessConfigFlags
import net.quarotro.android.corporate.feature.common.util.CorporateAdminAccountsFlow
import net.quarotro.android.corporate.feature.registrationform.ui.viewmodel.registrationform.delegate.formholder.FormHolderState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import net.quarotro.android.corporate.feature.common.exception.CorporateException
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider
import net.quarotro.android.corporate.feature.registrationform.ui.model.RegistrationFormMode
import net.quarotro.android.corporate.tracking.CorporateEventRecorder
import net.quarotro.android.corporate.tracking.CorporateTracking
import net.quarotro.android.corporate.tracking.registrationFlowVariantOf
import net.quarotro.android.utils.flow.combine
import net.quarotro.rally.components.ActionSlot
import unnamed.AccountStore
import unnamed.DelegatingTracker
import unnamed.CorporateAccountEvent
import unnamed.CorporateActionSheet
import unnamed.CorporateBottomSheetState
import unnamed.CorporateRegistrationFormController
import unnamed.CrashlyticsLogger
import unnamed.DropOffFormListener
import unnamed.FormEvent
import unnamed.FormSetupEvent
import unnamed.NavigationSourceSavedState
import unnamed.QuarotroDeepLinkReader
import unnamed.CorporateRegistrationEvent
import unnamed.RegistrationDetailsClosedEvent
import unnamed.RegistrationFormActions
import unnamed.RegistrationSubmittedEvent
import unnamed.SelectionState2
import unnamed.SingleEvent
import unnamed.CorporateRegistrationFormScreenState
import unnamed.DeepLinkClassifier
import unnamed.DeepLinkType
import unnamed.FormSubmissionDelegate
import unnamed.GenericErrorDoneAction
import unnamed.GenericErrorRetryAction
import unnamed.SheetDelegate
import net.quarotro.android.corporate.feature.common.ui.model.TextFieldModel
import unnamed.R.string as StringResources
import unnamed.UiText

/**
 * Calls to the four interfaces are served by the matching constructor objects. The same objects
 * are also kept as fields below, so their flows can be read directly when building uiState and the
 * drop-off model.
 */
class CorporateRegistrationFormViewModel(
    savedStateHandle: SavedStateHandle,
    uriExtractor: QuarotroDeepLinkReader,
    navigationSourceArgProvider: NavigationSourceSavedState,
    accountRepository: AccountStore,
    featureFlag: BusinessConfigFlags,
    navigateForwardDelegate: CorporateRegistrationFormController,
    sheetDelegate: SheetDelegate,
    formHolderDelegate: RegistrationFormActions,
    formSubmissionDelegate: FormSubmissionDelegate,
    tracking: CorporateEventRecorder,
    deepLinkClassifier: DeepLinkClassifier,
    errorRecorder: CrashlyticsLogger,
    corporateDropOffDelegate: DropOffFormListener,
    sharedViewModelScope: CoroutineScope,
) : ViewModel(),
    // The delegates' members are the view model's (the compiled class forwarded each of them).
    CorporateRegistrationFormController by navigateForwardDelegate,
    RegistrationFormActions by formHolderDelegate,
    FormSubmissionDelegate by formSubmissionDelegate,
    SheetDelegate by sheetDelegate {

    val featureFlags: BusinessConfigFlags = featureFlag
    val navigationDelegate: CorporateRegistrationFormController = navigateForwardDelegate
    val sheetDelegate: SheetDelegate = sheetDelegate
    val formHolderDelegate: RegistrationFormActions = formHolderDelegate
    val formSubmissionDelegate: FormSubmissionDelegate = formSubmissionDelegate
    val tracking: CorporateEventRecorder = tracking
    val deepLinkClassifier: DeepLinkClassifier = deepLinkClassifier
    val errorRecorder: CrashlyticsLogger = errorRecorder
    val corporateDropOffDelegate: DropOffFormListener = corporateDropOffDelegate
    val sharedViewModelScope: CoroutineScope = sharedViewModelScope
    /**
     * Read once at construction. It labels the start, close and submit events; the two deep-link
     * start events use fixed source strings instead.
     */
    val navigationSource: String = navigationSourceArgProvider.getNavigationSource()
    /**
     * Null when the saved state carries no deep link. initializeDeepLinkFlow then tracks a plain
     * start and sets the DEFAULT mode.
     */
    val deepLinkUri: Uri? = uriExtractor.findQuarotroDeepLink(savedStateHandle)
    /**
     * Fed into uiState next to formState. The methods here switch the isLoading field inside
     * formState, not this flow.
     */
    val isLoading = MutableStateFlow(false)
    /**
     * Its isLoading goes true once Continue passes validation and back to false in
     * showGenericError.
     */
    val formState = MutableStateFlow(CorporateRegistrationFormScreenState.FormState())
    val isFormEnabled = MutableStateFlow(true)
    /**
     * Starts at OnNone. trackRegistrationStarted moves it to OnDismissFlow, which then passes
     * through RedirectionFlowTransform together with the admin accounts.
     */
    val submissionState = MutableStateFlow<CorporateAccountEvent>(CorporateAccountEvent.OnNone)
    val uiState: StateFlow<CorporateRegistrationFormScreenState>

    init {
        val corporateAccountsFlow = CorporateAdminAccountsFlow(accountRepository.accountsFlow())
        // WhileSubscribed(5000L) keeps the account query and transform running for 5000 ms after
        // the last collector leaves, so a collector that reattaches within that window does not
        // restart them. Until the first collection the value is OnNone.
        val formModeFlow = combine(submissionState, corporateAccountsFlow, RedirectionFlowTransform(this))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), CorporateAccountEvent.OnNone)
        val navigationFormState = formHolderDelegate.formHolderState
        val wrapperFormState = formHolderDelegate.formStateFlow
        val observeUiState = formSubmissionDelegate.state
        val bottomSheetState = sheetDelegate.events
        val navigationEvents = navigateForwardDelegate.navigationEvents
        val builder = RegistrationFormStateReducer(this)
        // The reducer receives the latest values of the nine flows and builds the screen state
        // from them. The initial value is an empty CorporateRegistrationFormScreenState. Because
        // sharing is WhileSubscribed, uiState.value keeps that initial value while nothing
        // collects uiState.
        uiState = combine(
            isFormEnabled,
            isLoading,
            formState,
            navigationFormState,
            wrapperFormState,
            observeUiState,
            bottomSheetState,
            formModeFlow,
            navigationEvents,
            builder,
        ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), CorporateRegistrationFormScreenState())
        // (The startup task, launchSafely(RegistrationFormStartupTask(this, 0)), waits in
        // CorporateRegistrationFormViewModel.2.kt.)
        // This runs last in init, after uiState is assigned, because the mode it sets goes through
        // formHolderDelegate, whose flows are already combined above.
        initializeDeepLinkFlow()
    }

    /**
     * Reports the close event, then the drop-off data, then sets the dismiss event. This order
     * lets both reports read the form values before submissionState changes the mode flow.
     */
    fun trackRegistrationStarted() {
        // Example: an Unknown variant maps to RegistrationFlow.Unknown; any other variant maps to
        // SimplB2bRegFlow.
        val targetStatus = registrationFlowVariantOf(featureFlags.isSimplifiedRegistrationFlowEnabled)
        val version = if (targetStatus is CorporateTracking.RegistrationFlowVariant.Unknown) {
            RegistrationDetailsClosedEvent.RegistrationFlow.Unknown
        } else {
            RegistrationDetailsClosedEvent.RegistrationFlow.SimplB2bRegFlow
        }
        val analyticsRecorder: DelegatingTracker = tracking.analyticsRecorder
        analyticsRecorder.track(RegistrationDetailsClosedEvent(navigationSource, version))
        // Null values become empty strings, so the drop-off model never receives null text. Note
        // the argument order below: email comes before organizationName. The three trailing fields
        // are passed as null.
        val firstName = formHolderDelegate.firstNameErrorFlow.value ?: ""
        val lastName = formHolderDelegate.lastNameErrorFlow.value ?: ""
        val organizationName = formHolderDelegate.companyErrorFlow.value ?: ""
        val email = formHolderDelegate.emailErrorFlow.value ?: ""
        val currentInput = formHolderDelegate.currentInput ?: ""
        val dropOffModel = DropOffFormListener.DropOffModel(
            firstName,
            lastName,
            email,
            organizationName,
            currentInput,
            null,
            null,
            null,
        )
        corporateDropOffDelegate.onFormSubmitted(dropOffModel, false)
        // Set last. The new event reaches the screen through formModeFlow and
        // RedirectionFlowTransform.
        submissionState.update { CorporateAccountEvent.OnDismissFlow }
    }

    /**
     * targetStatus is the step that failed. The retry action, the done action and the sheet's
     * flowStepper all carry it, so either button acts on that same step.
     */
    fun showGenericError(targetStatus: FormEvent) {
        // (Its GenericErrorShown tracking waits in CorporateRegistrationFormViewModel.2.kt.)
        // Clearing isSubmitting first stops the form from staying in its submitting state behind
        // the error sheet.
        formState.update { it.copy(isLoading = false) }
        // Retry takes the PRIMARY slot and done takes the TERTIARY slot. The texts come from
        // string resources, so they follow the device locale.
        handleAction(
            CorporateBottomSheetState(
                title = UiText.ResourceText(StringResources.generic_error_title),
                body = UiText.ResourceText(StringResources.generic_error_message),
                actionOne = CorporateActionSheet(
                    ActionSlot.PRIMARY,
                    CorporateActionSheet.ActionButton(
                        UiText.ResourceText(StringResources.generic_retry),
                        GenericErrorRetryAction(this, targetStatus),
                    ),
                ),
                actionTwo = CorporateActionSheet(
                    ActionSlot.TERTIARY,
                    CorporateActionSheet.ActionButton(
                        UiText.ResourceText(StringResources.generic_done),
                        GenericErrorDoneAction(this, targetStatus),
                    ),
                ),
                flowStepper = targetStatus,
            ),
        )
    }

    /**
     * Called at the end of init. A null revampV2Variant passes null to fromName. Every path ends
     * in exactly one setupForm call.
     */
    fun initializeDeepLinkFlow() {
        val featureFlags = this.featureFlags
        val revampVariant = featureFlags.revampV2Variant
        val productPackageVariant =
            CorporateTracking.RevampV2ProductPackageExperimentVariant.fromName(revampVariant?.name)
        val status = registrationFlowVariantOf(featureFlags.isSimplifiedRegistrationFlowEnabled)
        val deepLinkClassifier = this.deepLinkClassifier
        val deepLink = this.deepLinkUri
        val tracking = this.tracking
        // Without a deep link, the start event carries navigationSource and the product package
        // variant.
        if (deepLink == null) {
            val version = if (status is CorporateTracking.RegistrationFlowVariant.Unknown) {
                CorporateRegistrationEvent.RegFlowVersion.Unknown
            } else {
                CorporateRegistrationEvent.RegFlowVersion.SimplB2bRegFlow
            }
            tracking.analyticsRecorder.track(
                CorporateRegistrationEvent(
                    navigationSource,
                    version,
                    CorporateEventRecorder.mapProductPackageVariant(productPackageVariant),
                ),
            )
        } else {
            // With a deep link, Registration and Contact links send the start event under a fixed
            // source label instead of navigationSource. An Unknown link sends no event; it only
            // logs an exception that includes the link. A None link does nothing here.
            when (val deepLinkType = deepLinkClassifier.classify(deepLink)) {
                is DeepLinkType.Registration -> {
                    val version = if (status is CorporateTracking.RegistrationFlowVariant.Unknown) {
                        CorporateRegistrationEvent.RegFlowVersion.Unknown
                    } else {
                        CorporateRegistrationEvent.RegFlowVersion.SimplB2bRegFlow
                    }
                    tracking.analyticsRecorder.track(
                        CorporateRegistrationEvent(
                            "B2B Registration DeepLink",
                            version,
                            CorporateEventRecorder.mapProductPackageVariant(productPackageVariant),
                        ),
                    )
                }
                is DeepLinkType.Contact -> {
                    val version = if (status is CorporateTracking.RegistrationFlowVariant.Unknown) {
                        CorporateRegistrationEvent.RegFlowVersion.Unknown
                    } else {
                        CorporateRegistrationEvent.RegFlowVersion.SimplB2bRegFlow
                    }
                    tracking.analyticsRecorder.track(
                        CorporateRegistrationEvent(
                            "B2B Contact DeepLink",
                            version,
                            CorporateEventRecorder.mapProductPackageVariant(productPackageVariant),
                        ),
                    )
                }
                is DeepLinkType.Unknown -> {
                    // The message appends deepLinkType.link, so the logged exception shows which
                    // link failed to classify.
                    val unknownDeepLinkException = CorporateException.UnknownDeepLinkException(
                        "Unknown deep link on the B2B Registration screen: " + deepLinkType.link,
                    )
                    errorRecorder.logException(unknownDeepLinkException)
                }
                is DeepLinkType.None -> Unit
            }
        }
        // Only a contact deep link switches the form away from the default mode.
        val mode = if (deepLink != null) {
            // The link is classified again here. Example: a Contact link gives CONTACT_ME, while
            // Registration, Unknown or None give DEFAULT.
            if (deepLinkClassifier.classify(deepLink) is DeepLinkType.Contact) {
                RegistrationFormMode.CONTACT_ME
            } else {
                RegistrationFormMode.DEFAULT
            }
        } else {
            RegistrationFormMode.DEFAULT
        }
        setupForm(mode)
    }

    /**
     * A valid form is tracked, marked loading and routed to one submission path. An invalid form
     * goes straight to retry with no tracking and no loading change.
     */
    fun onContinueClicked() {
        val uiState = this.uiState
        // Validity comes from uiState.value, so it reflects the last state the reducer produced.
        if (uiState.value.formState.isFormValid) {
            // This mapping uses a different enum from the start events: Unknown gives
            // FlowVersion.Default and any other variant gives Simplified.
            val targetStatus = registrationFlowVariantOf(featureFlags.isSimplifiedRegistrationFlowEnabled)
            val version = if (targetStatus is CorporateTracking.RegistrationFlowVariant.Unknown) {
                RegistrationSubmittedEvent.FlowVersion.Default
            } else {
                RegistrationSubmittedEvent.FlowVersion.Simplified
            }
            tracking.analyticsRecorder.track(RegistrationSubmittedEvent(navigationSource, version))
            formState.update { it.copy(isLoading = true) }
            // Target-country forms go to onSubmitForm with the company value and the
            // submitEnabledFlow value, each defaulting to "". The return skips onContactMe.
            if (uiState.value.isRegistrationTargetCountries) {
                onSubmitForm(
                    formHolderDelegate.companyErrorFlow.value ?: "",
                    formHolderDelegate.submitEnabledFlow.value ?: "",
                )
                return
            }
            // Non-target countries send all four field values to onContactMe, with null values
            // replaced by "".
            onContactMe(
                formHolderDelegate.firstNameErrorFlow.value ?: "",
                formHolderDelegate.lastNameErrorFlow.value ?: "",
                formHolderDelegate.companyErrorFlow.value ?: "",
                formHolderDelegate.emailErrorFlow.value ?: "",
            )
            return
        }
        // Reached only when isFormValid is false.
        retry()
    }
}
