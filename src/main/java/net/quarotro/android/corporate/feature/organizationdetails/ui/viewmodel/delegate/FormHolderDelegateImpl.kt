/*
 * Keeps the editable email, organization name and organization number fields of the organization
 * details form as Compose state, and exposes a screen-state flow driven by a reload counter and a
 * refreshing flag. The overridden properties primary, secondary and footer read and write the
 * email, name and number fields, and every handler swaps in a copied model, so Compose sees a new
 * value. The state flow combines two inputs: a loading check (at least one reload has happened and
 * the flag is up) and the latest result of collectBillingSettings for the current counter, mapped
 * through screenState. onCloseClick raises the flag and bumps the counter, and onRefresh lowers
 * the flag, so DataRefreshing shows from one call to the other.
 */
package net.quarotro.android.corporate.feature.organizationdetails.ui.viewmodel.delegate

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.ImeAction
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.quarotro.android.corporate.repository.implementation.CorporateBillingAccountSettingsRepositoryImpl
import unnamed.AccountStore
import kotlinx.coroutines.CoroutineScope
import net.quarotro.android.R.string as FormStrings
import unnamed.InputValidators
import unnamed.OrganizationDetailsStrings
import unnamed.ParkingUserArgs
import net.quarotro.android.corporate.feature.common.ui.model.TextFieldModel
import unnamed.UiText

@OptIn(ExperimentalCoroutinesApi::class)
internal class FormHolderDelegateImpl(
    parkingUserIdArgProvider: ParkingUserArgs,
    internal val accountRepository: AccountStore,
    internal val billingAccountRepository: CorporateBillingAccountSettingsRepositoryImpl,
    private val viewModelScope: CoroutineScope,
) : FormHolderDelegate {

    /**
     * Read once at construction, so a later change in the provider is not seen here.
     */
    internal val parkingUserId: Long = parkingUserIdArgProvider.parkingUserId

    internal var organizationNumberState by mutableStateOf(
        TextFieldModel(
            hint = UiText.ResourceText(OrganizationDetailsStrings.organization_details_form_organization_number_hint),
            errorText = UiText.EmptyText,
            testTag = "organization_details_screen_organization_number_input_field",
            imeAction = ImeAction.Next
        )
    )

    internal var organizationNameState by mutableStateOf(
        TextFieldModel(
            hint = UiText.ResourceText(OrganizationDetailsStrings.organization_details_form_organization_name_hint),
            errorText = UiText.EmptyText,
            testTag = "organization_details_screen_organization_name_input_field",
            imeAction = ImeAction.Next
        )
    )

    internal var emailState by mutableStateOf(
        TextFieldModel(
            hint = UiText.ResourceText(OrganizationDetailsStrings.organization_details_form_email_hint),
            errorText = UiText.ResourceText(FormStrings.form_invalid_email),
            testTag = "organization_details_screen_email_input_field",
            imeAction = ImeAction.Done
        )
    )
    /**
     * The three focus flags are read only in onStart, where null and false both disable the field
     * and only true enables it.
     */
    internal var nameFocusRequested: Boolean? = null
    internal var numberFocusRequested: Boolean? = null
    internal var emailFocusRequested: Boolean? = null
    /**
     * These are the baselines that setTitle, setSubtitle and showError compare against, ignoring
     * case; while one stays null, any typed text counts as changed.
     */
    internal var initialOrganizationName: String? = null
    internal var initialOrganizationNumber: String? = null
    internal var initialEmail: String? = null

    // Incremented to reload the organization data.
    private val refreshCount = MutableStateFlow(0)
    /**
     * Raised by onCloseClick and lowered by onRefresh; on its own it never shows DataRefreshing
     * until the counter is above zero.
     */
    private val isRefreshing = MutableStateFlow(false)

    /**
     * Example: at counter 0 the loading check is false, so the loaded state passes through. After
     * onCloseClick the counter is 1 and the flag is true, so DataRefreshing is emitted while
     * flatMapLatest cancels the old collection and starts collectBillingSettings(1). After
     * onRefresh the latest loaded state shows again.
     */
    override val state: StateFlow<OrganizationDetailsScreenState> = combine(
        combine(
            refreshCount.mapLatest { count -> count > 0 },
            isRefreshing,
            { hasReloaded, refreshing -> hasReloaded && refreshing }
        ),
        refreshCount.flatMapLatest { count ->
            // The load is the parking user's business billing account's settings (collectBillingSettings).
            collectBillingSettings(count).map { result -> screenState(false, result) }
        }
    ) { isLoading, loadedState ->
        val baseState = if (isLoading) {
            // A reload in progress hides whatever the settings flow last emitted.
            OrganizationDetailsScreenState.DataRefreshing
        } else {
            loadedState
        }

        baseState
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = OrganizationDetailsScreenState.DataPreloading
    )

    /**
     * Alias for the email field, so writes here go straight into the Compose state.
     */
    override var primary: TextFieldModel
        get() = emailState
        set(value) {
            emailState = value
        }

    override var secondary: TextFieldModel
        get() = organizationNameState
        set(value) {
            organizationNameState = value
        }

    override var footer: TextFieldModel
        get() = organizationNumberState
        set(value) {
            organizationNumberState = value
        }

    override val isEnabled: Boolean
        get() {
            // True when at least one field's text differs from its baseline, for example after
            // typing in the name field only.
            return secondary.isChanged || footer.isChanged || primary.isChanged
        }


    // A field counts as changed when its text differs from the loaded value.
    override fun showError(s: String) {
        primary = primary.copy(
            isChanged = !s.equals(initialEmail, ignoreCase = true),
            isValid = InputValidators.isValidEmail(s),
            value = s
        )
    }

    override fun onTextChanged(errorMessage: String) {
        // Puts the given message on the name field and marks it invalid.
        secondary = secondary.copy(
            errorText = UiText.DynamicText(errorMessage),
            isValid = false
        )
    }

    override fun onInputSubmitted(errorMessage: String) {
        // Does the same for the organization number field.
        footer = footer.copy(
            errorText = UiText.DynamicText(errorMessage),
            isValid = false
        )
    }

    /**
     * Asks for focus on the organization number field.
     */
    override fun onContinueClick() {
        footer = footer.copy(
            isFocused = true
        )
    }

    // Marks all fields as unchanged and reloads the data.
    override fun onCloseClick() {
        secondary = secondary.copy(
            isChanged = false
        )
        footer = footer.copy(
            isChanged = false
        )
        primary = primary.copy(
            isChanged = false
        )
        // The flag is raised before the counter is bumped, so the loading check already sees true
        // when the new count reaches the combine.
        isRefreshing.update { true }
        refreshCount.update { currentValue -> currentValue + 1 }
    }

    override fun onRetry() {
        // Disables all three fields, leaving their text and flags as they are.
        secondary = secondary.copy(
            isEnabled = false
        )
        footer = footer.copy(
            isEnabled = false
        )
        primary = primary.copy(
            isEnabled = false
        )
    }

    override fun onBackClick() {
        secondary = secondary.copy(
            isFocused = true
        )
    }

    override fun onStart() {
        // Enables each field only where its focus flag is exactly true.
        secondary = secondary.copy(
            isEnabled = nameFocusRequested == true
        )
        footer = footer.copy(
            isEnabled = numberFocusRequested == true
        )
        primary = primary.copy(
            isEnabled = emailFocusRequested == true
        )
    }

    override fun onStop() {
        // Only the email field loses focus here.
        primary = primary.copy(
            isFocused = false
        )
    }

    override fun onDismiss() {
        // Gives focus back to the email field.
        primary = primary.copy(
            isFocused = true
        )
    }

    override fun onRefresh() {
        // Ends the DataRefreshing phase, and the latest loaded state is shown again.
        isRefreshing.update { false }
    }

    override fun refresh() {
        // Clears only the email field's changed flag; the other two keep theirs.
        primary = primary.copy(
            isChanged = false
        )
    }

    override fun load() {
        // Drops focus from the organization name field.
        secondary = secondary.copy(
            isFocused = false
        )
    }

    override fun reset() {
        // Drops focus from the organization number field.
        footer = footer.copy(
            isFocused = false
        )
    }

    override fun onClear() {
        // The email field is not touched, so isEnabled can stay true if the email was edited.
        secondary = secondary.copy(
            isChanged = false
        )
        footer = footer.copy(
            isChanged = false
        )
    }

    override fun setTitle(s: String) {
        // Writes the organization number text, accepts it only without surrogate characters, and
        // clears any earlier error.
        footer = footer.copy(
            isValid = InputValidators.hasNoSurrogates(s),
            isChanged = !s.equals(initialOrganizationNumber, ignoreCase = true),
            errorText = UiText.EmptyText,
            value = s
        )
    }

    override fun setSubtitle(s: String) {
        // Writes the organization name text with the same checks as setTitle.
        secondary = secondary.copy(
            isValid = InputValidators.hasNoSurrogates(s),
            isChanged = !s.equals(initialOrganizationName, ignoreCase = true),
            errorText = UiText.EmptyText,
            value = s
        )
    }
}
