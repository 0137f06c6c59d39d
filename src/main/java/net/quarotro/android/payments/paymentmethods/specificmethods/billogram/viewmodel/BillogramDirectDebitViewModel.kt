/*
 * Drives a direct debit signup screen: it collects the user's details from a form, registers them
 * with the repository, opens the bank's verification page in a web view, and then confirms the
 * registration. A private uiState flow is combined with the form's input and validity, the bottom
 * sheet state and the form holder's billing info state into the public viewState that the screen
 * reads. The web view client calls back into this view model through its listener methods, and
 * those callbacks move the flow forward. The registration reference is saved by
 * registerBillogramDirectDebit and must be there when onVerificationSuccessful runs. In the B2B
 * flow with a non-private account, the organization details are updated first, and registration
 * starts only once they are accepted.
 */
package net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel

import android.net.Uri
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.corporate.repository.implementation.CorporateRegistrationFormRepositoryImpl
import net.quarotro.android.extensions.awaitCancellation
import net.quarotro.android.payments.core.PaymentMethodName
import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.repo.BillogramDirectDebitRepositoryImpl
import unnamed.BillogramDirectDebitState
import net.quarotro.android.payments.repo.paymentmethods.models.directdebit.request.BillogramDirectDebitRegisterRequest
import net.quarotro.android.payments.repo.paymentmethods.models.directdebit.response.DirectDebitB2BBillingInfo
import unnamed.B2BInfo
import unnamed.BillogramBottomSheetState
import unnamed.BillogramDirectDebitTracker
import unnamed.BillogramWebViewClient
import unnamed.CheckoutResult
import unnamed.CrashlyticsLogger
import unnamed.CtaButtonState
import unnamed.CtaButtonType
import unnamed.DirectDebitRegisterResult
import unnamed.DirectDebitSetResult
import unnamed.HeaderState
import unnamed.NavArguments
import unnamed.ConnectivityChecker
import unnamed.Result5
import unnamed.OrganizationValidation
import unnamed.PaymentAnalyticsReporter
import unnamed.PaymentDataRepository
import unnamed.PaymentRepository
import unnamed.PhoneUserHelper
import unnamed.RegistrationState
import unnamed.TextFieldState
import unnamed.WebViewState
import unnamed.getLongFromHandle
import unnamed.getOptionalStringFromHandle

/**
 * The class is its own web view listener, so page loads, URL changes and page errors from
 * webViewClient come back into onPageLoaded, onUrlChanged and onPageError.
 */
class BillogramDirectDebitViewModel(
    savedStateHandle: SavedStateHandle,
    webViewClientFactory: BillogramWebViewClient.Factory,
    private val repository: BillogramDirectDebitRepositoryImpl,
    private val paymentMethodsRepository: PaymentRepository,
    private val paymentDataRepo: PaymentDataRepository,
    private val phoneUserHelper: PhoneUserHelper,
    private val networkUtils: ConnectivityChecker,
    private val paymentsTracking: PaymentAnalyticsReporter,
    private val errorRecorder: CrashlyticsLogger,
    internal val tracker: BillogramDirectDebitTracker,
    private val corporateRegistrationRepository: CorporateRegistrationFormRepositoryImpl,
    private val isB2b: Boolean,
    private val sharedViewModelScope: CoroutineScope,
    internal val bottomSheet: BillogramBottomSheetState,
    internal val formHolder: FormHolder,
) : ViewModel(), BillogramWebViewClient.Listener {
    /**
     * Set only when a register call succeeds and read once verification succeeds; if it is still
     * null at that point, the flow ends in a registration error.
     */
    var registrationReference: String? = null

    private val paymentId = NavArguments.PAYMENT_ID.getLongFromHandle(savedStateHandle)
    /**
     * Captured once at construction and later passed to recordPaymentMethodSwitch; it is null when
     * the repository has no entry for paymentId.
     */
    private val paymentMethod = paymentDataRepo.findByBillingAccountId(paymentId)?.paymentDevice?.paymentMethod
    private val customerId = NavArguments.CUSTOMER_ID.getLongFromHandle(savedStateHandle)
    private val paymentReference = NavArguments.PAYMENT_REFERENCE.getOptionalStringFromHandle(savedStateHandle)

    val webViewClient = webViewClientFactory.create(this, "")

    private val uiState =
        MutableStateFlow(
            BillogramDirectDebitState(
                bannerType = HeaderState.Empty,
                countryIso = phoneUserHelper.countryIso,
                showInfoText = false,
                b2BInfo = null,
                ctaButtonState = CtaButtonState(),
                isCtaButtonEnabled = false,
                showWebView = false,
                webViewState = null,
                showNoNetworkConnectionModal = false,
                popUpState = null,
                bottomSheetVisibilityState = BillogramDirectDebitState.BottomSheetVisibilityState(false, false, false),
                organizationInUseBottomSheetDescription = null,
                shouldShowExitConfirmation = false,
            ),
        )

    /**
     * The combine arguments map to createState by position, so hasFormInput() feeds its
     * shouldShowExitConfirmation parameter and bottomSheet.state feeds currentSheet. Once
     * subscribers are gone, upstream work stops after 5 seconds, and until the first combined
     * value arrives the snapshot of uiState is shown.
     */
    val viewState: StateFlow<BillogramDirectDebitState> =
        combine(
            uiState,
            hasFormInput(),
            bottomSheet.state,
            isFormValid(),
            formHolder.formState.mapLatest { formHolderState ->
                when (formHolderState) {
                    is BillogramFormState.Content -> onBillingInfoReceived(formHolderState.billingInfo)
                    is BillogramFormState.Error, is BillogramFormState.Empty -> onBillingInfoReceived(null)
                    is BillogramFormState.Loading -> Unit
                }
                // The form state itself passes through unchanged; the billing info side effects
                // above run only while viewState is being collected.
                formHolderState
            },
            ::createState,
        ).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            uiState.value,
        )

    init {
        // The only place sharedViewModelScope is cancelled is this block, which is handed to the
        // awaitCancellation extension on viewModelScope.
        viewModelScope.awaitCancellation { sharedViewModelScope.cancel() }
    }

    // True as soon as any enabled field holds some input
    private fun hasFormInput(): StateFlow<Boolean> =
        combine(
            snapshotFlow { formHolder.firstName },
            snapshotFlow { formHolder.lastName },
            snapshotFlow { formHolder.email },
            snapshotFlow { formHolder.streetAddress },
            snapshotFlow { formHolder.zipCode },
            snapshotFlow { formHolder.city },
            snapshotFlow { formHolder.reference },
            snapshotFlow { formHolder.organizationName },
            snapshotFlow { formHolder.organizationNumber },
        ) { states ->
            val nonNullableStates = states.filterNotNull().filter { it.isEnabled }

            // Null fields, meaning the organization fields that are absent, and disabled fields
            // are ignored, so a disabled field that still holds text does not count as input.
            return@combine nonNullableStates.any { it.value.isNotEmpty() }
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            initialValue = false,
        )

    private fun isFormValid(): StateFlow<Boolean> =
        combine(
            snapshotFlow { formHolder.firstName },
            snapshotFlow { formHolder.lastName },
            snapshotFlow { formHolder.email },
            snapshotFlow { formHolder.streetAddress },
            snapshotFlow { formHolder.zipCode },
            snapshotFlow { formHolder.city },
            snapshotFlow { formHolder.reference },
            snapshotFlow { formHolder.organizationName },
            snapshotFlow { formHolder.organizationNumber },
        ) { states ->
            val nonNullableStates = states.filterNotNull().filter { it.isEnabled }

            // A field whose isValid is null counts as invalid. For example, if two fields are
            // enabled and one has isValid null, the result is false. If no field is enabled, the
            // form counts as valid.
            return@combine nonNullableStates.isEmpty() || nonNullableStates.all { it.isValid == true }
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            initialValue = false,
        )

    private fun onBillingInfoReceived(billingInfo: DirectDebitB2BBillingInfo?) {
        // The screen-seen event reports whether a contact-us link exists, and it reports false
        // when no billing info arrived.
        tracker.trackScreenSeenEvent(billingInfo?.contactUsLink != null)

        // Invalid billing info clears the form and turns the button into an info text button,
        // which createState keeps enabled whatever the form state is.
        if (billingInfo != null && !billingInfo.isValid) {
            formHolder.clearAll()

            uiState.update { currentState ->
                currentState.copy(
                    ctaButtonState = CtaButtonState(CtaButtonType.InfoText(billingInfo.bannerErrorText)),
                )
            }
        }
    }

    private fun createState(
        state: BillogramDirectDebitState,
        shouldShowExitConfirmation: Boolean,
        currentSheet: BillogramBottomSheet?,
        isFormValid: Boolean,
        formHolderState: BillogramFormState,
    ): BillogramDirectDebitState {
        // At most one of the three flags can be true, because each is compared against the same
        // single current sheet.
        val bottomSheetVisibilityState =
            state.bottomSheetVisibilityState.copy(
                isExitConfirmationVisible = currentSheet == BillogramBottomSheet.EXIT_CONFIRMATION,
                isOrganizationInUseVisible = currentSheet == BillogramBottomSheet.ORGANIZATION_IN_USE,
                isGenericErrorVisible = currentSheet == BillogramBottomSheet.GENERIC_ERROR,
            )
        // A button showing an info text stays enabled regardless of the form
        val isCtaButtonEnabled =
            when (state.ctaButtonState.type) {
                is CtaButtonType.InfoText -> true
                is CtaButtonType.Default -> isFormValid
            }
        // While the form state is Loading or Error, its popup replaces any popup held in uiState.
        // Content and Empty produce null, which leaves the uiState popup in place.
        val popUpState =
            when (formHolderState) {
                is BillogramFormState.Loading -> RegistrationState.Loading
                // RegistrationState has no billing info error (BillingInfoError, another form's): its popup is the general one.
                is BillogramFormState.Error -> RegistrationState.GeneralError
                else -> null
            }
        val b2BInfo =
            if (formHolderState is BillogramFormState.Content) {
                B2BInfo(
                    formHolderState.billingInfo.companyName,
                    formHolderState.billingInfo.companyRegistrationNumber,
                )
            } else {
                null
            }
        // For Content without a contact-us link this is null, so outside B2B the earlier
        // bannerType is kept. Every other form state resets the banner to HeaderState.Empty.
        val bannerType =
            if (formHolderState is BillogramFormState.Content) {
                formHolderState.billingInfo.contactUsLink?.let { HeaderState.ContactUs(it) }
            } else {
                HeaderState.Empty
            }

        // Values derived from the billing info are ignored in the B2B flow
        return state.copy(
            bannerType = bannerType?.takeIf { !isB2b } ?: state.bannerType,
            showInfoText = paymentDataRepo.findByBillingAccountId(paymentId)?.isPrivate != false,
            b2BInfo = b2BInfo?.takeIf { !isB2b } ?: state.b2BInfo,
            isCtaButtonEnabled = isCtaButtonEnabled,
            popUpState = popUpState?.takeIf { !isB2b } ?: state.popUpState,
            bottomSheetVisibilityState = bottomSheetVisibilityState,
            shouldShowExitConfirmation = shouldShowExitConfirmation,
        )
    }

    override fun onPageLoaded(
        url: String,
        uniqueId: String,
    ) {
        // The loader is hidden on every page load. If webViewState is null it stays null.
        uiState.update { currentState ->
            val webViewState = currentState.webViewState
            currentState.copy(webViewState = webViewState?.copy(showLoader = false))
        }

        // The match needs "?success" to follow the redirect path directly, so a success parameter
        // that is not the first query parameter is not detected here.
        if (url.contains("billogram/redirect?success")) {
            val queryParam = Uri.parse(url).getQueryParameter("success")
            // toBoolean is true only for "true" in any case. For example, "success=TRUE" gives
            // true, while "success=1" or a missing parameter gives false and leads to
            // onRegistrationError.
            val isVerificationSuccessful = queryParam?.toBoolean() ?: false

            uiState.update { it.copy(showWebView = false) }
            if (isVerificationSuccessful) {
                // A coroutine is launched because onVerificationSuccessful suspends on the
                // repository call.
                viewModelScope.launch { onVerificationSuccessful() }
            } else {
                onRegistrationError()
            }
        }
    }

    /**
     * Stops what the page is doing (written from its callers, the page's back and its leave sheet): the loader goes
     * and the bank's verification page closes.
     */
    fun clearProcessing() {
        uiState.update { currentState ->
            currentState.copy(
                ctaButtonState = currentState.ctaButtonState.withShowLoader(false),
                showWebView = false,
            )
        }
    }

    fun hideWebView() {
        uiState.update { currentState ->
            currentState.copy(showWebView = false)
        }
    }

    fun onSubmit() {
        // The loader shown here is turned off by the register result, by onRegistrationError, or
        // by the onFailure callback below.
        tracker.trackCtaButtonTapEvent()
        uiState.update { currentState ->
            currentState.copy(
                ctaButtonState =
                    currentState.ctaButtonState.withShowLoader(true),
            )
        }
        // A missing account entry does not count as non-private, so in that case the B2B
        // organization update is skipped.
        if (isB2b && paymentDataRepo.findByBillingAccountId(paymentId)?.isPrivate == false) {
            val companyNameField = formHolder.organizationName
            val companyNumberField = formHolder.organizationNumber

            if (companyNameField?.isEnabled == true && companyNumberField?.isEnabled == true) {
                formHolder.clearAll()
                // After clearAll, both organization fields are forced valid with no error, so that
                // the server's answer alone decides which errors they show.
                formHolder.organizationName = formHolder.organizationName?.copy(isValid = true, error = null)
                formHolder.organizationNumber = formHolder.organizationNumber?.copy(isValid = true, error = null)

                // The enabled check above already showed that both fields are non-null, and copy
                // keeps them non-null.
                updateOrganizationDetails(
                    checkNotNull(formHolder.organizationName) { "Organization name field is required for B2B Direct Debit flow" },
                    checkNotNull(formHolder.organizationNumber) { "Organization number field is required for B2B Direct Debit flow" },
                    onFailure = {
                        uiState.update { currentState ->
                            currentState.copy(ctaButtonState = currentState.ctaButtonState.withShowLoader(false))
                        }
                    },
                    onSuccess = { registerBillogramDirectDebit() },
                )
                // This return keeps registration from starting twice, since on this path it runs
                // only through onSuccess.
                return
            }
        }

        formHolder.clearAll()
        registerBillogramDirectDebit()
    }

    fun hideSuccessPopup() {
        uiState.update {
            // Any popup is cleared here, not only the success one.
            it.copy(popUpState = null)
        }
    }

    fun onRegistrationError() {
        // Tracking runs in its own coroutine, so the UI state update below does not wait for it.
        viewModelScope.launch {
            tracker.trackRegistrationFailedEvent()
        }

        // The error popup and the loader reset cover every failure path: a failed redirect, a
        // request that could not be built, a failed register call, a failed set call and a missing
        // reference.
        uiState.update { currentState ->
            currentState.copy(
                ctaButtonState = currentState.ctaButtonState.withShowLoader(false),
                popUpState = RegistrationState.GeneralError,
            )
        }

        formHolder.markAllTouched(false)

        paymentsTracking.recordPaymentMethodSelection(
            "Unknown",
            paymentsTracking.toAnalyticsKey(PaymentMethodName.BILLOGRAM_DIRECT_DEBIT),
        )
    }

    fun onRegistrationSuccessPopupDismissed() {
        viewModelScope.launch {
            // The popup stays visible until processPayment returns, because hideSuccessPopup runs
            // only after it in the same coroutine.
            paymentMethodsRepository.processPayment(CheckoutResult.Success)
            hideSuccessPopup()
        }
    }

    fun registerBillogramDirectDebit() {
        val firstName = formHolder.firstName.value
        val lastName = formHolder.lastName.value
        val email = formHolder.email.value
        val streetAddress = formHolder.streetAddress.value
        val zipCode = formHolder.zipCode.value
        val city = formHolder.city.value
        val reference = formHolder.reference.value

        val body =
            BillogramDirectDebitRegisterRequest(
                billingAccountId = paymentId,
                paymentConfigurationId = customerId,
                firstName = firstName,
                lastName = lastName,
                email = email,
                phoneNumber = phoneUserHelper.phone,
                streetAddress = streetAddress,
                streetNumber = reference,
                postalCode = zipCode,
                city = city,
            )

        // For a non-private account, the B2B flow takes the organization values from the form
        // fields, and they are null if a field is absent. Any other flow uses b2BInfo from the
        // latest viewState value, and without that value the request is null.
        val request =
            if (paymentDataRepo.findByBillingAccountId(paymentId)?.isPrivate == false) {
                if (isB2b) {
                    body.copy(
                        organizationName = formHolder.organizationName?.value,
                        companyNumber = formHolder.organizationNumber?.value,
                    )
                } else {
                    viewState.value.b2BInfo?.let {
                        body.copy(
                            organizationName = it.companyName,
                            companyNumber = it.companyNumber,
                        )
                    }
                }
            } else {
                body
            }

        // A null request can only come from the non-B2B, non-private branch when b2BInfo is null.
        if (request == null) {
            errorRecorder.log("Failed to create register request")
            onRegistrationError()
            return
        }

        viewModelScope.launch {
            val mappedResult = repository.registerBillogramDirectDebit(request)

            // The loader is turned off before branching, so it is off for both the error result
            // and the success result.
            uiState.update { currentState ->
                currentState.copy(
                    ctaButtonState =
                        currentState.ctaButtonState.withShowLoader(false),
                )
            }

            when (mappedResult) {
                is DirectDebitRegisterResult.ErrorState -> {
                    onRegistrationError()
                }

                is DirectDebitRegisterResult.SuccessState -> {
                    registrationReference = mappedResult.data.registrationReference

                    // The web view opens on the returned redirect link with showLoader false.
                    // onUrlChanged and onPageLoaded then switch the loader on and off as pages
                    // change.
                    uiState.update { currentState ->
                        currentState.copy(
                            ctaButtonState = currentState.ctaButtonState.withShowLoader(false),
                            showWebView = true,
                            webViewState = WebViewState(mappedResult.data.redirectLink, false, webViewClient),
                        )
                    }

                    formHolder.markAllTouched(false)
                }
            }
        }
    }

    override fun onPageError() {
        // When isLocationAvailable returns true, the general error popup is shown. When it returns
        // false, the no-network modal is shown instead. The web view is hidden in both cases.
        if (networkUtils.isLocationAvailable()) {
            uiState.update {
                it.copy(showWebView = false, popUpState = RegistrationState.GeneralError)
            }
        } else {
            uiState.update { currentState ->
                currentState.copy(showWebView = false, showNoNetworkConnectionModal = true)
            }
        }

        paymentsTracking.recordPaymentMethodSelection(
            "Unknown",
            paymentsTracking.toAnalyticsKey(PaymentMethodName.BILLOGRAM_DIRECT_DEBIT),
        )
    }

    private suspend fun onVerificationSuccessful() {
        tracker.trackVerificationStartedEvent()

        // The form `return onRegistrationError()` ends the function, because onRegistrationError
        // returns Unit.
        val registrationReference = registrationReference ?: return onRegistrationError()

        // The Loading popup stays up while the set call suspends, and it is replaced by the
        // success popup or, through onRegistrationError, by GeneralError.
        uiState.update {
            it.copy(popUpState = RegistrationState.Loading)
        }

        when (repository.setBillogramDirectDebit(paymentId, customerId, registrationReference)) {
            is DirectDebitSetResult.Success -> {
                uiState.update {
                    it.copy(popUpState = RegistrationState.RegistrationSuccess)
                }

                // The switch is recorded from the method captured at construction to direct debit,
                // along with the reference from the navigation arguments.
                paymentsTracking.recordPaymentMethodSwitch(
                    paymentMethod,
                    PaymentMethodName.BILLOGRAM_DIRECT_DEBIT,
                    paymentReference,
                )
            }

            is DirectDebitSetResult.Error -> {
                onRegistrationError()
            }
        }
    }

    private fun updateOrganizationDetails(
        organizationName: TextFieldState,
        organizationNumber: TextFieldState,
        onFailure: () -> Unit,
        onSuccess: () -> Unit,
    ) {
        viewModelScope.launch {
            when (
                val mappedResult =
                    corporateRegistrationRepository.updateOrganizationDetails(
                        paymentId,
                        organizationName.value,
                        organizationNumber.value,
                    )
            ) {
                is Result5.Failure -> {
                    // A failed call shows the generic error sheet. Every non-success branch calls
                    // onFailure, which in onSubmit turns the loader off.
                    bottomSheet.setBottomSheet(BillogramBottomSheet.GENERIC_ERROR)
                    onFailure()
                }

                is Result5.Success -> {
                    when (val data = mappedResult.data) {
                        is OrganizationValidation.ValidOrganizationDetails -> {
                            onSuccess()
                        }

                        is OrganizationValidation.InvalidOrganizationDetails -> {
                            val organizationNameError = data.organizationNameError
                            val organizationNumberError = data.organizationNumberError
                            organizationNameError?.let { error ->
                                formHolder.setOrganizationNameError(error)
                            }
                            organizationNumberError?.let { error ->
                                formHolder.setOrganizationNumberError(error)
                            }
                            // Both errors are set when both are present, but focus goes to only
                            // one field, with the name taking priority. For example, if both
                            // errors come back, both fields show them and only the name field is
                            // focused.
                            if (organizationNameError != null) {
                                formHolder.setOrganizationNameFocused(true)
                            } else if (organizationNumberError != null) {
                                formHolder.setOrganizationNumberFocused(true)
                            }
                            onFailure()
                        }

                        is OrganizationValidation.OrganizationNumberInUse -> {
                            // The description is stored before the sheet is set, so the
                            // organization-in-use sheet appears with its text already in the
                            // state.
                            uiState.update {
                                it.copy(
                                    organizationInUseBottomSheetDescription = data.errorMessage,
                                )
                            }
                            bottomSheet.setBottomSheet(BillogramBottomSheet.ORGANIZATION_IN_USE)
                            onFailure()
                        }
                    }
                }
            }
        }
    }

    override fun onUrlChanged(url: String) {
        uiState.update { currentState ->
            val webViewState = currentState.webViewState
            // Every URL change shows the loader again until the next onPageLoaded hides it. A null
            // webViewState is left as it is.
            currentState.copy(webViewState = webViewState?.copy(showLoader = true))
        }
    }
}
