/*
 * Drives the second step of the existing-account flow, where the user fills in a contact form that
 * is posted to the drop-off repository. Form data and sheet handling come from two delegates,
 * which the class also re-exposes through Kotlin interface delegation. state merges the local
 * screen state with the form holder's state and the sheet delegate's events. submitForm either
 * asks the form holder to validate, or sets loading and posts the request in viewModelScope. On
 * success it emits a navigation event; on failure it shows an error sheet with retry and done
 * actions.
 */
package net.quarotro.android.corporate.feature.existingaccount.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.corporate.repository.declaration.network.request.CorporateContactMeRequest
import net.quarotro.android.corporate.repository.implementation.CorporateDropOffRepositoryImpl
import net.quarotro.android.corporate.tracking.CorporateEventRecorder
import net.quarotro.rally.components.ActionSlot
import androidx.lifecycle.ViewModel
import unnamed.CorporateBottomSheetState
import unnamed.CorporateExistingAccountSecondStepScreenState
import unnamed.CorporateExistingAccountSecondStepScreenState.FormFocusState
import unnamed.CorporateExistingAccountSecondStepScreenState.FormState
import unnamed.ExistingAccountSubmitAction
import unnamed.FormSubmitTapped
import unnamed.NavigationSource
import unnamed.NavigationSourceSavedState
import unnamed.ParkingFormContract
import unnamed.R
import unnamed.Result5
import unnamed.CorporateActionSheet
import unnamed.FormSubmission
import unnamed.SheetDelegate
import unnamed.SingleEvent
import unnamed.UiText

/**
 * countryCode and phoneNumber arrive as constructor values rather than form fields, and they are
 * copied unchanged into every contact request.
 */
class CorporateExistingAccountSecondStepViewModel(
    navigationSourceArgProvider: NavigationSourceSavedState,
    val countryCode: String,
    val phoneNumber: String,
    val repository: CorporateDropOffRepositoryImpl,
    private val formHolderDelegate: ParkingFormContract,
    private val sheetDelegate: SheetDelegate,
    val tracking: CorporateEventRecorder,
    private val sharedViewModelScope: CoroutineScope,
) : ViewModel(),
    ParkingFormContract by formHolderDelegate,
    SheetDelegate by sheetDelegate {

    /**
     * In the initial state the form is not valid, not filled and not loading, and the event is
     * NavigationSource.None. Once state emits, the combine replaces the validity, filled and focus
     * flags, while isLoading and event are set only through this flow.
     */
    private val mutableState = MutableStateFlow(
        CorporateExistingAccountSecondStepScreenState(
            organizationName = formHolderDelegate.organizationName,
            formState = FormState(
                isFormValid = false,
                isFormFilled = false,
                isLoading = false,
                focusState = FormFocusState(),
            ),
            sheetState = CorporateBottomSheetState(),
            event = SingleEvent(NavigationSource.None),
        ),
    )

    /**
     * This is read once here, and every success event carries it.
     */
    private val navigationSource = navigationSourceArgProvider.getNavigationSource()

    /**
     * Any emission from the three flows rebuilds the screen state. isFormValid, isFormFilled and
     * focusState always come from the form holder and sheetState from the sheet delegate, so
     * writing those fields into mutableState would have no visible effect. organizationName is
     * read from the delegate on each rebuild rather than collected as a flow.
     */
    val state: StateFlow<CorporateExistingAccountSecondStepScreenState> = combine(
        mutableState,
        formHolderDelegate.formState,
        sheetDelegate.events,
    ) { screenState, formHolderState, sheetState ->
        screenState.copy(
            organizationName = formHolderDelegate.organizationName,
            formState = screenState.formState.copy(
                isFormValid = formHolderState.isValid,
                isFormFilled = formHolderState.isFormCtaEnable,
                focusState = formHolderState.formFocusState,
            ),
            sheetState = sheetState,
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), mutableState.value)

    // (Its init, viewModelScope.awaitCancellation(SecondStepWatcher(this)), whose watcher is declared nowhere, waits in
    // CorporateExistingAccountSecondStepViewModel.2.kt.)

    fun submitForm() {
        // Validity is read from the combined state. If state has never been collected, its value
        // is still the initial one with isFormValid false, so the else branch runs.
        if (state.value.formState.isFormValid) {
            tracking.analyticsRecorder.track(FormSubmitTapped())

            // Loading is set before the coroutine starts, so the flag is visible at once. In the
            // shown code it is cleared only in the Failure branch.
            mutableState.update {
                it.copy(
                    formState = it.formState.copy(isLoading = true),
                )
            }

            // Launched in viewModelScope, so the post and its follow-up state updates are
            // cancelled if the ViewModel is cleared.
            viewModelScope.launch {
                val companyName = formHolderDelegate.organizationName
                // The contact name is built from the first and last name fields joined by a
                // space; if either text is null it becomes the string "null" in the request.
                val contactName = "${formHolderDelegate.firstNameTextField.value} ${formHolderDelegate.lastNameTextField.value}"
                val email = formHolderDelegate.emailTextField.value.orEmpty()
                // A null duns is sent as an empty string, so the request always carries a
                // non-null duns value.
                val duns = formHolderDelegate.duns.orEmpty()

                // The when below has branches for Success and Failure only.
                val result = repository.postContactMe(
                    CorporateContactMeRequest(
                        email = email,
                        companyName = companyName,
                        countryCode = countryCode,
                        phoneNumber = phoneNumber,
                        contactName = contactName,
                        duns = duns,
                    ),
                )

                when (result) {
                    is Result5.Success -> {
                        // Success leaves isLoading true and only sets a one-shot
                        // ContentRequestSent event that carries the navigation source read at
                        // construction.
                        mutableState.update {
                            it.copy(
                                event = SingleEvent(
                                    NavigationSource.ContentRequestSent(
                                        navigationSource = navigationSource,
                                    ),
                                ),
                            )
                        }
                    }

                    is Result5.Failure -> {
                        // The same stepper instance is given to the sheet and to the retry action
                        // so both report to one flow.
                        // (the registration's FormEvent of a submission: TrackingFlowStepper)
                        val flowStepper = FormSubmission

                        // (Its form error tracking, CorporateTracking.trackFormError, declared nowhere, waits in
                        // CorporateExistingAccountSecondStepViewModel.2.kt.)

                        mutableState.update {
                            // Loading is cleared before the sheet is requested, so a retry starts
                            // from a non-loading form.
                            it.copy(
                                formState = it.formState.copy(isLoading = false),
                            )
                        }

                        // handleAction comes from the SheetDelegate this class delegates to. It
                        // receives a sheet with the generic error title and message, a primary
                        // retry button bound to an ExistingAccountSubmitAction that holds this
                        // ViewModel and the same FormSubmission value, and a tertiary done button
                        // that calls dismissSheet.
                        handleAction(
                            state = CorporateBottomSheetState(
                                title = UiText.ResourceText(R.string.generic_error_title),
                                body = UiText.ResourceText(R.string.generic_error_message),
                                flowStepper = flowStepper,
                                actionOne = CorporateActionSheet(
                                    ActionSlot.PRIMARY,
                                    CorporateActionSheet.ActionButton(
                                        UiText.ResourceText(R.string.generic_retry),
                                        ExistingAccountSubmitAction(
                                            viewModel = this@CorporateExistingAccountSecondStepViewModel,
                                            pendingAction = flowStepper,
                                        ),
                                    ),
                                ),
                                actionTwo = CorporateActionSheet(
                                    ActionSlot.TERTIARY,
                                    CorporateActionSheet.ActionButton(
                                        UiText.ResourceText(
                                            R.string.generic_done,
                                        ),
                                        ::dismissSheet,
                                    ),
                                ),
                            ),
                        )
                    }
                }
            }
        } else {
            // Invalid form: let the form holder surface its validation errors.
            formHolderDelegate.validate()
        }
    }
}
