/*
 * Keeps the editable organization number, organization name and email of a billing account form as
 * Compose snapshot state, and derives from them a StateFlow of ScreenState. Loading is driven by
 * retryCounter: each new value fetches the billing account settings, stores the initial values and
 * enable flags, and fills the three fields. The change handlers compare input against those stored
 * initial values to set isChanged, and the main button is enabled when something changed and
 * nothing is invalid. onDataSaved clears the change marks, raises isRefreshing and bumps the
 * counter to reload, while onRefresh only lowers isRefreshing.
 */
package net.quarotro.android.corporate.feature.accountdetails.ui.viewmodel.delegate

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.input.ImeAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.quarotro.android.corporate.repository.implementation.CorporateBillingAccountSettingsRepositoryImpl
import net.quarotro.android.corporate.feature.common.ui.model.TextFieldModel
import unnamed.AccountStore
import unnamed.ChargingViewModel
import unnamed.CorporateAccounts
import unnamed.InputValidators
import unnamed.ParkingUserArgs
import unnamed.Result5
import unnamed.UiText
import net.quarotro.android.R.string as AccountDetailsStrings
import net.quarotro.android.R.string as SharedStrings

/**
 * Both stateIn calls in init start in viewModelScope, so that scope must be active when the object
 * is built.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class FormHolderDelegateImpl(

    parkingUserIdArgProvider: ParkingUserArgs,

    internal val accountRepository: AccountStore,

    internal val billingAccountRepository: CorporateBillingAccountSettingsRepositoryImpl,

    private val viewModelScope: CoroutineScope

) : ChargingViewModel {

    /**
     * Read once at construction and reused by every load.
     */
    internal val parkingUserId = parkingUserIdArgProvider.parkingUserId

    /**
     * Each handler replaces the whole model with copy, and that assignment is what the
     * snapshotFlow calls in init observe.
     */
    override var organizationNumberField: TextFieldModel by mutableStateOf(
        TextFieldModel(
            hint = UiText.ResourceText(AccountDetailsStrings.account_details_form_organization_number_hint),
            leadingText = UiText.ResourceText(AccountDetailsStrings.account_details_form_organization_number_supporting_text),
            errorText = UiText.EmptyText,
            testTag = "account_details_screen_organization_number_input_field",
            imeAction = ImeAction.Next
        )
    )
    override var organizationNameField: TextFieldModel by mutableStateOf(
        TextFieldModel(
            hint = UiText.ResourceText(AccountDetailsStrings.account_details_form_organization_name_hint),
            errorText = UiText.EmptyText,
            testTag = "account_details_screen_organization_name_input_field",
            imeAction = ImeAction.Next
        )
    )


    /**
     * Unlike the other two fields this starts with the invalid-email message, and onEmailChanged
     * never replaces errorText, so that message stays.
     */
    override var emailField: TextFieldModel by mutableStateOf(
        TextFieldModel(
            hint = UiText.ResourceText(AccountDetailsStrings.account_details_form_email_hint),
            leadingText = UiText.ResourceText(SharedStrings.account_details_form_email_supporting_text),
            errorText = UiText.ResourceText(SharedStrings.form_invalid_email),
            testTag = "account_details_screen_email_input_field",
            imeAction = ImeAction.Done
        )
    )

    /**
     * These stay null until the first successful load; before that, s.equals(null, true) is false,
     * so any typed text counts as changed.
     */
    internal var initialOrganizationName: String? = null
    internal var initialOrganizationNumber: String? = null
    internal var initialEmail: String? = null


    /**
     * Null until loaded; every use compares with == true, so null means disabled.
     */
    internal var organizationNameFlag: Boolean? = null
    internal var organizationNumberFlag: Boolean? = null
    internal var emailFlag: Boolean? = null

    // Every increment reloads the account details
    private val retryCounter = MutableStateFlow(0)
    /**
     * Set true by onDataSaved and false only by onRefresh.
     */
    private val isRefreshing = MutableStateFlow(false)



    override val state: StateFlow<ScreenState>

    init {
        // Example: name changed and valid, number untouched with isValid null, email valid gives
        // true; if the email's isValid is false it gives false, because only an explicit false
        // blocks the button.
        val isCtaEnable = combine(
            snapshotFlow { organizationNumberField },
            snapshotFlow { organizationNameField },
            snapshotFlow { emailField }
        ) { organizationNumber, organizationName, email ->
            val fields = listOf(organizationNumber, organizationName, email)
            fields.any { it.isChanged } && fields.none { it.isValid == false }
        }.distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

        // stateIn on isCtaEnable and the inner combine emit at once, but the load branch emits
        // only when a fetch ends, so DataPreloading holds until the first load succeeds or fails.
        // Counter 0 means the initial load, which never shows DataRefreshing; after onDataSaved it
        // stays DataRefreshing until onRefresh is called, whether or not the reload has ended.
        state = combine(
            isCtaEnable,
            combine(retryCounter.mapLatest { it == 0 }, isRefreshing) { isInitialLoad, refreshing ->
                !isInitialLoad && refreshing
            },
            retryCounter.flatMapLatest {
                // Each retryCounter change cancels the previous load and starts a new one. A
                // failure emits false instead of ending the flow, so the screen shows Error and a
                // later increment can load again.
                // The settings are the parking user's business billing account's; its e-mail is the account's.
                val billingAccount = CorporateAccounts.findCorporateAccount(parkingUserId, accountRepository)?.billingAccount
                flow {
                    // A missing billing account makes checkNotNull throw inside the flow, and a
                    // Failure rethrows its exception; catch turns both into false.
                    when (val result = billingAccountRepository.getBillingAccountSettings(checkNotNull(billingAccount).id)) {
                        is Result5.Success -> emit(result.data)
                        is Result5.Failure -> throw result.exception
                    }
                }
                    .map { settings ->
                        initialOrganizationName = settings.organizationInfo.organizationName
                        initialOrganizationNumber = settings.organizationInfo.organizationNumber
                        // The email comes from the billing account, not the settings, and a null
                        // email becomes empty, so initialEmail is non-null after a load.
                        initialEmail = billingAccount?.email.orEmpty()
                        organizationNameFlag = settings.uiConfiguration.shouldEnableCompanyName
                        organizationNumberFlag = settings.uiConfiguration.shouldEnableCompanyNumber
                        emailFlag = settings.uiConfiguration.shouldEnableEmail
                        // Each load overwrites the field values, including after a save, while
                        // copy keeps isChanged and isValid as they were.
                        organizationNameField = organizationNameField.copy(
                            value = initialOrganizationName,
                            isEnabled = organizationNameFlag == true
                        )
                        organizationNumberField = organizationNumberField.copy(
                            value = initialOrganizationNumber,
                            isEnabled = organizationNumberFlag == true
                        )
                        emailField = emailField.copy(
                            value = initialEmail,
                            isEnabled = emailFlag == true
                        )
                        true
                    }
                    .catch { emit(false) }
            }
        ) { isCtaEnabled, isDataRefreshing, isLoaded ->
            when {
                // Refreshing takes precedence over loaded content, and loaded content over Error.
                isDataRefreshing -> ScreenState.DataRefreshing
                isLoaded -> ScreenState.Content(isCtaEnabled)
                else -> ScreenState.Error
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ScreenState.DataPreloading)
    }


    override fun onOrganizationNameFocusGained() {
        organizationNameField = organizationNameField.copy(isFocused = true)
    }

    /**
     * isRefreshing is raised before the counter bump, so the flag is already true when the new
     * counter value marks the load as not initial.
     */
    override fun onDataSaved() {
        organizationNameField = organizationNameField.copy(isChanged = false)
        organizationNumberField = organizationNumberField.copy(isChanged = false)
        emailField = emailField.copy(isChanged = false)
        isRefreshing.update { true }
        retryCounter.update { it + 1 }
    }

    override fun onOrganizationNumberFocusGained() {
        organizationNumberField = organizationNumberField.copy(isFocused = true)
    }

    /**
     * isValid false blocks the button until the next onOrganizationNameChanged recomputes it and
     * clears errorText.
     */
    override fun onOrganizationNameError(errorMessage: String) {
        organizationNameField = organizationNameField.copy(
            isValid = false,
            errorText = UiText.DynamicText(errorMessage)
        )
    }

    override fun onOrganizationNumberError(errorMessage: String) {
        organizationNumberField = organizationNumberField.copy(
            isValid = false,
            errorText = UiText.DynamicText(errorMessage)
        )
    }

    /**
     * Paired with restoreFieldsEnabledState, which does not bring back the previous isEnabled
     * values but derives them again from the loaded flags.
     */
    override fun disableFields() {
        organizationNameField = organizationNameField.copy(isEnabled = false)
        organizationNumberField = organizationNumberField.copy(isEnabled = false)
        emailField = emailField.copy(isEnabled = false)
    }

    override fun resetOrganizationChanges() {
        organizationNameField = organizationNameField.copy(isChanged = false)
        organizationNumberField = organizationNumberField.copy(isChanged = false)
    }

    override fun restoreFieldsEnabledState() {
        organizationNameField = organizationNameField.copy(isEnabled = organizationNameFlag == true)
        organizationNumberField = organizationNumberField.copy(isEnabled = organizationNumberFlag == true)
        emailField = emailField.copy(isEnabled = emailFlag == true)
    }

    /**
     * Only the email's mark is cleared; resetOrganizationChanges covers the other two.
     */
    override fun resetEmailChanges() {
        emailField = emailField.copy(isChanged = false)
    }

    override fun onEmailFocusLost() {
        emailField = emailField.copy(isFocused = false)
    }

    override fun onEmailChanged(s: String) {
        val isValid = InputValidators.isValidEmail(s)
        emailField = emailField.copy(
            isChanged = !s.equals(initialEmail, true),
            isValid = isValid,
            value = s
        )
    }

    /**
     * This validity check only tests for surrogates, and any edit clears an error set by
     * onOrganizationNumberError.
     */
    override fun onOrganizationNumberChanged(s: String) {
        val isValid = InputValidators.hasNoSurrogates(s)
        val isChanged = !s.equals(initialOrganizationNumber, true)
        organizationNumberField = organizationNumberField.copy(
            isChanged = isChanged,
            isValid = isValid,
            value = s,
            errorText = UiText.EmptyText
        )
    }

    override fun onOrganizationNameChanged(s: String) {
        val isValid = InputValidators.hasNoSurrogates(s)
        val isChanged = !s.equals(initialOrganizationName, true)
        organizationNameField = organizationNameField.copy(
            isChanged = isChanged,
            isValid = isValid,
            value = s,
            errorText = UiText.EmptyText
        )
    }

    override fun onEmailFocusGained() {
        emailField = emailField.copy(isFocused = true)
    }

    override fun onOrganizationNumberFocusLost() {
        organizationNumberField = organizationNumberField.copy(isFocused = false)
    }

    /**
     * This does not bump retryCounter, so no reload starts here; it only ends the DataRefreshing
     * state.
     */
    override fun onRefresh() {
        isRefreshing.update { false }
    }

    override fun onOrganizationNameFocusLost() {
        organizationNameField = organizationNameField.copy(isFocused = false)
    }
}
