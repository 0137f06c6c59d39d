/*
 * Runs a three-step direct debit onboarding. Step one holds personal and, for business accounts,
 * organization fields in pageOneFormHolder; step two holds the address and IBAN in
 * termsAndConditionsState; step three takes terms acceptance and registers. The screen's state
 * comes from createState, which merges the private viewStateFlow with flows derived from the form
 * holder's snapshot state, the page-one loading flag, the bottom sheet state and the form load
 * state. Page changes go out through nextPageEvents, and actions such as opening a browser tab or
 * completing onboarding go through navigationEvents. Each network call runs in viewModelScope, and
 * a failure is written into viewStateFlow's error, which handleError later retries or clears.
 */
package net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.corporate.repository.implementation.CorporateRegistrationFormRepositoryImpl
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.extensions.awaitCancellation
import net.quarotro.android.payments.afterpay.directdebit.data.DirectDebitRegistrationErrors
import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.delegate.AfterPayDirectDebitBottomSheet
import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.state.ErrorType
import net.quarotro.android.payments.afterpay.directdebit.repo.AfterPayDirectDebitRepoImpl
import net.quarotro.android.payments.core.PaymentMethodName
import net.quarotro.android.payments.repo.afterpay.models.afterpay.request.AfterPayDirectDebitPaymentRequestBody
import net.quarotro.android.payments.repo.afterpay.models.afterpay.response.ErrorBody
import net.quarotro.android.payments.tools.utils.isValidAddressText
import net.quarotro.android.payments.tools.utils.isValidPostalCode
import net.quarotro.android.payments.tools.utils.isValidStreetNumber
import okhttp3.ResponseBody
import unnamed.AfterPayBottomSheetState
import unnamed.AfterPayDirectDebitData
import unnamed.PageOneFormHolderDelegateImpl
import unnamed.AfterPayDirectDebitState
import unnamed.CheckoutResult
import unnamed.ErrorState
import unnamed.OnboardingAction
import unnamed.PageOneFormHolderState
import unnamed.PaymentAnalyticsReporter
import unnamed.PaymentDataRepository
import unnamed.PaymentRepository
import unnamed.PaymentStringResources
import unnamed.PhoneUserHelper
import unnamed.PaymentDeviceUpdateResult
import unnamed.Result5
import unnamed.StringResourceIds
import unnamed.ToggleState4
import unnamed.OrganizationValidation
import unnamed.UserBillingInformation
import unnamed.CombineFlows
import unnamed.toApiDate

class AfterPayDirectDebitOnboardingViewModel @AssistedInject constructor(
    userBillingInformation: UserBillingInformation,
    savedStateHandle: SavedStateHandle,
    private val afterPayRepository: AfterPayDirectDebitRepoImpl,
    private val phoneUserHelper: PhoneUserHelper,
    private val paymentMethodsRepository: PaymentRepository,
    private val paymentsTracking: PaymentAnalyticsReporter,
    private val paymentDataRepo: PaymentDataRepository,
    private val corporateRegistrationRepository: CorporateRegistrationFormRepositoryImpl,
    val isB2B: Boolean,
    private val sharedViewModelScope: CoroutineScope,
    val pageOneFormHolder: PageOneFormHolderDelegateImpl,
    private val bottomSheet: AfterPayBottomSheetState,
    @Assisted("paymentMethodId") val paymentMethodId: Long,
    @Assisted("accountId") val accountId: Long,

    moshi: Moshi
) : ViewModel() {
    private val minInputLength = 10
    private val maxInputLength = 10
    private val maxNameLength = 150
    // The activity's link carries the calling origin as origin (app/mop/afterpayDirectDebit?...&origin=), which the
    // handle holds among the intent's extras; it was read under the page route's nav argument name, callingOrigin.
    private val paymentSettingsType: String? = savedStateHandle.get<String>("origin")
    /**
     * Looked up once at construction, so it keeps the payment method in place before switching;
     * doOnPaymentSuccess reports it as the source in recordPaymentMethodSwitch. It is null when
     * the repository has no entry for paymentMethodId.
     */
    private val paymentMethodName: PaymentMethodName? =
        paymentDataRepo.findByBillingAccountId(paymentMethodId)?.paymentDevice?.paymentMethod

    /**
     * Resolved once; its type picks the terms variant in fetchTermsAndConditions, and isCorporate
     * decides whether registerDirectDebit adds company fields.
     */
    private val account: Account =
        userBillingInformation.billingInformationFor(paymentMethodId)

    /**
     * Stays empty until setPaymentName runs, so a registration failure before that is reported
     * with an empty context.
     */
    private var logContext: String = ""

    // True when any edited page one field already holds text.
    private val hasUserInput = combine(
        snapshotFlow { pageOneFormHolder.nameState },
        snapshotFlow { pageOneFormHolder.surnameState },
        snapshotFlow { pageOneFormHolder.emailState },
        snapshotFlow { pageOneFormHolder.dateOfBirthState },
        snapshotFlow { pageOneFormHolder.primaryState },
        snapshotFlow { pageOneFormHolder.secondaryState }
    ) { fields ->
        fields.filterNotNull().filter { it.isFocused }.any { it.value.isNotEmpty() }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Companion.WhileSubscribed(5 * 1000L),
        initialValue = false
    )

    /**
     * Separate from the isLoading field of viewStateFlow. In createState it only turns the
     * page-one submit button into ToggleState4.Loading and never shows the full-screen loading
     * state.
     */
    private val isLoading = MutableStateFlow(false)

    // True when every edited page one field is valid.
    private val isPageOneFormValid = combine(
        snapshotFlow { pageOneFormHolder.nameState },
        snapshotFlow { pageOneFormHolder.surnameState },
        snapshotFlow { pageOneFormHolder.emailState },
        snapshotFlow { pageOneFormHolder.dateOfBirthState },
        snapshotFlow { pageOneFormHolder.primaryState },
        snapshotFlow { pageOneFormHolder.secondaryState }
    ) { fields ->
        fields.filterNotNull().filter { it.isFocused }.all { it.isValid == true }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Companion.WhileSubscribed(5 * 1000L),
        initialValue = false
    )

    // The pages' inputs (page two's address and IBAN, page three's acceptance) are written here.
    internal val termsAndConditionsState = MutableStateFlow(AfterPayDirectDebitData())
    /**
     * Read-only view for the screens; writes go through termsAndConditionsState.
     */
    val termsAndConditionsFlow = termsAndConditionsState.asStateFlow()
    /**
     * Base state that each handler edits with copy. The bottom sheet flags, submit button state
     * and exit confirmation written here are overwritten by createState on every combined
     * emission.
     */
    private val viewStateFlow = MutableStateFlow(
        AfterPayDirectDebitState(
            bottomSheetVisibilityState = AfterPayDirectDebitState.BottomSheetVisibilityState(
                isExitConfirmationVisible = false,
                isOrganizationInUseVisible = false,
                isGenericErrorVisible = false
            ),
            organizationInUseBottomSheetDescription = null,
            shouldShowExitConfirmation = false,
            pageOneSubmitButtonState = ToggleState4.Disabled,
            countryIso = phoneUserHelper.countryIso,
            isLoading = false,
            error = null,
            showSuccessView = false,
            showCompanyInfo = false,
            streetNameErrorText = PaymentStringResources.empty,
            streetNumberErrorText = PaymentStringResources.empty,
            zipCodeErrorText = PaymentStringResources.empty,
            cityErrorText = PaymentStringResources.empty,
            tosErrorText = PaymentStringResources.empty
        )
    )
    /**
     * Until the first combined emission, collectors see the raw base state as initialValue, with
     * the submit button Disabled and no bottom sheet, before createState has applied the derived
     * values.
     */
    val viewState = CombineFlows.combine(
        viewStateFlow,
        hasUserInput,
        isLoading,
        isPageOneFormValid,
        bottomSheet.sheetStateFlow,
        pageOneFormHolder.formStateFlow,
        ::createState
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Companion.WhileSubscribed(5 * 1000L),
        initialValue = viewStateFlow.value
    )

    /**
     * No replay and no buffer: emit suspends until every current collector has taken the event,
     * and an event emitted with no collector is dropped.
     */
    private val nextPageEvents = MutableSharedFlow<Unit>()
    val nextPageEventsFlow = nextPageEvents.asSharedFlow()

    /**
     * Internal so other code in the module can emit actions; like nextPageEvents, it keeps no
     * replay, so only active collectors receive an action.
     */
    internal val navigationEvents = MutableSharedFlow<OnboardingAction>()
    val navigationEventsFlow = navigationEvents.asSharedFlow()

    /**
     * Used only by handleRegistrationError to read the error code from a failed registration
     * response.
     */
    private val errorBodyAdapter: JsonAdapter<ErrorBody> = moshi.adapter(ErrorBody::class.java)

    init {
        // Passes a block to the awaitCancellation extension on viewModelScope that cancels the
        // injected sharedViewModelScope, tying that scope's lifetime to this view model.
        viewModelScope.awaitCancellation { sharedViewModelScope.cancel() }
    }

    /**
     * A successful direct debit status response only completes onboarding when opened from one of the two
     * payment settings origins. Otherwise it just clears the loading and pending redirect flags. A
     * non-successful response or an exception shows the unknown registration error.
     */
    fun checkDirectDebitOnboardingStatus() {
        viewModelScope.launch {
            // Loading is set before the request; each branch below either clears it or hands off
            // to a path that sets it again.
            viewStateFlow.update {
                it.copy(isLoading = true)
            }
            try {
                val response = afterPayRepository.getDirectDebitStatus(paymentMethodId)
                if (response.isSuccessful) {
                    val isFromPaymentSettings =
                        paymentSettingsType == "B2C_PAYMENT_SETTINGS" || paymentSettingsType == "B2B_PAYMENT_SETTINGS"
                    if (isFromPaymentSettings) {
                        // doOnPaymentSuccess launches its own coroutine, so this coroutine ends
                        // without waiting for the payment switch.
                        doOnPaymentSuccess()
                    } else {
                        viewStateFlow.update { it.copy(isLoading = false, showSuccessView = false) }
                    }
                } else {
                    // null makes handleRegistrationError use the unknown error code.
                    handleRegistrationError(null)
                }
            } catch (e: Exception) {
                handleRegistrationError(null)
            }
        }
    }


    /**
     * The link's payment method name, which failure tracking reports (the only writer of logContext; written from the
     * activity's call).
     */
    fun setPaymentName(paymentMethodName: String) {
        logContext = paymentMethodName
    }

    fun clearError() {
        viewStateFlow.update {
            it.copy(error = null)
        }
    }

    fun doOnPaymentSuccess() {
        viewModelScope.launch {
            viewStateFlow.update {
                it.copy(isLoading = true)
            }
            try {
                // processPayment receives accountId first and paymentMethodId second.
                val result = afterPayRepository.processPayment(accountId, paymentMethodId)
                when (result) {
                    is PaymentDeviceUpdateResult.ErrorResult -> {
                        handleRegistrationError(null)
                    }
                    is PaymentDeviceUpdateResult.SuccessResult -> {
                        // A nested launch: tracking, the repository update and navigation run in
                        // order inside it. Nothing here clears isLoading, so the loading state
                        // remains until navigation moves the screen on.
                        viewModelScope.launch {
                            paymentsTracking.recordPaymentMethodSwitch(
                                paymentMethodName,
                                PaymentMethodName.AFTER_PAY_DIRECT_DEBIT,
                                paymentSettingsType
                            )
                            // The CheckoutResult.Success report comes before the
                            // OnCompleteOnboarding emission, so the repository is updated before
                            // collectors react to completion.
                            paymentMethodsRepository.processPayment(CheckoutResult.Success)
                            navigationEvents.emit(OnboardingAction.OnCompleteOnboarding)
                        }
                    }
                }
            } catch (e: Exception) {
                // Failures in the nested coroutine above fall outside this try block; only
                // processPayment's own failure reaches this catch.
                handleRegistrationError(null)
            }
        }
    }

    fun fetchTermsAndConditions() {
        viewModelScope.launch {
            viewStateFlow.update { it.copy(isLoading = true) }
            try {
                val countryIsoCode = phoneUserHelper.country.iso
                // When the account has no type, the terms are requested for "PRIVATE".
                val organizationType = account.type ?: "PRIVATE"
                val response = afterPayRepository.getTermsAndConditions(countryIsoCode, organizationType)
                if (response.isSuccessful) {
                    // A successful response with a null body stores null terms and still clears
                    // loading without an error.
                    val directDebitTermsAndConditionsResponseBody = response.body()
                    val termsAndConditions =
                        directDebitTermsAndConditionsResponseBody?.directDebitTermsAndConditions
                    termsAndConditionsState.update {
                        it.copy(termsAndConditions = termsAndConditions)
                    }
                    viewStateFlow.update { it.copy(isLoading = false) }
                } else {
                    // Thrown on purpose so a non-successful response ends in the same catch, and
                    // the same error, as a network exception.
                    throw RuntimeException("fetchTermsAndConditions: Unable to fetch Terms and Conditions text")
                }
            } catch (e: Exception) {
                // The TERMS_AND_CONDITIONS error type lets handleError call this method again when
                // the user acts on the error.
                viewStateFlow.update {
                    it.copy(
                        isLoading = false,
                        error = ErrorState(
                            type = ErrorType.TERMS_AND_CONDITIONS_NETWORK_REQUEST_ERROR,
                            message = PaymentStringResources.after_pay_unknown_error
                        )
                    )
                }
            }
        }
    }

    /**
     * Handles the next page functionality.
     *
     * For a B2B account whose payment device is not private and whose organization name and number
     * were edited, the organization details are saved first and the next page is shown on success.
     * Otherwise the next page is shown directly.
     */
    fun onPageOneNextTapped() {
        // The argument 1 marks this step; onPageTwoNextTapped reports 2 and registerDirectDebit
        // reports 3.
        paymentsTracking.recordFlowEvent(1)
        // The repository is queried again on every tap. A device that is missing makes the
        // comparison with false fail, so the step advances at once, as for a private device.
        if (isB2B && paymentDataRepo.findByBillingAccountId(paymentMethodId)?.isPrivate == false) {
            // The organization save runs only when both organization fields are focused. If either
            // is unfocused or null, the code falls through to the plain page change at the end.
            if (pageOneFormHolder.primaryState?.isFocused == true &&
                pageOneFormHolder.secondaryState?.isFocused == true
            ) {
                // Puts the page-one button into its Loading state through createState while the
                // organization details are saved.
                isLoading.update { true }

                // Clearing every isFocused flag empties both derived flows. hasUserInput turns
                // false and isPageOneFormValid turns true for as long as no field is focused
                // again.
                pageOneFormHolder.primaryState = pageOneFormHolder.primaryState?.copy(isFocused = false)
                pageOneFormHolder.secondaryState = pageOneFormHolder.secondaryState?.copy(isFocused = false)
                pageOneFormHolder.nameState = pageOneFormHolder.nameState.copy(isFocused = false)
                pageOneFormHolder.surnameState = pageOneFormHolder.surnameState.copy(isFocused = false)
                pageOneFormHolder.emailState = pageOneFormHolder.emailState.copy(isFocused = false)
                pageOneFormHolder.dateOfBirthState = pageOneFormHolder.dateOfBirthState?.copy(isFocused = false)

                // Launches its own coroutine because it runs from inside a non-suspending
                // callback; emit must be called from a coroutine.
                val onSuccess: () -> Unit = {
                    viewModelScope.launch { nextPageEvents.emit(Unit) }
                }
                // Called on each failure and rejection branch below so the button leaves its
                // Loading state.
                val onFinished: () -> Unit = { isLoading.update { false } }

                // Both fields were already non-null by the isFocused checks above, so these throws
                // only guard the copies made just before.
                val organizationName = pageOneFormHolder.primaryState
                    ?: throw IllegalStateException("Organization name field is required for B2B Direct Debit flow")
                val organizationNumber = pageOneFormHolder.secondaryState
                    ?: throw IllegalStateException("Organization number field is required for B2B Direct Debit flow")

                viewModelScope.launch {
                    // The values are read from the copies taken above, so later edits to the form
                    // do not change what is sent.
                    val result = corporateRegistrationRepository.updateOrganizationDetails(
                        paymentMethodId,
                        organizationName.value,
                        organizationNumber.value
                    )
                    when (result) {
                        is Result5.Failure -> {
                            // A Failure result shows the generic error sheet and keeps the user on
                            // page one.
                            bottomSheet.setBottomSheet(AfterPayDirectDebitBottomSheet.GENERIC_ERROR)
                            onFinished()
                        }

                        is Result5.Success -> when (val updatedState = result.data) {
                            is OrganizationValidation.ValidOrganizationDetails -> onSuccess()
                            is OrganizationValidation.InvalidOrganizationDetails -> {
                                // Each reported error marks its own field invalid and attaches the
                                // message; a null error leaves that field unchanged.
                                updatedState.organizationNameError?.also { organizationNameErrorMessage ->
                                    pageOneFormHolder.primaryState =
                                        pageOneFormHolder.primaryState?.copy(
                                            isValid = false,
                                            error = organizationNameErrorMessage
                                        )
                                }

                                updatedState.organizationNumberError?.also { organizationNumberErrorMessage ->
                                    pageOneFormHolder.secondaryState =
                                        pageOneFormHolder.secondaryState?.copy(
                                            isValid = false,
                                            error = organizationNumberErrorMessage
                                        )
                                }

                                when {
                                    // The `when` takes the first match. If both names fail, both
                                    // fields get errors but only the name field is focused again.
                                    // If only the number fails, the number field is focused.
                                    updatedState.organizationNameError != null -> pageOneFormHolder.setPrimaryFocused(
                                        true
                                    )

                                    updatedState.organizationNumberError != null -> pageOneFormHolder.setSecondaryFocused(
                                        true
                                    )
                                }
                                onFinished()
                            }

                            is OrganizationValidation.OrganizationNumberInUse -> {
                                // The server's message is stored before the sheet is shown, so the
                                // description is present once createState makes the sheet visible.
                                viewStateFlow.update {
                                    it.copy(organizationInUseBottomSheetDescription = updatedState.errorMessage)
                                }
                                bottomSheet.setBottomSheet(AfterPayDirectDebitBottomSheet.ORGANIZATION_IN_USE)
                                onFinished()
                            }
                        }
                    }
                }
                // Returning stops the plain page change below from firing while the organization
                // request is still running.
                return
            }
        }
        // Used for personal accounts, private devices, and business flows where the organization
        // fields are not both focused.
        viewModelScope.launch { nextPageEvents.emit(Unit) }
    }

    fun registerDirectDebit() {
        viewStateFlow.update {
            // Acceptance is read here to set or clear the terms error, and read again below to
            // decide whether to register. Both reads use the same state value, so the two
            // decisions agree.
            val tosErrorText = if (termsAndConditionsState.value.isTermsAndConditionsAccepted) {
                StringResourceIds.empty
            } else PaymentStringResources.after_pay_direct_debit_terms_and_conditions_not_accepted

            it.copy(tosErrorText = tosErrorText)
        }
        // Without acceptance, only the error text changes and no request is made.
        if (termsAndConditionsState.value.isTermsAndConditionsAccepted) {
            paymentsTracking.recordFlowEvent(3)
            val directDebit = termsAndConditionsState.value
            val countryIso = phoneUserHelper.country.iso
            val mobilePhone = phoneUserHelper.phone
            val isCorporate = account.isCorporate()
            val firstName = pageOneFormHolder.nameState.value
            val lastName = pageOneFormHolder.surnameState.value
            val email = pageOneFormHolder.emailState.value
            // Missing optional fields become empty strings; the date of birth is then converted by
            // toApiDate.
            val dateOfBirth = pageOneFormHolder.dateOfBirthState?.value.orEmpty()
            val organizationName = pageOneFormHolder.primaryState?.value.orEmpty()
            val organizationNumber = pageOneFormHolder.secondaryState?.value.orEmpty()
            // Removes spaces typed for readability, so "AB12 3456 7890" is sent as "AB1234567890".
            val iban = directDebit.iban.replace(" ", "")

            // The body's accountId takes paymentMethodId, and paymentConfigurationId takes the
            // assisted accountId.
            val body = AfterPayDirectDebitPaymentRequestBody(
                iban = iban,
                migratingCustomer = false,
                firstName = firstName,
                lastName = lastName,
                email = email,
                mobilePhone = mobilePhone,
                street = directDebit.streetName,
                streetNumber = directDebit.streetNumber,
                postalCode = directDebit.zipCode,
                city = directDebit.city,
                countryCode = countryIso,
                birthDate = dateOfBirth.toApiDate(),
                accountId = paymentMethodId,
                paymentConfigurationId = accountId,
            )
            // Company name and number are added only for corporate accounts. They may be empty
            // when those fields were never shown.
            if (isCorporate) {
                body.companyName = organizationName
                body.companyNumber = organizationNumber
            }

            viewModelScope.launch {
                try {
                    // Loading is set inside the try block, so an exception from any step clears it
                    // again through handleRegistrationError.
                    viewStateFlow.update { it.copy(isLoading = true) }
                    val response = afterPayRepository.registerDirectDebit(body)
                    if (response.isSuccessful) {
                        val registration = response.body()
                        if (registration != null) {
                            // Each of the three outcomes runs in a nested coroutine so that
                            // navigationEvents.emit can suspend in it.
                            viewModelScope.launch {
                                val redirectUrl = registration.redirectUrl
                                if (registration.registrationComplete) {
                                    // A completed registration only clears loading; nothing here
                                    // shows a success view or navigates.
                                    viewStateFlow.update { it.copy(isLoading = false, showSuccessView = false) }
                                } else if (!redirectUrl.isNullOrBlank()) {
                                    viewStateFlow.update { it.copy(isLoading = false) }
                                    // The app's return link is appended as the merchantUrl query
                                    // parameter, so the external flow can send the user back into
                                    // the app.
                                    val url =
                                        redirectUrl + "?merchantUrl=quarotro://navigate/mop/afterpay/directdebit/done"
                                    navigationEvents.emit(OnboardingAction.OpenChromeTab(url))
                                } else {
                                    // A response that is neither complete nor carries a redirect
                                    // is treated as an unknown registration error.
                                    handleRegistrationError(null)
                                }
                            }
                        } else {
                            handleRegistrationError(null)
                        }
                    } else {
                        // Only this path passes the error body, so only a non-successful response
                        // can map to a specific registration error.
                        handleRegistrationError(response.errorBody())
                    }
                } catch (e: Exception) {
                    // This catch also covers errors thrown while handleRegistrationError parses
                    // the body above; the retry with null then reports the unknown error.
                    handleRegistrationError(null)
                }
            }
        }
    }

    fun onPageTwoNextTapped() {
        viewModelScope.launch {
            viewStateFlow.update {
                val streetName = termsAndConditionsState.value.streetName
                val isStreetValid = isValidAddressText(streetName)
                // The blank check comes first, so an empty or whitespace-only field shows the
                // required-field message rather than the invalid-field message.
                val streetNameError = when {
                    streetName.isBlank() -> PaymentStringResources.payments_required_field_error_text
                    !isStreetValid -> PaymentStringResources.payments_invalid_field_error_text
                    else -> PaymentStringResources.empty
                }

                val streetNumber = termsAndConditionsState.value.streetNumber
                val isStreetNumberValid = isValidStreetNumber(streetNumber)
                val streetNumberError = when {
                    streetNumber.isBlank() -> PaymentStringResources.payments_required_field_error_text
                    !isStreetNumberValid -> PaymentStringResources.payments_invalid_field_error_text
                    else -> PaymentStringResources.empty
                }

                val countryIso = phoneUserHelper.country.iso
                val zipCode = termsAndConditionsState.value.zipCode
                // Postal code rules depend on the phone user's country, so the same code can pass
                // for one country and fail for another.
                val isZipCodeValid = isValidPostalCode(countryIso, zipCode)
                val zipCodeError = when {
                    zipCode.isBlank() -> PaymentStringResources.payments_required_field_error_text
                    !isZipCodeValid -> PaymentStringResources.payments_invalid_field_error_text
                    else -> PaymentStringResources.empty
                }

                val city = termsAndConditionsState.value.city
                val isCityValid = isValidAddressText(city)
                val cityError = when {
                    city.isBlank() -> PaymentStringResources.payments_required_field_error_text
                    !isCityValid -> PaymentStringResources.payments_invalid_field_error_text
                    else -> PaymentStringResources.empty
                }

                // All four messages are written in one update, so a valid field has its earlier
                // error cleared in the same step.
                it.copy(
                    streetNameErrorText = streetNameError,
                    streetNumberErrorText = streetNumberError,
                    zipCodeErrorText = zipCodeError,
                    cityErrorText = cityError
                )
            }

            // The gate calls the validators again rather than reading the messages, so only the
            // validators' results decide whether the step advances.
            val isAddressInvalid = !(isValidAddressText(termsAndConditionsState.value.streetName) &&
                    isValidStreetNumber(termsAndConditionsState.value.streetNumber) &&
                    isValidPostalCode(phoneUserHelper.country.iso, termsAndConditionsState.value.zipCode) &&
                    isValidAddressText(termsAndConditionsState.value.city))


            if (isAddressInvalid) return@launch

            // The step is reported only once the address passes, just before page three is
            // requested.
            paymentsTracking.recordFlowEvent(2)
            nextPageEvents.emit(Unit)
        }
    }

    fun handleRegistrationError(body: ResponseBody?) {

        // Every registration failure is tracked with "Unknown" and the stored logContext, before
        // the body is parsed.
        paymentsTracking.recordPaymentMethodSelection("Unknown", logContext)
        viewStateFlow.update { it.copy(isLoading = false) }
        // fromJson reads the body source and can throw on malformed JSON; the exception then goes
        // to the caller. A parsed body without a code, or no body at all, falls back to the
        // UNKNOWN_ERROR code.
        val errorCode = body?.let {
            val error = errorBodyAdapter.fromJson(it.source())
            error?.error?.code ?: DirectDebitRegistrationErrors.UNKNOWN_ERROR.code
        } ?: DirectDebitRegistrationErrors.UNKNOWN_ERROR.code

        // A code that matches no enum entry also becomes UNKNOWN_ERROR, so every failure ends in a
        // message from the enum.
        val directDebitRegistrationError =
            DirectDebitRegistrationErrors.values().firstOrNull { it.code == errorCode }
                ?: DirectDebitRegistrationErrors.UNKNOWN_ERROR
        // For example, a code that matches UNPAID_INVOICE gives UNPAID_INVOICE_REGISTRATION_ERROR.
        // Every other entry, including UNKNOWN_ERROR, gives the general REGISTRATION_ERROR type.
        val errorType = if (directDebitRegistrationError == DirectDebitRegistrationErrors.UNPAID_INVOICE) ErrorType.UNPAID_INVOICE_REGISTRATION_ERROR else ErrorType.REGISTRATION_ERROR

        viewStateFlow.update {
            it.copy(
                error = ErrorState(
                    type = errorType,
                    message = directDebitRegistrationError.message
                )
            )
        }
    }

    fun handleError(errorState: ErrorState) {
        when (errorState.type) {
            // Increments pageOneFormHolder.triggerFlow by one. This error is produced in
            // createState rather than stored in viewStateFlow, so it stays until billing info is
            // loaded.
            ErrorType.B2B_BILLING_INFO_NETWORK_REQUEST_ERROR -> pageOneFormHolder.triggerFlow.update { i -> i + 1 }
            // Requests the terms again; on success that path clears loading but does not reset the
            // stored error.
            ErrorType.TERMS_AND_CONDITIONS_NETWORK_REQUEST_ERROR -> fetchTermsAndConditions()
            else -> clearError()
        }
    }

    /**
     * Called for every emission of any of the six combined flows, with each flow's latest value.
     */
    private fun createState(
        state: AfterPayDirectDebitState,
        hasUserInput: Boolean,
        isSubmitting: Boolean,
        isPageOneFormValid: Boolean,
        currentBottomSheet: AfterPayDirectDebitBottomSheet?,
        pageOneForm: PageOneFormHolderState
    ): AfterPayDirectDebitState {
        // Billing info exists only in the Loaded form state; Loading and any other form state give
        // null.
        val billingInfo = (pageOneForm as? PageOneFormHolderState.Loaded)?.billingInfo
        // The three sheet flags compare against one value, so at most one is true, and a null
        // sheet hides all three.
        return state.copy(
            bottomSheetVisibilityState = state.bottomSheetVisibilityState.copy(
                isExitConfirmationVisible = currentBottomSheet == AfterPayDirectDebitBottomSheet.EXIT_CONFIRMATION,
                isOrganizationInUseVisible = currentBottomSheet == AfterPayDirectDebitBottomSheet.ORGANIZATION_IN_USE,
                isGenericErrorVisible = currentBottomSheet == AfterPayDirectDebitBottomSheet.GENERIC_ERROR
            ),
            shouldShowExitConfirmation = hasUserInput,
            pageOneSubmitButtonState = if (isSubmitting) {
                ToggleState4.Loading
            } else {
                // Loading takes precedence over validity, so the button shows progress even while
                // the form is invalid.
                if (isPageOneFormValid) ToggleState4.Enabled else ToggleState4.Disabled
            },
            isLoading = if (pageOneForm is PageOneFormHolderState.Loading) true else state.isLoading,
            error = if (!isB2B && billingInfo == null &&
                paymentDataRepo.findByBillingAccountId(paymentMethodId)?.isPrivate == false
            ) {
                ErrorState(
                    type = ErrorType.B2B_BILLING_INFO_NETWORK_REQUEST_ERROR,
                    message = PaymentStringResources.after_pay_unknown_error
                )
            } else {
                state.error
            },
            showCompanyInfo = isB2B && billingInfo != null
        )
    }


    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("paymentMethodId") paymentMethodId: Long,
            @Assisted("accountId") accountId: Long,
        ): AfterPayDirectDebitOnboardingViewModel
    }

}
