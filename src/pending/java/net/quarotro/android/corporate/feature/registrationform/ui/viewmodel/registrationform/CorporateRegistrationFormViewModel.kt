package net.quarotro.android.corporate.feature.registrationform.ui.viewmodel.registrationform

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.quarotro.android.corporate.feature.common.configdata.models.CorporateFeatureFlags
import net.quarotro.android.corporate.feature.common.exception.CorporateException
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider
import net.quarotro.android.corporate.feature.registrationform.ui.model.RegistrationFormMode
import net.quarotro.android.corporate.tracking.CorporateTracker
import net.quarotro.android.corporate.tracking.CorporateTracking
import net.quarotro.android.corporate.tracking.registrationFlowVariantOf
import net.quarotro.android.extensions.launchSafely
import net.quarotro.android.utils.flow.combine
import net.quarotro.rally.components.ActionSlot
import unnamed.AccountRepository
import unnamed.DelegatingTracker
import unnamed.CorporateAccountEvent
import unnamed.CorporateAccounts
import unnamed.CorporateBottomSheetState
import unnamed.CorporateDropOffDelegate
import unnamed.CorporateRegistrationFormScreenState
import unnamed.DeepLinkClassifier
import unnamed.DeepLinkType
import unnamed.ErrorRecorder
import unnamed.FormHolderDelegate
import unnamed.FormHolderEvent
import unnamed.FormSubmissionDelegate
import unnamed.FormSubmissionEvent
import unnamed.FormUiEvent
import unnamed.GenericErrorDoneAction
import unnamed.GenericErrorRetryAction
import unnamed.NavigateForwardDelegate
import unnamed.NavigateForwardEvent
import unnamed.NavigationSourceArgProvider
import unnamed.OneTimeEvent
import unnamed.RegistrationClosedEvent
import unnamed.RegistrationFormStartupTask
import unnamed.RegistrationScreenViewedEvent
import unnamed.RegistrationSubmittedEvent
import unnamed.RetryTarget
import unnamed.SharedViewModelScope
import unnamed.SheetAction
import unnamed.SheetDelegate
import unnamed.StringResources
import unnamed.TextFieldModel
import unnamed.UiText
import unnamed.UriExtractor

/**
 * Android view model for the corporate registration form. It implements the delegate interfaces it
 * receives and forwards each call to them, so the screen talks to one object while form fields,
 * submission, sheets and navigation stay in their own delegates.
 */
class CorporateRegistrationFormViewModel(
    savedStateHandle: SavedStateHandle,
    uriExtractor: UriExtractor,
    navigationSourceArgProvider: NavigationSourceArgProvider,
    accountRepository: AccountRepository,
    featureFlag: CorporateFeatureFlags,
    navigateForwardDelegate: NavigateForwardDelegate,
    sheetDelegate: SheetDelegate,
    formHolderDelegate: FormHolderDelegate,
    formSubmissionDelegate: FormSubmissionDelegate,
    tracking: CorporateTracker,
    deepLinkClassifier: DeepLinkClassifier,
    errorRecorder: ErrorRecorder,
    corporateDropOffDelegate: CorporateDropOffDelegate,
    sharedViewModelScope: SharedViewModelScope,
) : ViewModel(), NavigateForwardDelegate, FormHolderDelegate, FormSubmissionDelegate, SheetDelegate {

    val featureFlags: CorporateFeatureFlags = featureFlag
    val navigationDelegate: NavigateForwardDelegate = navigateForwardDelegate
    val sheetDelegate: SheetDelegate = sheetDelegate
    val formHolderDelegate: FormHolderDelegate = formHolderDelegate
    val formSubmissionDelegate: FormSubmissionDelegate = formSubmissionDelegate
    val tracking: CorporateTracker = tracking
    val deepLinkClassifier: DeepLinkClassifier = deepLinkClassifier
    val errorRecorder: ErrorRecorder = errorRecorder
    val corporateDropOffDelegate: CorporateDropOffDelegate = corporateDropOffDelegate
    val sharedViewModelScope: SharedViewModelScope = sharedViewModelScope
    val navigationSource: String = navigationSourceArgProvider.getNavigationSource()
    /**
     * Null when the saved state holds no deep link. initializeDeepLinkFlow then tracks a plain
     * screen view and keeps the form in the default mode.
     */
    val deepLinkUri: Uri? = UriExtractor.findQuarotroDeepLink(savedStateHandle)
    val isLoading = MutableStateFlow(false)
    val formState = MutableStateFlow(CorporateRegistrationFormScreenState.FormState())
    val isFormEnabled = MutableStateFlow(true)
    val submissionState = MutableStateFlow<CorporateAccountEvent>(CorporateAccountEvent.OnNone)
    val uiState: StateFlow<CorporateRegistrationFormScreenState>

    init {
        val corporateAccountsFlow = CorporateAccounts.corporateAccountsFlow(accountRepository)
        // The redirection mode is derived from the latest submission event together with the
        // user's corporate accounts. Before either emits, the state flow holds OnNone.
        val formModeFlow = combine(submissionState, corporateAccountsFlow, RedirectionFlowTransform(this))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), CorporateAccountEvent.OnNone)
        val navigationFormState = formHolderDelegate.getUiEvents()
        val wrapperFormState = formHolderDelegate.formStateFlow()
        val observeUiState = formSubmissionDelegate.observeUiState()
        val bottomSheetState = sheetDelegate.getEvents()
        val navigationEvents = navigateForwardDelegate.getNavigationEvents()
        val builder = RegistrationFormStateReducer(this)
        // Every source feeds one screen state, and any emission from any of them rebuilds it
        // through the reducer. Until the first combined value arrives, collectors see a default
        // CorporateRegistrationFormScreenState.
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
        // The startup task runs through launchSafely in viewModelScope, so it is cancelled when
        // the view model is cleared.
        viewModelScope.launchSafely(RegistrationFormStartupTask(this, 0))
        // This runs last in init, after uiState is assigned, because the mode it sets goes through
        // formHolderDelegate, whose flows are already combined above.
        initializeDeepLinkFlow()
    }

    override fun formStateFlow(): StateFlow<OneTimeEvent<FormHolderEvent>> {
        return formHolderDelegate.formStateFlow()
    }

    override fun getEvents(): StateFlow<CorporateBottomSheetState> {
        return sheetDelegate.getEvents()
    }

    override fun observeUiState(): StateFlow<OneTimeEvent<FormSubmissionEvent>> {
        return formSubmissionDelegate.observeUiState()
    }

    override fun applyArgs(
        registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
        isContactFormEnabled: Boolean,
    ) {
        navigationDelegate.applyArgs(registrationFormArg, isContactFormEnabled)
    }

    override fun getNavigationEvents(): StateFlow<OneTimeEvent<NavigateForwardEvent>> {
        return navigationDelegate.getNavigationEvents()
    }

    override fun firstNameField(): TextFieldModel {
        return formHolderDelegate.firstNameField()
    }

    override fun lastNameField(): TextFieldModel {
        return formHolderDelegate.lastNameField()
    }

    override fun emailField(): TextFieldModel {
        return formHolderDelegate.emailField()
    }

    override fun organizationNameField(): TextFieldModel {
        return formHolderDelegate.organizationNameField()
    }

    override fun organizationNumberField(): TextFieldModel {
        return formHolderDelegate.organizationNumberField()
    }

    override fun setFirstName(value: String?) {
        formHolderDelegate.setFirstName(value)
    }

    override fun setLastName(value: String?) {
        formHolderDelegate.setLastName(value)
    }

    override fun setEmail(value: String?) {
        formHolderDelegate.setEmail(value)
    }

    override fun setPhone(value: String?) {
        formHolderDelegate.setPhone(value)
    }

    override fun setCompany(value: String?) {
        formHolderDelegate.setCompany(value)
    }

    override fun setAddress(value: String?) {
        formHolderDelegate.setAddress(value)
    }

    override fun setOrganizationId(organizationId: String) {
        formHolderDelegate.setOrganizationId(organizationId)
    }

    override fun setNameParts(value: String?, name: String) {
        formHolderDelegate.setNameParts(value, name)
    }

    override fun clearErrors() {
        formHolderDelegate.clearErrors()
    }

    override fun onSubmit() {
        formHolderDelegate.onSubmit()
    }

    override fun getCurrentInput(): String? {
        return formHolderDelegate.getCurrentInput()
    }

    override fun getUiEvents(): Flow<FormUiEvent> {
        return formHolderDelegate.getUiEvents()
    }

    override fun setFormMode(deepLinkRegistrationFormMode: RegistrationFormMode) {
        formHolderDelegate.setFormMode(deepLinkRegistrationFormMode)
    }

    override fun retry() {
        formHolderDelegate.retry()
    }

    override fun goBack() {
        formHolderDelegate.goBack()
    }

    override fun onDismiss2() {
        sheetDelegate.onDismiss2()
    }

    override fun dismiss() {
        formHolderDelegate.dismiss()
    }

    override fun submit() {
        formHolderDelegate.submit()
    }

    override fun handleAction(state: CorporateBottomSheetState) {
        sheetDelegate.handleAction(state)
    }

    override fun logEvent(firstName: String, lastName: String, organizationName: String, email: String) {
        formSubmissionDelegate.logEvent(firstName, lastName, organizationName, email)
    }

    override fun logScreen(organizationName: String, organizationNumber: String) {
        formSubmissionDelegate.logScreen(organizationName, organizationNumber)
    }

    /**
     * This records a RegistrationClosedEvent and a drop-off with whatever the fields hold at this
     * moment, then moves the submission state to OnDismissFlow. Despite the method name, it runs
     * when the flow is closed.
     */
    fun trackRegistrationStarted() {
        val targetStatus = registrationFlowVariantOf(featureFlags.isSimplifiedRegistrationFlowEnabled())
        val version = if (targetStatus is CorporateTracking.RegistrationFlowVariant.Unknown) {
            RegistrationClosedEvent.FlowVersion.Default
        } else {
            RegistrationClosedEvent.FlowVersion.Simplified
        }
        val analyticsRecorder: DelegatingTracker = tracking.analyticsRecorder
        analyticsRecorder.track(RegistrationClosedEvent(navigationSource, version))
        // Empty fields are sent as empty strings rather than null, so the drop-off model always
        // receives non-null text.
        val firstName = formHolderDelegate.firstNameField().text ?: ""
        val lastName = formHolderDelegate.lastNameField().text ?: ""
        val organizationName = formHolderDelegate.organizationNameField().text ?: ""
        val email = formHolderDelegate.emailField().text ?: ""
        val currentInput = formHolderDelegate.getCurrentInput() ?: ""
        val dropOffModel = CorporateDropOffDelegate.DropOffModel(
            firstName,
            lastName,
            email,
            organizationName,
            currentInput,
            null,
            null,
            null,
        )
        // The null slots and the false flag are passed as shown. Their meaning is defined by
        // CorporateDropOffDelegate.
        corporateDropOffDelegate.trackDropOff(dropOffModel, false)
        // Updating submissionState feeds formModeFlow, which is how the dismissal reaches uiState.
        submissionState.update { CorporateAccountEvent.OnDismissFlow }
    }

    /**
     * This shows a retry/done error sheet for the given target. The same target is handed to both
     * actions and to the sheet state, so whichever action the user picks knows what to retry or
     * close.
     */
    fun showGenericError(targetStatus: RetryTarget) {
        CorporateTracking.trackEvent(tracking, CorporateTracking.Event.GenericErrorShown)
        // Clearing isSubmitting first stops the form from staying in its submitting state behind
        // the error sheet.
        formState.update { it.copy(isSubmitting = false) }
        handleAction(
            CorporateBottomSheetState(
                UiText.ResourceText(StringResources.generic_error_title),
                UiText.ResourceText(StringResources.generic_error_message),
                SheetAction(
                    ActionSlot.PRIMARY,
                    SheetAction.Button(
                        UiText.ResourceText(StringResources.generic_retry),
                        GenericErrorRetryAction(this, targetStatus),
                    ),
                ),
                SheetAction(
                    ActionSlot.TERTIARY,
                    SheetAction.Button(
                        UiText.ResourceText(StringResources.generic_done),
                        GenericErrorDoneAction(this, targetStatus),
                    ),
                ),
                targetStatus,
            ),
        )
    }

    fun initializeDeepLinkFlow() {
        val featureFlags = this.featureFlags
        // A null variant reaches fromName as a null name, and the resolved value is passed to
        // every screen-view event below.
        val revampVariant = featureFlags.revampV2Variant()
        val productPackageVariant =
            CorporateTracking.RevampV2ProductPackageExperimentVariant.fromName(revampVariant?.name)
        val status = registrationFlowVariantOf(featureFlags.isSimplifiedRegistrationFlowEnabled())
        val deepLinkClassifier = this.deepLinkClassifier
        val deepLink = this.deepLinkUri
        val tracking = this.tracking
        // With no deep link, the screen view is attributed to the navigation source argument. Deep
        // link views instead use fixed source labels, so they can be told apart in analytics.
        if (deepLink == null) {
            val version = if (status is CorporateTracking.RegistrationFlowVariant.Unknown) {
                RegistrationScreenViewedEvent.FlowVersion.Default
            } else {
                RegistrationScreenViewedEvent.FlowVersion.Simplified
            }
            tracking.analyticsRecorder.track(
                RegistrationScreenViewedEvent(
                    navigationSource,
                    version,
                    CorporateTracker.productPackageVariant(productPackageVariant),
                ),
            )
        } else {
            when (val deepLinkType = deepLinkClassifier.classify(deepLink)) {
                is DeepLinkType.Registration -> {
                    val version = if (status is CorporateTracking.RegistrationFlowVariant.Unknown) {
                        RegistrationScreenViewedEvent.FlowVersion.Default
                    } else {
                        RegistrationScreenViewedEvent.FlowVersion.Simplified
                    }
                    tracking.analyticsRecorder.track(
                        RegistrationScreenViewedEvent(
                            "B2B Registration DeepLink",
                            version,
                            CorporateTracker.productPackageVariant(productPackageVariant),
                        ),
                    )
                }
                is DeepLinkType.Contact -> {
                    val version = if (status is CorporateTracking.RegistrationFlowVariant.Unknown) {
                        RegistrationScreenViewedEvent.FlowVersion.Default
                    } else {
                        RegistrationScreenViewedEvent.FlowVersion.Simplified
                    }
                    tracking.analyticsRecorder.track(
                        RegistrationScreenViewedEvent(
                            "B2B Contact DeepLink",
                            version,
                            CorporateTracker.productPackageVariant(productPackageVariant),
                        ),
                    )
                }
                is DeepLinkType.Unknown -> {
                    val unknownDeepLinkException = CorporateException.UnknownDeepLinkException(
                        "Unknown deep link on the B2B Registration screen: " + deepLinkType.link,
                    )
                    // An unrecognised deep link is only recorded as an error. The screen still
                    // opens, and the form falls back to the default mode below.
                    errorRecorder.record(unknownDeepLinkException)
                }
                is DeepLinkType.None -> Unit
            }
        }
        // Only a contact deep link switches the form away from the default mode.
        val mode = if (deepLink != null) {
            // The link is classified a second time here, separately from the tracking branch
            // above, so the mode decision does not depend on which tracking path ran.
            if (deepLinkClassifier.classify(deepLink) is DeepLinkType.Contact) {
                RegistrationFormMode.CONTACT_ME
            } else {
                RegistrationFormMode.DEFAULT
            }
        } else {
            RegistrationFormMode.DEFAULT
        }
        setFormMode(mode)
    }

    /**
     * Submission only goes ahead when the current combined uiState reports a valid form. Otherwise
     * retry() is delegated to the form holder.
     */
    fun onContinueClicked() {
        val uiState = this.uiState
        // This reads uiState.value, which stays at its initial default until the state flow has a
        // subscriber and has combined its sources.
        if (uiState.value.formState.isFormValid) {
            val targetStatus = registrationFlowVariantOf(featureFlags.isSimplifiedRegistrationFlowEnabled())
            val version = if (targetStatus is CorporateTracking.RegistrationFlowVariant.Unknown) {
                RegistrationSubmittedEvent.FlowVersion.Default
            } else {
                RegistrationSubmittedEvent.FlowVersion.Simplified
            }
            tracking.analyticsRecorder.track(RegistrationSubmittedEvent(navigationSource, version))
            // isSubmitting is set only after the submit event is tracked, and before the logScreen
            // or logEvent call hands off the submission.
            formState.update { it.copy(isSubmitting = true) }
            // In registration target countries, only the organization name and number are
            // submitted through logScreen. Everywhere else, the personal name, organization and
            // email are sent through logEvent. Exactly one of the two runs.
            if (uiState.value.isRegistrationTargetCountries) {
                logScreen(
                    formHolderDelegate.organizationNameField().text ?: "",
                    formHolderDelegate.organizationNumberField().text ?: "",
                )
                return
            }
            logEvent(
                formHolderDelegate.firstNameField().text ?: "",
                formHolderDelegate.lastNameField().text ?: "",
                formHolderDelegate.organizationNameField().text ?: "",
                formHolderDelegate.emailField().text ?: "",
            )
            return
        }
        retry()
    }
}
