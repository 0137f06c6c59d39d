/*
 * Builds the add-wallet screen in Compose: AddWalletContent lays out a collapsing top bar, the
 * address form, a confirmation button and, depending on the top-up result in the UI state, an
 * error sheet or a success popup. The form reads every field's value, enabled flag and validity
 * from the shared form state and writes edits back through its setters, so the fields always show
 * what that state holds. Country codes and region records arrive raw and are turned into ListItem
 * pairs for the dropdowns, and the region dropdown appears only once a country code is set.
 * Callbacks for back, confirmation, dismissal, success and first display are all supplied by the
 * caller.
 */
package net.quarotro.android.payments.wallet.add

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import net.quarotro.android.flags.Country
import net.quarotro.android.payments.repo.wallet.models.response.PaymentRegionsResponse
import net.quarotro.android.payments.ui.common.CityNameField
import net.quarotro.android.payments.ui.common.FirstNameField
import net.quarotro.android.payments.ui.common.LastNameField
import net.quarotro.android.payments.ui.common.ZipCodeField
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.SecondaryButton
import unnamed.WalletFormState as AddWalletFormState
import unnamed.AddWalletViewState as AddWalletUiState
import unnamed.ActionRunnable3
import unnamed.ErrorBottomSheet
import unnamed.WalletTopUpPopup
import unnamed.WalletUpdateResult
import net.quarotro.rally.components.RallyBottomSheetEvent
import androidx.compose.foundation.layout.padding
import kotlinx.collections.immutable.ImmutableList as ItemList
import unnamed.ListItem
import unnamed.RallyOutlinedTextField
import unnamed.TopUpInfoSection
import unnamed.CountryRegistry.defaultCountry
import unnamed.countryCategory as postalCodeKeyboardType
import unnamed.AppBarBackButton
import unnamed.CountryDropdown
import unnamed.RallyLargeTopAppBar
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import kotlinx.collections.immutable.toImmutableList as toItemList

/**
 * Wraps SecondaryButton so the visible title and the spoken description are both formatted from
 * the same label, and maps the enabled flag onto one of the two button states.
 */
@Composable
private fun ConfirmationButton(
    label: String,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val buttonState = if (enabled) RallyButtonState.ENABLED else RallyButtonState.DISABLED
    val title = stringResource(R.string.payment_add_wallet_screen_title, label)
    val buttonDescription = stringResource(R.string.payment_wallet_screen_cta_button_description, label)
    SecondaryButton(
        title,
        modifier.fillMaxWidth().semantics(mergeDescendants = false) {
            contentDescription = buttonDescription
        },
        onClick,
        buttonState,
    )
}

/**
 * Builds the display lists from the raw inputs on every recomposition, since nothing here is
 * remembered, then lays out the fields top to bottom in keyboard order; each field takes its
 * value, enabled flag and error flag from its own entry in the form state.
 */
@Composable
internal fun AddWalletInputForm(
    addWalletFormState: AddWalletFormState,
    countryIso: String,
    countries: ItemList<String>,
    regions: ItemList<PaymentRegionsResponse.Region>,
    onCountryChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The postal code keyboard type comes from the countryIso parameter, not from the country code
    // the user has picked in the form.
    val keyboardType: KeyboardType = postalCodeKeyboardType(countryIso)
    val context = LocalContext.current

    val formattedCountries = countries
        .map { countryIso ->
            val country = Country.findByIso(countryIso, defaultCountry)
            // Cuts the localized name at the first " (", so a name like "Korea (South)" is shown
            // as "Korea"; a name without that marker is kept whole.
            val name = context.resources.getString(country.nameResId).substringBefore(" (")

            ListItem(countryIso, name)
        }
        .toItemList()

    // Each region becomes a ListItem whose value is its ISO code, the value later matched against
    // the form's region, and whose label is its name.
    val formattedRegions = regions
        .map { region ->
            ListItem(region.isoCode, region.name)
        }
        .toItemList()

    Column(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // isValid is compared with false, so a null validity shows no error and only an
            // explicit false marks the field.
            FirstNameField(
                value = addWalletFormState.firstName.value,
                onValueChange = addWalletFormState::setFirstName,
                modifier = Modifier.weight(1f),
                enabled = addWalletFormState.firstName.isEnabled,
                isError = addWalletFormState.firstName.isValid == false,
                imeAction = ImeAction.Next,
            )
            LastNameField(
                value = addWalletFormState.lastName.value,
                onValueChange = addWalletFormState::setLastName,
                modifier = Modifier.weight(1f),
                enabled = addWalletFormState.lastName.isEnabled,
                isError = addWalletFormState.lastName.isValid == false,
                imeAction = ImeAction.Next,
            )
        }
        AddWalletTextField(
            value = addWalletFormState.line1.value,
            label = stringResource(R.string.payment_add_wallet_address_line_1_input_label),
            onValueChange = addWalletFormState::setLine1,
            enabled = addWalletFormState.line1.isEnabled,
            isError = addWalletFormState.line1.isValid == false,
            imeAction = ImeAction.Next,
        )
        // The second address line passes no isError, so it never shows an error state.
        AddWalletTextField(
            value = addWalletFormState.line2.value,
            label = stringResource(R.string.payment_add_wallet_address_line_2_optional_input_label),
            onValueChange = addWalletFormState::setLine2,
            enabled = addWalletFormState.line2.isEnabled,
            imeAction = ImeAction.Next,
        )
        CityNameField(
            cityName = addWalletFormState.city.value,
            onValueChange = addWalletFormState::setCity,
            enabled = addWalletFormState.city.isEnabled,
            isError = addWalletFormState.city.isValid == false,
            imeAction = ImeAction.Next,
        )
        // The selected entry is the one whose value equals the form's country code, or null when
        // none matches; a selection calls onCountryChange before storing the code in the form
        // state.
        AddWalletDropdownField(
            selectedOption = formattedCountries
                .firstOrNull { it.value == addWalletFormState.countryCode.value },
            options = formattedCountries,
            label = stringResource(R.string.payment_add_wallet_country_input_label),
            onSelect = {
                onCountryChange(it)
                addWalletFormState.setCountryCode(it)
            },
        )
        // Until the form holds a non-blank country code, no region field is shown at all.
        if (addWalletFormState.countryCode.value.isNotBlank()) {
            AddWalletDropdownField(
                selectedOption = formattedRegions
                    .firstOrNull { it.value == addWalletFormState.region.value },
                options = formattedRegions,
                label = stringResource(R.string.payment_add_wallet_state_or_province_input_label),
                onSelect = addWalletFormState::setRegion,
            )
        }
        // A null validity falls into the else branch, so the error text is filled for both false
        // and null, while isError below is true only for false.
        val zipCodeErrorText = if (addWalletFormState.postalCode.isValid == true) {
            ""
        } else {
            stringResource(R.string.payment_add_wallet_invalid_post_code_error)
        }
        ZipCodeField(
            value = addWalletFormState.postalCode.value,
            onValueChange = addWalletFormState::setPostalCode,
            enabled = addWalletFormState.postalCode.isEnabled,
            isError = addWalletFormState.postalCode.isValid == false,
            errorText = zipCodeErrorText,
            keyboardType = keyboardType,
            imeAction = ImeAction.Next,
        )
        // Choosing a top-up amount is written back through setAmount, the same way the text fields
        // write their edits.
        TopUpInfoSection(
            topUpInfo = addWalletFormState.topUpInfo,
            onTopUpAmountClick = addWalletFormState::setAmount,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddWalletContent(
    uiState: AddWalletUiState,
    addWalletFormState: AddWalletFormState,
    onCountryChange: (String) -> Unit,
    onConfirmationButtonClick: () -> Unit,
    onAddTopUpPopupDismiss: () -> Unit,
    onAddWalletSuccess: () -> Unit,
    onBackClick: () -> Unit,
    onScreenSeen: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scroll behavior keeps its app bar state across recompositions; passing its
    // nestedScrollConnection to the Scaffold lets the scrolling column collapse the large top bar.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())

    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            RallyLargeTopAppBar(
                "",
                scrollBehavior = scrollBehavior,
                navigationIcon = {
                    AppBarBackButton(onClick = onBackClick)
                }
            )
        },
    ) { padding ->

        LaunchedEffect(key1 = Unit) {
            // Keyed on Unit, the effect runs once when this content enters composition and is not
            // restarted by recomposition, so onScreenSeen fires once per entry into the screen.
            onScreenSeen()
        }

        // The Scaffold padding keeps the content below the top bar, and the vertical scroll moves
        // the form and button as one column, which also drives the top bar collapse through the
        // nested scroll.
        Column(modifier = Modifier.padding(padding).fillMaxSize().padding(horizontal = 16.dp).verticalScroll(rememberScrollState())) {
            // A null regions value becomes an empty list, so the form always receives a list.
            AddWalletInputForm(
                addWalletFormState,
                uiState.countryIso,
                uiState.countries,
                uiState.regions ?: emptyList<PaymentRegionsResponse.Region>().toItemList(),
                onCountryChange,
            )
            // The button label is the wallet name, the same value both result texts format.
            ConfirmationButton(
                uiState.appDisplayName,
                uiState.shouldEnableCTAButton,
                onConfirmationButtonClick,
                Modifier.padding(vertical = 16.dp),
            )
            // Only an error or a success result shows anything, and every other walletTopUpState
            // renders nothing; the error sheet is composed as visible and is closed through
            // onAddTopUpPopupDismiss.
            when (val result = uiState.walletTopUpState) {
                is WalletUpdateResult.WalletUpdateError -> ErrorBottomSheet(
                    stringResource(R.string.payment_add_wallet_error_sheet_title, uiState.appDisplayName),
                    stringResource(R.string.payment_add_wallet_error_sheet_message),
                    RallyBottomSheetEvent.VISIBLE,
                    onAddTopUpPopupDismiss,
                )
                // On success the popup's dismiss closes it and goes on (the first commit's DismissAndContinueAction, declared
                // nowhere: ActionRunnable3's kind 1 runs its callback, the dismissal, then its argument, the success).
                is WalletUpdateResult.Success -> WalletTopUpPopup.ShowTopUpResult(
                    stringResource(R.string.payment_add_wallet_success_popup_text, uiState.appDisplayName),
                    result,
                    @Suppress("UNCHECKED_CAST")
                    (ActionRunnable3(1, onAddWalletSuccess, onAddTopUpPopupDismiss) as () -> Unit),
                )
                else -> Unit
            }
        }
    }
}

/**
 * Fixes the keyboard type to Text and forwards isError and errorText as RallyOutlinedTextField's
 * showError and supportingText.
 */
@Composable
private fun AddWalletTextField(
    value: String,
    label: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    isError: Boolean = false,
    errorText: String = "",
    maxLines: Int = 1,
    imeAction: ImeAction,
) {
    RallyOutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        showError = isError,
        supportingText = errorText,
        label = label,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = imeAction),
    )
}

/**
 * Each dropdown remembers its own expanded flag, which starts closed. The box writes requested
 * open and close changes into it, and CountryDropdown receives the same state object, so both read
 * one value.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AddWalletDropdownField(
    selectedOption: ListItem?,
    options: ItemList<ListItem>,
    label: String,
    onSelect: (String) -> Unit,
) {
    val expanded = remember { mutableStateOf(false) }

    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = { expanded.value = it },
    ) {
        CountryDropdown(
            selectedOption = selectedOption,
            options = options,
            label = label,
            expandedState = expanded,
            onSelect = onSelect,
        )
    }
}
