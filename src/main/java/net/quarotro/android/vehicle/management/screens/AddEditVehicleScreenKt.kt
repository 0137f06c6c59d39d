/*
 * Renders the form for adding or editing a vehicle and turns what the user has typed into the
 * `Car` that save and retry send. `AddEditVehicleScreen` picks the top bar and title from the
 * mode. `AddEditVehicleScreenContent` keeps each field in saveable state, takes country and region
 * picks from the `countryIso` and `region` arguments, and recomputes the normalized `Car` plus the
 * save, hint and enable rules on every composition. `VehicleFields` lays out the visible inputs
 * and toggles from those values, and the registration flow UI hides most optional sections. Save,
 * delete, retry and the operation outcomes all go out through the `VehicleManagementCallbacks`
 * passed in.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package net.quarotro.android.vehicle.management.screens

import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import unnamed.LocalColorPalette
import unnamed.LocalAppTypography
import unnamed.LocalRallyIcons
import unnamed.RallyScaffold
import unnamed.RallyOutlinedTextField
import unnamed.TopBarConfig
import net.quarotro.rally.components.RallyIconButton
import net.quarotro.rally.components.TextButton
import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.carrepo.models.Car
import net.quarotro.android.carrepo.models.ParkingUserFeature
import net.quarotro.android.carrepo.models.Region
import net.quarotro.android.signup.R as SignupR
import net.quarotro.android.vehicle.management.R
import net.quarotro.android.vehicle.management.components.HandleVehicleOperationState
import net.quarotro.android.vehicle.management.components.VehicleOperation
import unnamed.ActionResult2
import unnamed.ErrorBannerData
import unnamed.AccountItemViewData
import unnamed.Banner
import unnamed.LeadingIcon
import net.quarotro.rally.components.BannerType
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.SecondaryButton
import net.quarotro.rally.components.TopBarMode
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem

/**
 * Sample car with no region code and no nickname, electric, with auto-pay enabled for parking user
 * id -1.
 */
private val previewCar = Car(
    licenseNumber = "demoCar",
    vehicleType = "SE",
    vehicleCategory = null,
    nickname = null,
    isElectric = true,
    autoPayFeature = ParkingUserFeature(-1L, true),
    isDefault = false,
)

/**
 * Sample car that has both a region code and a nickname set, so the region and nickname fields
 * show values.
 */
private val previewCar2 = Car(
    licenseNumber = "demoCar2",
    vehicleType = "DE",
    vehicleCategory = "D (D\u00fcsseldorf)",
    nickname = "Mein Fahrzeug",
    isElectric = true,
    autoPayFeature = ParkingUserFeature(-1L, true),
    isDefault = false,
)

/**
 * Callback set in which every action is a no-op and every plate counts as valid, so the form never
 * shows a plate error with it.
 */
private val previewCallbacks = object : VehicleManagementCallbacks {
    override val onBack: () -> Unit = {}
    override val onSkip: () -> Unit = {}
    override val onRetrySave: (Car) -> Unit = {}
    override val onCountryClick: (String) -> Unit = {}
    override val onSelectPaymentAccount: (String) -> Unit = {}
    override val onVehicleDeleted: (Car) -> Unit = {}
    override val onRegionCodeClick: (String, String) -> Unit = { _, _ -> }
    override val isLicensePlateInvalid: (String) -> Boolean = { false }
    override val onDeleteClick: () -> Unit = {}
    override val onRegionInfoClick: (String, String) -> Unit = { _, _ -> }
    override val onVehicleAdded: (Car) -> Unit = {}
    override val onOperationDismissed: () -> Unit = {}
    override val onVehicleUpdated: (Car) -> Unit = {}
    override val onSaveClick: (Car) -> Unit = {}
    override val onVehicleError: (Car) -> Unit = {}
    override val onNavigateToAnprTerms: () -> Unit = {}
}

/**
 * Step-based top bar: a row with an optional back icon on the left and an optional "Skip" text on
 * the right, then a step progress indicator for `currentStep` of `totalSteps`.
 */
@Composable
private fun AddEditTopBar(
    currentStep: Int,
    totalSteps: Int,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    onSkipClick: () -> Unit,
    showBack: Boolean,
    showSkip: Boolean,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .padding(end = 8.dp)
                .statusBarsPadding()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This column is emitted even when the back button is hidden, so `SpaceBetween` still
            // pushes the skip text to the right edge.
            Column(modifier = Modifier.wrapContentWidth(Alignment.Start)) {
                if (showBack) {
                    RallyIconButton(
                        LocalRallyIcons.current.back,
                        onBackClick,
                        Modifier.align(Alignment.Start),
                        testTag = "acqu_topbar_back_button",
                    )
                }
            }
            if (showSkip) {
                Column(
                    modifier = Modifier
                        .wrapContentWidth(Alignment.End)
                        .height(48.dp)
                        .padding(end = 8.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.End,
                ) {
                    Text(
                        text = "Skip",
                        modifier = Modifier
                            .align(Alignment.End)
                            .clickable { onSkipClick() },
                        color = LocalColorPalette.current.textPrimary,
                        style = LocalAppTypography.current.body,
                    )
                }
            }
        }
        StepProgressIndicator(
            currentStep,
            totalSteps,
            Modifier.padding(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 16.dp),
        )
    }
}

/**
 * Entry point for the add/edit form: it wires system back, chooses the top bar and title, and
 * hosts the form content in a scaffold whose scroll is linked to the top bar.
 */
@Composable
fun AddEditVehicleScreen(
    vehicleCallBacks: VehicleManagementCallbacks,
    state: AddEditVehicleScreenViewModel.State,
    keyboardController: SoftwareKeyboardController?,
    isAnprTermsAccepted: () -> Boolean,
    modifier: Modifier = Modifier,
    countryIso: String? = null,
    region: Region? = null,
    regionCodeConfig: RegionCodeConfig = DefaultRegionCodeConfig,
) {
    // System back is intercepted only outside the registration flow UI; inside it, back presses
    // are not routed to `onBack` by this handler.
    BackHandler(enabled = !state.mode.hasRegistrationFlowUi(), onBack = vehicleCallBacks.onBack)
    // The collapse behavior is connected through `nestedScroll` on the scaffold below; only the
    // plain top bar (no registration flow UI) receives it.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    val title = when (state.mode) {
        is VehicleManagementAction.Add -> stringResource(R.string.add_vehicle_screen_title)
        is VehicleManagementAction.Edit -> stringResource(R.string.edit_vehicle_screen_title)
    }
    RallyScaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TopBar(state, vehicleCallBacks.onBack, scrollBehavior, title, keyboardController)
        },
    ) { padding ->
        AddEditVehicleScreenContent(
            state,
            keyboardController,
            regionCodeConfig,
            vehicleCallBacks,
            isAnprTermsAccepted,
            Modifier.padding(padding),
            countryIso,
            region,
        )
    }
}

/**
 * Holds all form state, derives the `Car` and the rules that gate saving, and lays out the
 * scrolling fields above the fixed buttons. Every saveable initializer runs once from the car in
 * `state.mode`, so later changes to the mode do not reset fields that are already shown.
 */
@Composable
private fun AddEditVehicleScreenContent(
    state: AddEditVehicleScreenViewModel.State,
    keyboardController: SoftwareKeyboardController?,
    regionCodeConfig: RegionCodeConfig,
    vehicleCallBacks: VehicleManagementCallbacks,
    isAnprTermsAccepted: () -> Boolean,
    modifier: Modifier,
    countryIso: String?,
    region: Region?,
) {
    // An add flow has no car, so the plate starts empty; an edit flow starts from the stored
    // licence number.
    val licensePlate = rememberSaveable { mutableStateOf(state.mode.extractCar()?.licenseNumber.orEmpty()) }
    // `remember` has no key, so the lambda keeps the `vehicleCallBacks` from the first
    // composition; the derived value is recomputed only when `licensePlate` changes.
    val isLicensePlateInvalid = remember {
        derivedStateOf { vehicleCallBacks.isLicensePlateInvalid(licensePlate.value) }
    }
    // The stored vehicle category string is wrapped back into a `Region`; a car without one starts
    // with no region.
    val selectedRegion = rememberSaveable { mutableStateOf(state.mode.extractCar()?.vehicleCategory?.let { Region(it) }) }
    // Keyed on `region`, so a region picked elsewhere replaces the selection once per new value; a
    // null `region` keeps the current one.
    LaunchedEffect(region) {
        region?.let { selectedRegion.value = it }
    }
    // A new car starts in the user's own country, the country its plate is checked for.
    val country = rememberSaveable { mutableStateOf(state.mode.extractCar()?.vehicleType ?: state.userCountryCode) }
    // A newly picked country also clears the selected region, so a region chosen for the previous
    // country does not stay on the car.
    LaunchedEffect(countryIso) {
        if (countryIso != null) {
            country.value = countryIso
            selectedRegion.value = null
        }
    }
    // Nickname, default, electric and auto-pay flags start from the edited car, and an add flow
    // starts them empty or false.
    val nickname = rememberSaveable { mutableStateOf(state.mode.extractCar()?.nickname.orEmpty()) }
    val isDefault = rememberSaveable { mutableStateOf(state.mode.extractCar()?.isDefault ?: false) }
    val isEvcEnabled = rememberSaveable { mutableStateOf(state.mode.extractCar()?.isElectric ?: false) }
    val isAcpEnabled = rememberSaveable { mutableStateOf(state.mode.extractCar()?.autoPayFeature?.enable ?: false) }
    // Set when auto-pay is requested before the ANPR terms are accepted. It is saveable, so the
    // request survives recreation while the terms are open.
    val pendingAcpActivation = rememberSaveable { mutableStateOf(false) }

    // Turn on ACP once the ANPR terms have been accepted
    if (pendingAcpActivation.value && isAnprTermsAccepted()) {
        isAcpEnabled.value = true
        pendingAcpActivation.value = false
    }

    val isRegistrationFlow = state.mode.hasRegistrationFlowUi()
    // The region field is shown when the country uses regions, unless the code is optional and the
    // registration flow UI is active. Example: an optional-code country shows it when editing but
    // hides it during registration; a required-code country always shows it.
    val showRegionCode = regionCodeConfig.regionType(country.value) != RegionType.None &&
        (!regionCodeConfig.isRegionCodeOptional(country.value) || !isRegistrationFlow)
    val isLicensePlateBlank = licensePlate.value.isBlank()
    // A required region code is always selectable. An optional one is enabled only after a plate
    // has been typed, so "" keeps it disabled.
    val isRegionCodeEnabled = regionCodeConfig.regionType(country.value) != RegionType.None &&
        (!regionCodeConfig.isRegionCodeOptional(country.value) || !isLicensePlateBlank)

    // An empty or invalid plate becomes "", which later blocks saving. Otherwise spaces, tabs,
    // line breaks and hyphens are stripped: "AB-12 3" becomes "AB123", and "  " becomes "", which
    // is blank.
    val normalizedLicensePlate = licensePlate.value
        .takeIf { it.isNotEmpty() && !isLicensePlateInvalid.value }
        ?.let { Regex("[ \t\r\n-]+").replace(it, "") }
        ?: ""
    // A region code is sent only while the field is visible and not blank, so a region kept from
    // before is dropped once the field is hidden.
    val regionCode = selectedRegion.value?.regionCode?.takeIf { showRegionCode && !it.isBlank() }
    val trimmedNickname = nickname.value.trim().takeIf { !it.isBlank() }
    // With the EV feature off, the flag is null instead of false, so the car carries no electric
    // value at all.
    val electricVehicle = if (state.evcFeatureEnabled) isEvcEnabled.value else null
    // Auto-pay details need a selected account for the parking user id; without one, the car has
    // no auto-pay feature even when the toggle is on.
    val parkingUserFeature = state.selectedAccount?.let { ParkingUserFeature(it.parkingUserId, isAcpEnabled.value) }
    // Rebuilt on every composition from the current fields; this instance is what the save button
    // and the retry action send.
    val car = Car(
        licenseNumber = normalizedLicensePlate,
        vehicleType = country.value,
        vehicleCategory = regionCode,
        nickname = trimmedNickname,
        isElectric = electricVehicle,
        autoPayFeature = parkingUserFeature,
        isDefault = isDefault.value,
    )

    // Any loading operation disables the save and delete buttons.
    val isOperationInProgress = state.vehicleOperationState is ActionResult2.Loading
    // Only add or edit loading turns the save button into its loading state. No operation, or
    // another loading operation, yields false, because the null value compares unequal to both.
    val isSaving = (state.vehicleOperationState as? ActionResult2.Loading)?.value.let { it == VehicleOperation.AddVehicle || it == VehicleOperation.EditVehicle }
    val isRegionCodeMissing = car.vehicleCategory.isNullOrBlank()
    // A hint is needed when the country uses regions, the code is required or auto-pay is on, and
    // the car has no region code. Example: an optional-code country with auto-pay on and no region
    // gives `Generic`; a required-code country with no region gives `ByRegionType`.
    val regionCodeHint =
        if (regionCodeConfig.regionType(country.value) != RegionType.None &&
            (!regionCodeConfig.isRegionCodeOptional(country.value) || isAcpEnabled.value) &&
            isRegionCodeMissing
        ) {
            if (regionCodeConfig.isRegionCodeOptional(country.value)) RegionCodeHint.Generic else RegionCodeHint.ByRegionType
        } else {
            RegionCodeHint.None
        }
    // ACP needs an account, so parkingUserFeature is null when state.selectedAccount is null. Turning ACP
    // on without an account then blocks saving.
    val isPaymentAccountMissing = isAcpEnabled.value && car.autoPayFeature == null
    // Checks the normalized plate, not the typed one, so whitespace-only input counts as blank.
    val isNormalizedPlateBlank = normalizedLicensePlate.isBlank()

    // Raw field values for display. The plate here is the text as typed, not the normalized one
    // sent in `car`.
    val formValues = VehicleFormValues(
        country.value,
        licensePlate.value,
        selectedRegion.value,
        nickname.value,
        isDefault.value,
        isEvcEnabled.value,
        isAcpEnabled.value,
    )
    // Receives the mutable state holders and the pending auto-pay flag rather than their values.
    val formActions = VehicleFormActions(
        vehicleCallBacks,
        licensePlate,
        country,
        selectedRegion,
        nickname,
        keyboardController,
        state,
        isDefault,
        isEvcEnabled,
        isAnprTermsAccepted,
        isAcpEnabled,
        pendingAcpActivation,
    )
    // Bundles what the region field needs: the visibility, enable and hint rules above, the built
    // `car`, and the region type of the current country.
    val regionCodeState = RegionCodeState(
        showRegionCode,
        isRegionCodeEnabled,
        regionCodeHint,
        keyboardController,
        state,
        vehicleCallBacks,
        car,
        country,
        regionCodeConfig.regionType(country.value),
    )

    // The outer column splits the space: the fields take the weighted remainder and scroll, while
    // the buttons below stay at the bottom.
    Column(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        ) {
            VehicleFields(
                state,
                formValues,
                formActions,
                isLicensePlateInvalid.value,
                vehicleCallBacks.onCountryClick,
                vehicleCallBacks.onSelectPaymentAccount,
                regionCodeState,
            )
        }
        // Separates the scrolling fields from the fixed button area.
        Spacer(Modifier.height(16.dp))
        // Saving is blocked while any operation runs, when the normalized plate is blank, when
        // auto-pay is on without an account, and whenever a region code hint is shown. Example:
        // valid plate, auto-pay off, region present and idle gives an enabled button.
        val isSaveDisabled = isOperationInProgress || isNormalizedPlateBlank || isPaymentAccountMissing ||
            regionCodeHint !is RegionCodeHint.None
        // The button reflects only the flags computed above; `SaveButton` gives loading priority
        // over disabled.
        SaveButton(
            state.mode,
            state.userPaysPerCar,
            isSaving,
            isSaveDisabled,
            onClick = {
                keyboardController?.hide()
                vehicleCallBacks.onSaveClick(car)
            },
        )
        // Delete exists only when editing and is disabled while any operation, including a save,
        // is loading.
        if (state.mode is VehicleManagementAction.Edit) {
            SecondaryButton(
                text = stringResource(R.string.add_edit_vehicle_screen_delete_button),
                onClick = {
                    keyboardController?.hide()
                    vehicleCallBacks.onDeleteClick()
                },
                state = if (isOperationInProgress) RallyButtonState.DISABLED else RallyButtonState.ENABLED,
            )
            Spacer(Modifier.height(8.dp))
        }
        // Bottom spacing below the button area, added in both modes.
        Spacer(Modifier.height(8.dp))
        // Gets the current operation result, a retry that resends the car from the latest
        // composition, the outcome callbacks, and a setter that writes directly into
        // `selectedRegion`.
        HandleVehicleOperationState(
            state.vehicleOperationState,
            null,
            selectedRegion.value,
            { vehicleCallBacks.onRetrySave(car) },
            vehicleCallBacks.onVehicleAdded,
            vehicleCallBacks.onVehicleUpdated,
            vehicleCallBacks.onVehicleDeleted,
            vehicleCallBacks.onVehicleError,
            vehicleCallBacks.onOperationDismissed,
            { selectedRegion.value = it },
        )
    }
}

/**
 * Primary action with an optional pay-per-car disclaimer above it; it takes no decisions of its
 * own beyond text and button state.
 */
@Composable
private fun SaveButton(
    mode: VehicleManagementAction,
    isCbp: Boolean,
    isLoading: Boolean,
    isDisabled: Boolean,
    onClick: () -> Unit,
) {
    // The disclaimer is shown only for an add with `isCbp`, never when editing.
    val isAdding = mode is VehicleManagementAction.Add
    // In add mode the registration flow wording wins over the pay-per-car wording, which wins over
    // the plain add wording; edit mode always uses the save wording.
    val text = when (mode) {
        is VehicleManagementAction.Add -> when {
            mode.hasRegistrationFlowUi() -> stringResource(R.string.add_vehicle_screen_registration_flow_cta)
            isCbp -> stringResource(R.string.add_vehicle_screen_add_vehicle_button_cbp)
            else -> stringResource(R.string.add_vehicle_screen_add_vehicle_button)
        }
        is VehicleManagementAction.Edit -> stringResource(R.string.edit_vehicle_screen_save_button)
    }
    // Loading is checked first, so a saving button shows loading even though `isDisabled` is also
    // true while loading.
    val buttonState = when {
        isLoading -> RallyButtonState.LOADING
        isDisabled -> RallyButtonState.DISABLED
        else -> RallyButtonState.ENABLED
    }
    Column {
        if (isCbp && isAdding) {
            Text(
                text = stringResource(R.string.add_vehicle_screen_add_vehicle_disclaimer_cbp),
                color = LocalColorPalette.current.textSecondary,
                style = LocalAppTypography.current.body,
            )
            Spacer(Modifier.height(8.dp))
        }
        PrimaryButton(
            text = text,
            onClick = { onClick() },
            state = buttonState,
        )
        Spacer(Modifier.height(8.dp))
    }
}

/**
 * Country and plate fields in one row. If the country is hidden, the plate field is the only
 * weighted child and takes the whole width.
 */
@Composable
private fun LicensePlateInputs(
    showCountry: Boolean,
    countryIso: String,
    onCountryClick: (String) -> Unit,
    licensePlate: String,
    isLicensePlateEnabled: Boolean,
    isError: Boolean,
    isRegionCodeShown: Boolean,
    onLicensePlateChange: (String) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        if (showCountry) {
            // Read-only with an ignored `onValueChange`; focusing it reports the current country
            // through `onCountryClick`, and the new value comes back in as `countryIso`.
            RallyOutlinedTextField(
                value = countryIso,
                onValueChange = {},
                modifier = Modifier.weight(0.3f),
                label = stringResource(R.string.add_edit_vehicle_screen_country_input_label),
                trailingIcon = {
                    Icon(painterResource(LocalRallyIcons.current.chevronDown), contentDescription = null)
                },
                onFocus = { onCountryClick(countryIso) },
                readOnly = true,
            )
        }
        val label = stringResource(R.string.add_edit_vehicle_screen_license_plate_input_label)
        // The error text is always passed, and `isError` decides whether it is shown.
        RallyOutlinedTextField(
            value = licensePlate,
            onValueChange = onLicensePlateChange,
            modifier = Modifier.weight(0.7f),
            enabled = isLicensePlateEnabled,
            showError = isError,
            supportingText = stringResource(R.string.license_plate_text_field_error_text),
            label = label,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Characters,
                imeAction = if (isRegionCodeShown) ImeAction.Done else ImeAction.Next,
            ),
        )
    }
}

/**
 * Auto-pay section: a toggle row and, only while it is on, a row for the payment account. It emits
 * nothing when not visible.
 */
@Composable
private fun AcpToggleSection(
    isVisible: Boolean,
    isChecked: Boolean,
    account: AddEditVehicleScreenViewModel.AccountItem?,
    onToggle: (Boolean) -> Unit,
    onSelectAccount: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    if (isVisible) {
        val toggleItem = createToggleItem(
            isChecked,
            LocalRallyIcons.current.cameraParking,
            R.string.add_edit_vehicle_screen_acp_toggle_title,
            R.string.add_edit_vehicle_screen_acp_toggle_description,
            onToggle,
        )
        // No account row while auto-pay is off, so switching it off hides any selected account.
        val accountItem = if (!isChecked) {
            null
        } else {
            // Builds the row from the selected account. If the view data is not an
            // `AccountItemViewData`, the title is empty, there is no subtitle and there is no
            // icon.
            val selectedAccountItem = account?.let { selected ->
                val viewData = selected.accountItemViewData as? AccountItemViewData
                // The icon is set only when the leading icon is a rally icon; the subtitle lists
                // attribute and negative status, and is omitted when both are null.
                RallyListItem.Standard(
                    icon = (viewData?.leadingIconRes as? LeadingIcon.RallyIcon)?.rallyIcon?.get(LocalRallyIcons.current),
                    title = RallyListItem.Title.Text(viewData?.title.orEmpty()),
                    subtitle = listOfNotNull(viewData?.attribute, viewData?.negativeStatus)
                        .takeIf { it.isNotEmpty() }
                        ?.let { RallyListItem.Subtitle.Lines(it.toImmutableList()) },
                    onClick = { onSelectAccount(selected.uniqueId) },
                )
            }
            // Without a selected account, a prompt row is shown whose click passes "" as the
            // account id.
            selectedAccountItem ?: RallyListItem.Standard(
                icon = LocalRallyIcons.current.wallet,
                title = RallyListItem.Title.Text("Select Account", RallyListItem.Status.PRIMARY),
                onClick = { onSelectAccount("") },
            )
        }
        // `listOfNotNull` drops the account row when the toggle is off, leaving the toggle alone.
        RallyList(
            listOfNotNull(toggleItem, accountItem).toImmutableList(),
            modifier.padding(bottom = 16.dp),
        )
    }
}

/**
 * Default-vehicle toggle as a single-row list, emitted only when visible.
 */
@Composable
private fun DefaultToggleSection(
    isVisible: Boolean,
    isChecked: Boolean,
    onToggle: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    if (isVisible) {
        RallyList(
            persistentListOf(
                createToggleItem(
                    isChecked,
                    LocalRallyIcons.current.star,
                    R.string.add_edit_vehicle_screen_default_toggle_title,
                    R.string.add_edit_vehicle_screen_default_toggle_description,
                    onToggle,
                ),
            ),
            modifier.padding(bottom = 16.dp),
        )
    }
}

/**
 * Explanatory text above the inputs, emitted only when visible.
 */
@Composable
private fun Description(
    isVisible: Boolean,
) {
    if (isVisible) {
        Column {
            Text(
                text = stringResource(R.string.add_vehicle_screen_description),
                color = LocalColorPalette.current.textSecondary,
                style = LocalAppTypography.current.body,
            )
            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * Error banner with title and body, emitted only when `errorData` is not null.
 */
@Composable
private fun ErrorBanner(
    errorData: ErrorBannerData?,
    modifier: Modifier = Modifier,
) {
    if (errorData != null) {
        Banner(
            BannerType.ERROR,
            modifier.padding(bottom = 16.dp),
            errorData.title,
            errorData.body,
        )
    }
}

/**
 * Electric-vehicle toggle as a single-row list, emitted only when visible.
 */
@Composable
private fun EvcToggleSection(
    isVisible: Boolean,
    isChecked: Boolean,
    onToggle: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    if (isVisible) {
        RallyList(
            persistentListOf(
                createToggleItem(
                    isChecked,
                    LocalRallyIcons.current.electric1,
                    R.string.add_edit_vehicle_screen_evc_toggle_title_v2,
                    R.string.add_edit_vehicle_screen_evc_toggle_description,
                    onToggle,
                ),
            ),
            modifier.padding(bottom = 16.dp),
        )
    }
}

/**
 * 64dp car image with spacing below, emitted only when visible.
 */
@Composable
private fun PlateIcon(
    isVisible: Boolean,
) {
    if (isVisible) {
        Column {
            Image(
                painter = painterResource(LocalRallyIcons.current.car),
                contentDescription = null,
                modifier = Modifier.size(64.dp),
                contentScale = ContentScale.Fit,
            )
            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * Nickname field that reports every edit to `onNicknameChange`; sentence capitalization applies,
 * and Done is its IME action.
 */
@Composable
private fun NicknameInput(
    isVisible: Boolean,
    nickname: String,
    onNicknameChange: (String) -> Unit,
) {
    if (isVisible) {
        RallyOutlinedTextField(
            value = nickname,
            onValueChange = onNicknameChange,
            modifier = Modifier.padding(bottom = 16.dp),
            label = stringResource(R.string.add_edit_vehicle_screen_nickname_input_label),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                imeAction = ImeAction.Done,
            ),
        )
    }
}

/**
 * Read-only region field whose label and supporting text follow the country's region type and the
 * current hint; it emits nothing unless `showRegionCode` is true.
 */
@Composable
private fun RegionCodeInput(
    region: Region?,
    regionCodeState: RegionCodeState,
) {
    val regionType = regionCodeState.regionType
    val focusManager = LocalFocusManager.current
    if (regionCodeState.showRegionCode) {
        // `Generic` gives one shared message, `ByRegionType` picks state, province or a general
        // region message, and `None` gives no text, which becomes "" below.
        val supportText = when (regionCodeState.hint) {
            RegionCodeHint.Generic -> stringResource(R.string.add_edit_vehicle_screen_region_code_support_text)
            RegionCodeHint.ByRegionType -> when (regionType) {
                RegionType.State -> stringResource(R.string.add_edit_vehicle_screen_region_code_state_support_text)
                RegionType.Province -> stringResource(R.string.add_edit_vehicle_screen_region_code_province_support_text)
                else -> stringResource(R.string.add_edit_vehicle_screen_region_code_region_support_text)
            }
            RegionCodeHint.None -> null
        }
        // State and province types get their own labels; every other type uses the general region
        // label.
        val label = when (regionType) {
            RegionType.State -> stringResource(R.string.add_edit_vehicle_screen_region_code_state_input_label)
            RegionType.Province -> stringResource(R.string.add_edit_vehicle_screen_region_code_province_input_label)
            else -> stringResource(R.string.add_edit_vehicle_screen_region_code_input_label)
        }
        // The shown value is `region.toString()`, or "" with no region; typing is ignored, and a
        // pick comes back through the `region` argument or the operation handler.
        RallyOutlinedTextField(
            value = region?.toString() ?: "",
            onValueChange = {},
            enabled = regionCodeState.isRegionCodeEnabled,
            supportingText = supportText ?: "",
            label = label,
            trailingIcon = {
                Icon(painterResource(LocalRallyIcons.current.chevronDown), contentDescription = null)
            },
            onFocus = {
                focusManager.clearFocus()
                regionCodeState.onRegionCodeClick()
            },
            readOnly = true,
        )
    }
}

/**
 * Screen heading for the registration flow UI; the progress flow uses the large display style and
 * other flows use the heading style.
 */
@SuppressLint("RallyTypographyUsage")
@Composable
private fun Title(
    isVisible: Boolean,
    useLargeStyle: Boolean,
) {
    if (isVisible) {
        Column {
            val style = LocalAppTypography.current.displayLarge.takeIf { useLargeStyle }
                ?: LocalAppTypography.current.heading
            Text(
                text = stringResource(R.string.add_vehicle_screen_title),
                color = LocalColorPalette.current.textPrimary,
                style = style,
            )
            Spacer(Modifier.height(8.dp))
        }
    }
}

/**
 * Lays out the form sections top to bottom. Most optional sections are hidden whenever the
 * registration flow UI is active, whatever their feature flags say.
 */
@Composable
private fun ColumnScope.VehicleFields(
    state: AddEditVehicleScreenViewModel.State,
    values: VehicleFormValues,
    actions: VehicleFormActions,
    isLicensePlateInvalid: Boolean,
    onCountryClick: (String) -> Unit,
    onSelectAccount: (String) -> Unit,
    regionCodeState: RegionCodeState,
) {
    val mode = state.mode
    ErrorBanner(state.errorBanner)
    // The plate icon and the description appear only in the legacy registration flow; the title
    // appears in any registration flow.
    PlateIcon(mode.extractRegistrationFlowUi() is VehicleManagementAction.RegistrationFlowUi.Legacy)
    Title(mode.hasRegistrationFlowUi(), mode.extractRegistrationFlowUi() is VehicleManagementAction.RegistrationFlowUi.Progress)
    Description(mode.extractRegistrationFlowUi() is VehicleManagementAction.RegistrationFlowUi.Legacy)
    // The plate is editable when adding, but when editing only if `editLpnFeatureEnabled` is set.
    LicensePlateInputs(
        showCountry = state.vehicleCountryFieldSupported,
        countryIso = values.countryIso,
        onCountryClick = onCountryClick,
        licensePlate = values.licensePlate,
        isLicensePlateEnabled = mode is VehicleManagementAction.Add || state.editLpnFeatureEnabled,
        isError = isLicensePlateInvalid,
        isRegionCodeShown = regionCodeState.showRegionCode,
        onLicensePlateChange = actions.onLicensePlateChange,
    )
    RegionCodeInput(values.region, regionCodeState)
    // Nickname, default, EV and auto-pay sections also need their feature flags in `state`, where
    // one applies.
    NicknameInput(!mode.hasRegistrationFlowUi(), values.nickname, actions.onNicknameChange)
    DefaultToggleSection(state.supportsDefaultVehicle && !mode.hasRegistrationFlowUi(), values.isDefault, actions.onDefaultToggle)
    EvcToggleSection(state.evcFeatureEnabled && !mode.hasRegistrationFlowUi(), values.isEvcEnabled, actions.onEvcToggle)
    AcpToggleSection(
        state.supportsAnpr && !mode.hasRegistrationFlowUi(),
        values.isAcpEnabled,
        state.selectedAccount,
        actions.onAcpToggle,
        onSelectAccount,
    )
    // Takes the leftover height in the column after the fields.
    Spacer(Modifier.weight(1f, fill = true))
}

/**
 * Chooses the top bar from the registration flow UI: the step bar for `Progress`, a skip-only row
 * for `Legacy`, and the standard titled bar when there is none.
 */
@Composable
private fun TopBar(
    state: AddEditVehicleScreenViewModel.State,
    onBack: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
    title: String,
    keyboardController: SoftwareKeyboardController?,
) {
    when (val flowType = state.mode.extractRegistrationFlowUi()) {
        is VehicleManagementAction.RegistrationFlowUi.Progress -> {
            // The back icon is hidden and skip is shown; the skip action is `onBack`.
            AddEditTopBar(
                flowType.currentStep,
                flowType.totalSteps,
                Modifier
                    .fillMaxWidth()
                    .statusBarsPadding(),
                onBack,
                onBack,
                showBack = false,
                showSkip = true,
            )
        }
        // Only a skip text button, aligned to the end, which calls `onBack`.
        VehicleManagementAction.RegistrationFlowUi.Legacy -> {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                TextButton(stringResource(SignupR.string.signup_add_car_skip), onClick = onBack)
            }
        }
        // The standard bar hides the keyboard before calling `onBack`.
        null -> {
            unnamed.TopBar(
                scrollBehavior,
                TopBarConfig.Text(title, TopBarMode.Static),
                true,
                onBackClick = {
                    keyboardController?.hide()
                    onBack()
                },
            )
        }
    }
}

/**
 * Builds a toggle row from string resource ids, resolved here, so it must run in composition.
 * `icon` is passed through as the leading content and may be null.
 */
@Composable
private fun createToggleItem(
    isChecked: Boolean,
    icon: Int?,
    title: Int,
    description: Int,
    onToggle: (Boolean) -> Unit,
): RallyListItem.Toggle {
    // The title gets a null status, unlike the primary-status prompt in the account row.
    val titleItem = RallyListItem.Title.Text(stringResource(title), null)
    // The rally toggle row has no body line, so the description is shown as its tag.
    return RallyListItem.Toggle(
        title = titleItem,
        leadingContent = icon,
        tags = persistentListOf(stringResource(description)),
        onCheckedChange = onToggle,
        state = isChecked,
    )
}
