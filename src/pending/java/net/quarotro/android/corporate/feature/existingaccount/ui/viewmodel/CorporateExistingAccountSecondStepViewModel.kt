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
import net.quarotro.android.corporate.tracking.CorporateTracking
import net.quarotro.android.extensions.awaitCancellation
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
import unnamed.SecondStepWatcher
import unnamed.SheetAction
import unnamed.SheetAction.ActionButton
import unnamed.SingleEvent
import unnamed.TrackingFlowStepper
import unnamed.UiText
import unnamed.ViewActionHandler

class CorporateExistingAccountSecondStepViewModel(
    navigationSourceArgProvider: NavigationSourceSavedState,
    val countryCode: String,
    val phoneNumber: String,
    val repository: CorporateDropOffRepositoryImpl,
    private val formHolderDelegate: ParkingFormContract,
    private val sheetDelegate: ViewActionHandler,
    val tracking: CorporateEventRecorder,
    private val sharedViewModelScope: CoroutineScope,
) : ViewModel(),
    ParkingFormContract by formHolderDelegate,
    ViewActionHandler by sheetDelegate {

    private val mutableState = MutableStateFlow(
        CorporateExistingAccountSecondStepScreenState(
            organizationName = formHolderDelegate.zoneName,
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

    private val navigationSource = navigationSourceArgProvider.navigationSource

    /**
     * The form holder supplies validity, fill and focus, and the sheet delegate supplies the
     * sheet, overwriting those fields of the local state; only isLoading and event come from the
     * local state.
     */
    val state: StateFlow<CorporateExistingAccountSecondStepScreenState> = combine(
        mutableState,
        formHolderDelegate.formState,
        sheetDelegate.events,
    ) { screenState, formHolderState, sheetState ->
        screenState.copy(
            organizationName = formHolderDelegate.zoneName,
            formState = screenState.formState.copy(
                isFormValid = formHolderState.isValid,
                isFormFilled = formHolderState.isFormCtaEnable,
                focusState = formHolderState.formFocusState,
            ),
            sheetState = sheetState,
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), mutableState.value)

    init {

        // The watcher is bound to viewModelScope and runs until that scope is cancelled when the
        // view model is cleared.
        viewModelScope.awaitCancellation(
            SecondStepWatcher(this),
        )
    }

    fun submitForm() {
        // Validity is read from the combined state, which mirrors the form holder's isValid; while
        // no collector is active this value may lag behind the form holder.
        if (state.value.formState.isFormValid) {
            tracking.analyticsRecorder.track(FormSubmitTapped())

            // Loading is set before the request starts so the form shows progress at once; only
            // the failure branch clears it, while success leaves it set and navigates away.
            mutableState.update {
                it.copy(
                    formState = it.formState.copy(isLoading = true),
                )
            }

            viewModelScope.launch {
                val companyName = formHolderDelegate.zoneName
                // The contact name is built from the duration and end time fields joined by a
                // space; if either text is null it becomes the string "null" in the request.
                val contactName = "${formHolderDelegate.duration.text} ${formHolderDelegate.endTime.text}"
                val email = formHolderDelegate.startTime.text.orEmpty()
                // A null plate number is sent as an empty string, so the request always carries a
                // non-null duns value.
                val duns = formHolderDelegate.plateNumber.orEmpty()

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
                        // The navigation event is wrapped in a SingleEvent so it is consumed once
                        // and not replayed when the state is collected again.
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
                        val flowStepper = TrackingFlowStepper

                        CorporateTracking.trackFormError(tracking, CorporateTracking.FormError.ServerError)

                        mutableState.update {
                            it.copy(
                                formState = it.formState.copy(isLoading = false),
                            )
                        }

                        // The error sheet offers retry, which resubmits through this view model,
                        // and done, which only dismisses the sheet.
                        handleAction(
                            state = CorporateBottomSheetState(
                                title = UiText.ResourceText(R.string.generic_error_title),
                                body = UiText.ResourceText(R.string.generic_error_message),
                                flowStepper = flowStepper,
                                actionOne = SheetAction(
                                    slot = ActionSlot.PRIMARY,
                                    action = ActionButton(
                                        title = UiText.ResourceText(R.string.generic_retry),
                                        onClick = ExistingAccountSubmitAction(
                                            actionHandler = this@CorporateExistingAccountSecondStepViewModel,
                                            flowStepper = flowStepper,
                                        ),
                                    ),
                                ),
                                actionTwo = SheetAction(
                                    slot = ActionSlot.TERTIARY,
                                    action = ActionButton(
                                        UiText.ResourceText(
                                            R.string.generic_done,
                                        ),
                                        onClick = ::dismissSheet,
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
