/*
 * Keeps the registration form's five text fields (first name, last name, organization name,
 * organization number, email) as Compose state. Each value passed to an on...Change method is
 * written to the key-value cache and emitted into a per-field flow. Those flows feed two derived
 * streams: pattern checks on the names and email, which a debounced collector started by setupForm
 * writes back as each field's isValid, and length checks that decide whether the call to action is
 * enabled. formHolderState joins both with the focus state in formStatus. setupForm must run
 * first, and lookups and retry then move focus to the first field that still needs input.
 */
package net.quarotro.android.corporate.feature.registrationform.ui.viewmodel.registrationform.delegate.formholder

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.compose.ui.text.input.ImeAction
import net.quarotro.android.corporate.feature.registrationform.ui.model.RegistrationFormMode
import net.quarotro.android.corporate.repository.implementation.CorporateRegistrationFormRepositoryImpl
import net.quarotro.android.epclient.web.data.Account
import unnamed.AccessibilityHelper
import unnamed.AccountLookup
import unnamed.AccountStore
import unnamed.CorporateRegistrationFormScreenState.FormFocusState
import unnamed.createReplayFlow
import unnamed.matchesPattern
import unnamed.FormSetupEvent
import unnamed.R.string as FormStrings
import unnamed.InputValidators
import unnamed.KeyValueStore2
import unnamed.ParkingUserArgs
import unnamed.RegistrationFormActions
import unnamed.SingleEvent
import net.quarotro.android.corporate.feature.common.ui.model.TextFieldModel
import unnamed.UiText
import java.util.regex.Pattern

/**
 * Manages all logic for the form's input fields; their errors, values and states.
 * Holds the latest model of each input field and caches the entered values locally.
 */
class FormHolderDelegateImpl(
    accessibilityManager: AccessibilityHelper,
    parkingUserIdArgProvider: ParkingUserArgs,
    accountRepository: AccountStore,
    private val repository: CorporateRegistrationFormRepositoryImpl,
    private val local: KeyValueStore2,
    private val countryCode: String,
    private val viewModelScope: CoroutineScope
) : RegistrationFormActions {

    /**
     * Resolved once when the delegate is built, so setupForm never sees later account changes.
     */
    private val account = account(parkingUserIdArgProvider, accountRepository)

    /**
     * Each field change is emitted here; the combines below produce nothing until every flow they
     * join has emitted at least once.
     */
    private val firstNameEvents: MutableSharedFlow<String?> = createReplayFlow<String?> { null }
    private val lastNameEvents: MutableSharedFlow<String?> = createReplayFlow<String?> { null }
    private val organizationNameEvents: MutableSharedFlow<String?> = createReplayFlow<String?> { null }
    private val organizationNumberEvents: MutableSharedFlow<String?> = createReplayFlow<String?> { null }
    private val emailEvents: MutableSharedFlow<String?> = createReplayFlow<String?> { null }

    /**
     * Focus target for the screen; first name starts focused only when
     * accessibilityManager.manager.isEnabled is true, and every other flag keeps its default.
     */
    private val formStatus =
        MutableStateFlow(
            FormFocusState(isFirstNameFocus = accessibilityManager.manager.isEnabled)
        )

    /**
     * Each event only triggers the check: the value judged is the field model's current value,
     * which the on...Change methods set before emitting. mapLatest cancels a check still running
     * when a newer value arrives.
     */
    private val fieldsValidationData = combine(
        firstNameEvents.mapLatest { firstNameErrorFlow.validateIfPresent(InputValidators.namePattern) },
        lastNameEvents.mapLatest { lastNameErrorFlow.validateIfPresent(InputValidators.namePattern) },
        emailEvents.mapLatest { emailErrorFlow.validateIfPresent(InputValidators.emailPattern) }
    ) { firstNameValid,
        lastNameValid,
        emailValid ->
        FieldsValidationData(
            isFirstNameValid = firstNameValid,
            isLastNameValid = lastNameValid,
            isEmailValid = emailValid
        )
    }

    /**
     * Null means the field has not been judged yet, and formHolderState counts that as not
     * invalid.
     */
    data class FieldsValidationData(
        val isFirstNameValid: Boolean? = null,
        val isLastNameValid: Boolean? = null,
        val isEmailValid: Boolean? = null,
    )

    /**
     * Waits for 300 ms without a new result before copying the three flags into the field models,
     * so errors do not flash while typing. Nothing is written unless setupForm's job is collecting
     * this flow.
     */
    private val textFieldErrorsFlow = fieldsValidationData.debounce(300L).mapLatest {
        setFirstNameField(firstNameErrorFlow.copy(isValid = it.isFirstNameValid))
        setLastNameField(lastNameErrorFlow.copy(isValid = it.isLastNameValid))
        setEmailField(emailErrorFlow.copy(isValid = it.isEmailValid))
    }

    /**
     * Each check waits 300 ms under mapLatest, so only the last value typed within that window
     * finishes. Example: organization name "Acme", non-blank names and email, and an unfocused
     * number field give true even when the number is empty.
     */
    private val isFormCtaEnable = combine(
        firstNameEvents.mapLatest(Companion::checkTextFieldHasMinimumLength),
        lastNameEvents.mapLatest(Companion::checkTextFieldHasMinimumLength),
        organizationNameEvents.mapLatest(Companion::checkTextFieldNotEmpty),
        organizationNumberEvents.mapLatest {
            // The organization number only counts when its field is in use
            if (submitEnabledFlow.isFocus) checkTextFieldHasMinimumLength(it) else true
        },
        emailEvents.mapLatest(Companion::checkTextFieldHasMinimumLength),
    ) { validFirstName, validLastName, validOrgName, validOrgNum, validEmail ->
        validFirstName && validLastName && validOrgName && validOrgNum && validEmail
    }

    /**
     * Carries one-shot setup and organization lookup results, starting at None; each update wraps
     * a new SingleEvent.
     */
    private val formEventState = MutableStateFlow(SingleEvent<FormSetupEvent>(FormSetupEvent.None))

    override val formStateFlow: StateFlow<SingleEvent<FormSetupEvent>> = formEventState.asStateFlow()

    /**
     * The middle flag is true unless some field is explicitly invalid. Example: first name true,
     * last name null and email false give false, while all null gives true. Because the flows are
     * cold, each collector runs its own copy of the validation combine.
     */
    override val formHolderState: Flow<FormHolderState> = combine(
        formStatus,
        isFormCtaEnable,
        fieldsValidationData
    ) { state, formValid, validationData ->
        FormHolderState(
            formValid,
            validationData.isFirstNameValid != false &&
                validationData.isLastNameValid != false &&
                validationData.isEmailValid != false,
            state
        )
    }

    /**
     * Collector of textFieldErrorsFlow, replaced on every setupForm call.
     */
    private var setupJob: Job? = null

    /**
     * Each field model lives in Compose state, so every setter call reaches the screen; the
     * copy-based setters below keep the hint, error text and test tag set here.
     */
    private val firstNameField: MutableState<TextFieldModel> = mutableStateOf(
        TextFieldModel(
            hint = UiText.ResourceText(FormStrings.form_hint_first_name),
            errorText = UiText.ResourceText(FormStrings.form_invalid_contact_name),
            testTag = "corporateRegistrationScreen_firstName_textField",
            imeAction = ImeAction.Next,
        )
    )

    private val lastNameField: MutableState<TextFieldModel> = mutableStateOf(
        TextFieldModel(
            hint = UiText.ResourceText(FormStrings.form_hint_last_name),
            errorText = UiText.ResourceText(FormStrings.form_invalid_contact_name),
            testTag = "corporateRegistrationScreen_lastName_textField",
            imeAction = ImeAction.Next,
        )
    )

    private val organizationNameField: MutableState<TextFieldModel> = mutableStateOf(
        TextFieldModel(
            hint = UiText.ResourceText(FormStrings.form_hint_company_name),
            errorText = UiText.ResourceText(FormStrings.form_invalid_text),
            testTag = "corporateRegistrationScreen_orgName_textField",
            imeAction = ImeAction.Next,
        )
    )

    private val organizationNumberField: MutableState<TextFieldModel> = mutableStateOf(
        TextFieldModel(
            hint = UiText.ResourceText(FormStrings.form_hint_organization_number),
            errorText = UiText.ResourceText(FormStrings.form_invalid_organization_number),
            testTag = "corporateRegistrationScreen_orgNumber_textField",
            imeAction = ImeAction.Next,
        )
    )

    /**
     * Email is the last field, so its keyboard action is Done rather than Next.
     */
    private val emailField: MutableState<TextFieldModel> = mutableStateOf(
        TextFieldModel(
            hint = UiText.ResourceText(FormStrings.form_hint_work_email),
            errorText = UiText.ResourceText(FormStrings.form_invalid_email),
            testTag = "corporateRegistrationScreen_email_textField",
            imeAction = ImeAction.Done,
        )
    )

    /**
     * Number from the last successful organization lookup, read from the cache at construction and
     * exposed as currentInput.
     */
    private var dunsNumber: String? = local.getString("b2b-registration-cache-duns-number")

    /**
     * Replaces the whole focus state so only the organization name is focused; retry uses this for
     * an empty organization name.
     */
    override fun clearErrors() {
        formStatus.update { FormFocusState(isOrganizationNameFocus = true) }
    }

    /**
     * Replaces the focus state so only the organization number is focused; retry uses this for a
     * missing or invalid number.
     */
    override fun onSubmit() {
        formStatus.update { FormFocusState(isOrganizationNumberFocus = true) }
    }

    /**
     * Pre-fills the fields synchronously, then loads the country settings in a coroutine. The
     * result reaches the screen through formStateFlow as OnFormSetupSuccess or OnFormSetupError.
     */
    override fun setupForm(deepLinkRegistrationFormMode: RegistrationFormMode) {
        // Cancelling first stops repeated calls from stacking collectors that would all write the
        // same validity flags.
        setupJob?.cancel()
        setupJob =
            viewModelScope.launch {
                textFieldErrorsFlow.collect()
            }

        // A blank account name falls back to the cached value, a blank cached value to null
        val firstName = account?.firstName?.let { name ->
            if (name.isBlank()) {
                // Example: an account first name of "" with "Ann" cached gives "Ann"; a null
                // account first name gives null without reading the cache.
                local.getString("b2b-registration-cache-first-name").takeIf { it.isNotBlank() }
            } else {
                name
            }
        }
        // Passing null still caches an empty string and emits null, so the name stays unjudged by
        // the pattern check.
        onFirstNameChange(firstName)
        val lastName = account?.lastName?.let { name ->
            if (name.isBlank()) {
                local.getString("b2b-registration-cache-last-name").takeIf { it.isNotBlank() }
            } else {
                name
            }
        }
        onLastNameChange(lastName)

        // Names matching the account's names, ignoring case, are marked valid
        if (!firstNameErrorFlow.value.isNullOrEmpty() && account != null) {
            // A value taken from the cache because the account name was blank never matches here,
            // so it is left to the debounced pattern check.
            if (account.firstName?.equals(other = firstNameErrorFlow.value, ignoreCase = true) == true) {
                setFirstNameField(firstNameErrorFlow.copy(isFocus = false, isValid = true))
            }
        }
        if (!lastNameErrorFlow.value.isNullOrEmpty() && account != null) {
            if (account.lastName?.equals(other = lastNameErrorFlow.value, ignoreCase = true) == true) {
                setLastNameField(lastNameErrorFlow.copy(isFocus = false, isValid = true))
            }
        }
        // Cached values go through the normal change handlers so they are cached again and start
        // the validation and call-to-action flows.
        onEmailChange(local.getString("b2b-registration-cache-email"))
        onOrganizationNameChange(local.getString("b2b-registration-cache-organisation-name"))

        onOrganizationNumberChange(local.getString("b2b-registration-cache-organisation-number"))
        viewModelScope.launch {
            // Runs after the synchronous pre-fill, so isCompanyNumberMissing below sees the cached
            // organization values.
            val orgDetails = repository.getSettings(countryCode)
            // Without settings every field loses focus and the screen gets OnFormSetupError.
            if (orgDetails == null) {
                setOrganizationNameField(companyErrorFlow.copy(isFocus = false))
                setOrganizationNumberField(submitEnabledFlow.copy(isFocus = false))

                setFirstNameField(firstNameErrorFlow.copy(isFocus = false))
                setLastNameField(lastNameErrorFlow.copy(isFocus = false))
                setEmailField(emailErrorFlow.copy(isFocus = false))
                formEventState.update { SingleEvent(FormSetupEvent.OnFormSetupError) }
                return@launch
            }
            // Example: CONTACT_ME gives false, so the number field is unfocused and forced valid,
            // and the call-to-action check ignores it.
            val manuallyInputEditable = when (deepLinkRegistrationFormMode) {
                RegistrationFormMode.CONTACT_ME -> false
                else -> orgDetails.isRegistrationTargetCountries
            }
            val companyNameLocked = orgDetails.isCompanySearchAvailable
            // True when an organization name is present but the number is blank, e.g. name "Acme"
            // with number "".
            val isCompanyNumberMissing = !companyErrorFlow.value.isNullOrBlank() &&
                submitEnabledFlow.value.isNullOrBlank()

            setOrganizationNameField(
                companyErrorFlow.copy(isReadOnly = companyNameLocked, isLocked = companyNameLocked)
            )
            // The number field is focused, and so counts in the call-to-action check, only when
            // manual input is allowed and either the settings ask for a manual number or the
            // number is missing.
            setOrganizationNumberField(
                submitEnabledFlow.copy(
                    isFocus = manuallyInputEditable &&
                        (orgDetails.isManualOrganizationNumber || isCompanyNumberMissing),
                    isValid = if (!manuallyInputEditable) true else submitEnabledFlow.isValid
                )
            )

            // Re-emits the current number because the call-to-action check reads isFocus when an
            // event arrives; without this the new focus would not count until the next edit.
            onOrganizationNumberChange(submitEnabledFlow.value)
            formEventState.update {
                SingleEvent(FormSetupEvent.OnFormSetupSuccess(manuallyInputEditable))
            }
        }
    }

    /**
     * A failed lookup, or one without an organization number, goes through setVatNumber(null),
     * which flags the number field invalid and moves focus.
     */
    override fun onOrganizationDetailsRequest(organizationId: String) {
        viewModelScope.launch {
            val corporateOrganizationDetails = repository.getOrganizationDetails(organizationId)
            if (corporateOrganizationDetails == null) {
                setVatNumber(null)
                return@launch
            }
            val organizationNumber = corporateOrganizationDetails.organizationNumber
            if (organizationNumber == null) {
                setVatNumber(null)
                return@launch
            }
            onOrganizationNameChange(corporateOrganizationDetails.name)
            onOrganizationNumberChange(organizationNumber)
            val duns = corporateOrganizationDetails.dunsNumber
            // Caches an empty string when the lookup has no DUNS number, while the in-memory value
            // stays null.
            local.putString(
                "b2b-registration-cache-duns-number",
                duns.orEmpty()
            )
            dunsNumber = duns
            formEventState.update {
                SingleEvent(FormSetupEvent.OnValidOrganization)
            }
        }
    }

    // Account of the given parking user, otherwise the first private account
    private fun account(
        parkingUserIdArgProvider: ParkingUserArgs,
        accountRepository: AccountStore
    ): Account? {
        val account: Account? =
            AccountLookup.findByParkingUserId(parkingUserIdArgProvider.parkingUserId, accountRepository)
        // Null when no account matches the parking user and no private account is loaded.
        return account ?: accountRepository.accountsFlow().value.firstOrNull { it.isPrivate() }
    }

    /**
     * The on...Change methods copy from this model, so properties they do not set, such as hint
     * and focus, are kept.
     */
    override val firstNameErrorFlow: TextFieldModel
        get() = firstNameField.value

    fun setFirstNameField(textFieldState: TextFieldModel) {
        firstNameField.value = textFieldState
    }

    /**
     * A blank or null name clears the error at once; a non-blank one keeps the previous isValid
     * until the debounced check writes a new one. Emitting runs in a coroutine because emit can
     * suspend.
     */
    override fun onFirstNameChange(name: String?) {
        setFirstNameField(
            firstNameErrorFlow.copy(
                isValid = if (name.isNullOrBlank()) true else firstNameErrorFlow.isValid,
                value = name
            )
        )
        local.putString("b2b-registration-cache-first-name", name.orEmpty())
        viewModelScope.launch {
            firstNameEvents.emit(name)
        }
    }

    override val lastNameErrorFlow: TextFieldModel
        get() = lastNameField.value

    fun setLastNameField(textFieldState: TextFieldModel) {
        lastNameField.value = textFieldState
    }

    override fun onLastNameChange(name: String?) {
        setLastNameField(
            lastNameErrorFlow.copy(
                isValid = if (name.isNullOrBlank()) true else lastNameErrorFlow.isValid,
                value = name
            )
        )
        local.putString("b2b-registration-cache-last-name", name.orEmpty())
        viewModelScope.launch {
            lastNameEvents.emit(name)
        }
    }

    fun setOrganizationNumberField(textFieldState: TextFieldModel) {
        organizationNumberField.value = textFieldState
    }

    /**
     * Unlike the name and email handlers, leaves isValid unchanged; only setVatNumber,
     * setNameParts and setupForm change it.
     */
    override fun onOrganizationNumberChange(number: String?) {
        setOrganizationNumberField(submitEnabledFlow.copy(value = number))
        local.putString("b2b-registration-cache-organisation-number", number.orEmpty())
        viewModelScope.launch {
            organizationNumberEvents.emit(number)
        }
    }

    override val emailErrorFlow: TextFieldModel
        get() = emailField.value

    /**
     * Same flow as the name handlers: blank input clears the error, and the value is cached and
     * then emitted for the email pattern and length checks.
     */
    override fun onEmailChange(email: String?) {
        setEmailField(
            emailErrorFlow.copy(
                isValid = if (email.isNullOrBlank()) true else emailErrorFlow.isValid,
                value = email
            )
        )
        local.putString("b2b-registration-cache-email", email.orEmpty())

        viewModelScope.launch {
            emailEvents.emit(email)
        }
    }

    private fun setEmailField(textFieldState: TextFieldModel) {
        emailField.value = textFieldState
    }

    override val companyErrorFlow: TextFieldModel
        get() = organizationNameField.value

    fun setOrganizationNameField(textFieldState: TextFieldModel) {
        organizationNameField.value = textFieldState
    }

    /**
     * Leaves isValid unchanged; the name only feeds the not-empty call-to-action check.
     */
    override fun onOrganizationNameChange(name: String?) {
        setOrganizationNameField(companyErrorFlow.copy(value = name))
        local.putString("b2b-registration-cache-organisation-name", name.orEmpty())

        viewModelScope.launch {
            organizationNameEvents.emit(name)
        }
    }

    /**
     * Starts a fresh organization choice: the name is focused and set, and the number is cleared
     * with its validity reset to unjudged. A blank companyNumber leaves the number field focused
     * for typing, and that blank value is cached and emitted.
     */
    override fun setNameParts(companyNumber: String?, name: String) {
        setOrganizationNameField(companyErrorFlow.copy(isFocus = true))
        onOrganizationNameChange(name)

        setOrganizationNumberField(
            submitEnabledFlow.copy(isFocus = companyNumber.isNullOrBlank(), isValid = null, value = null)
        )
        if (submitEnabledFlow.isFocus) {
            onOrganizationNumberChange(companyNumber)
        }
    }

    /**
     * Moves focus only to email; retry uses it when the email fails its pattern.
     */
    override fun submit() {
        formStatus.update { FormFocusState(isEmailFocus = true) }
    }

    override val submitEnabledFlow: TextFieldModel
        get() = organizationNumberField.value

    /**
     * A non-null vatNumber replaces the number hint with that text, while null keeps the current
     * hint. Because the field is flagged invalid, retry lands on the number field unless an
     * earlier field fails first.
     */
    override fun setVatNumber(vatNumber: String?) {
        val state = submitEnabledFlow
        val hint = if (vatNumber != null) UiText.DynamicText(vatNumber) else submitEnabledFlow.hint
        setOrganizationNumberField(
            state.copy(isFocus = true, isValid = false, hint = hint)
        )
        retry()
        formEventState.update { SingleEvent(FormSetupEvent.OnInvalidOrganization(vatNumber)) }
    }

    override val currentInput: String?
        get() = dunsNumber

    /**
     * Clears every focus flag.
     */
    override fun dismiss() {
        formStatus.update { FormFocusState() }
    }

    /**
     * Focuses only the last name; retry uses it when that name fails its pattern.
     */
    override fun goBack() {
        formStatus.update { FormFocusState(isLastNameFocus = true) }
    }

    /**
     * Checks the fields top to bottom and focuses the first one that fails; a null result from
     * validate counts as failure. Example: valid names, an unfocused organization name and a
     * number with isValid false lead to onSubmit. When every check passes, focus is left
     * unchanged.
     */
    override fun retry() {
        if (firstNameErrorFlow.validate(InputValidators.namePattern) != true) {
            formStatus.update { FormFocusState(isFirstNameFocus = true) }
        } else if (lastNameErrorFlow.validate(InputValidators.namePattern) != true) {
            goBack()
        } else if (companyErrorFlow.isFocus &&
            companyErrorFlow.value.isNullOrBlank()
        ) {
            clearErrors()
        } else if (submitEnabledFlow.isValid == false ||
            (submitEnabledFlow.isFocus && (submitEnabledFlow.value?.length ?: 0) < 1)
        ) {
            onSubmit()
        } else if (emailErrorFlow.validate(InputValidators.emailPattern) != true) {
            submit()
        }
    }

    companion object {
        /**
         * Returns false at once for null or blank text. Otherwise it waits 300 ms, letting
         * mapLatest cancel it when a newer value arrives, and the length test then always passes.
         */
        suspend fun checkTextFieldHasMinimumLength(text: String?): Boolean {
            if (text.isNullOrBlank()) return false
            delay(300L)
            val minimumNameLength = 1
            return text.length >= minimumNameLength
        }

        /**
         * Like the length check: false for null or blank text, and true after the 300 ms wait
         * otherwise.
         */
        suspend fun checkTextFieldNotEmpty(text: String?): Boolean {
            if (text.isNullOrBlank()) return false
            delay(300L)
            return text.length > 0
        }
    }
}

/**
 * A null value is checked as an empty string, and the field's focus flag is passed to
 * matchesPattern as well.
 */
private fun TextFieldModel.validate(pattern: Pattern): Boolean? =
    matchesPattern(isFocus, value.orEmpty(), pattern)

// No result while the field has no value yet
private fun TextFieldModel.validateIfPresent(pattern: Pattern): Boolean? =
    if (value != null) validate(pattern) else null
