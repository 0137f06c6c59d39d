package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.android.R
import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.parking.flows.charging.start.common.ChargingStartType
import net.quarotro.android.parking.flows.charging.start.confirm.ConfirmChargingHandler
import net.quarotro.android.parking.flows.charging.start.confirm.ConfirmState
import net.quarotro.android.parking.flows.charging.start.confirm.ChargingWithoutParkingOptionContent
import net.quarotro.android.parking.flows.charging.start.confirm.ChargingWithParkingOptionWithDualAccountContent
import net.quarotro.android.parking.flows.charging.start.confirm.ChargingWithParkingOptionWithSingleAccountContent
import net.quarotro.android.chargingrepo.api.dto.PlugType
import net.quarotro.android.vehicle.plate.createPlate
import kotlin.time.ExperimentalTime
import net.quarotro.android.parking.flows.charging.start.confirm.PriceSection
import net.quarotro.android.parking.flows.charging.start.ui.common.AddParkingBottomSheet
import net.quarotro.android.parking.flows.charging.common.ui.PriceDetailsBottomSheet
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.RallyLoader
import unnamed.ContextProvider.hasChargingRestriction
import unnamed.ContextProvider.isNotSwishOrMobilePay

/**
 * The charging confirmation page's scaffold and body (declared nowhere; written from their compiled forms,
 * ConfirmChargingContentLambda.java, the scaffold with its two sheets, and ChargingConfirmContent2.kt, the body,
 * with ConfirmChargingScreen's arguments in the order it passes them). The compiled body's state names are the
 * handler's (ConfirmChargingViewState): confirmState is uiState, account the charging account, car the selected car,
 * isPriceInfoMissing the price load's error; its account checks are ContextProvider's (isSupported is
 * isNotSwishOrMobilePay, isBlocked hasChargingRestriction, in PaymentAccountState's order). In src/outside's
 * ChargingConfirmScaffold.2.kt: the top bar (its compiled lambda is declared nowhere), the price details sheet's dismiss
 * event, the add-parking sheet's tracking. The body holds the park-and-charge summary (its single and dual account
 * contents), the charging-only rows (ChargingWithoutParkingOptionContent with ConfirmActions) and the price section
 * (PriceSection, in the price banner's else branch).
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalTime::class)
@Composable
fun ChargingConfirmContent(
    scrollBehavior: TopAppBarScrollBehavior,
    handler: ConfirmChargingHandler,
    plugStatus: PlugStatusInfo?,
    currentLocation: AddressSearchResult?,
    parkingLocation: AddressSearchResult?,
    onChargingStarted: (Long, Int) -> Unit,
    startType: ChargingStartType,
    parkingIncluded: Boolean,
    plugId: Long,
    parkingAreaId: Long,
    onBackPressed: () -> Unit,
    plugName: String,
    isEndTimeBased: Boolean,
    context: Context,
    paymentTypeLabelMapper: PaymentTypeLabelMapper,
    uiState: State<ConfirmChargingViewState>,
    onParkingPriceInfoSelected: (PriceBreakdown) -> Unit,
    onSelectPlugPressed: () -> Unit,
    onSelectPaymentPressed: (OptionHolder) -> Unit,
    onAreaInfoPressed: (Long) -> Unit,
    onNavigateToSelectVehicle: (VehicleIdentifierImpl?) -> Unit,
    onParkingAreaInfoSelected: (String) -> Unit,
    isParkingInfoVisible: MutableState<Boolean>,
    onStartParkingRequest: (Any?) -> Unit,
    isStartParkingDialogVisible: MutableState<Boolean>,
) {
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
    ) { padding ->
        val spacing = 16.dp
        Column(
            modifier = Modifier
                .background(LocalColorPalette.current.background, RectangleShape)
                .padding(padding)
                .padding(horizontal = spacing)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The loading screen replaces the whole form with a centered indicator in a box that
            // fills the column.
            if (uiState.value.uiState == ConfirmState.LoadingScreen) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    RallyLoader()
                }
            } else if (uiState.value.uiState != ConfirmState.Default && uiState.value.uiState != ConfirmState.StartingCharging) {
                // Only Default and StartingCharging draw the form, so it stays visible while
                // charging starts. Error shows a retry banner, and any other state leaves the
                // column empty.
                if (uiState.value.uiState is ConfirmState.Error) {
                    ErrorBanner(onAction = onBackPressed)
                }
            } else {
                // With parking included, the fines notice and a 16-unit gap come first in the
                // form.
                if (parkingIncluded) {
                    Text(
                        text = stringResource(R.string.charging_flow_confirm_check_details_for_fines),
                        color = LocalColorPalette.current.textColor,
                        style = LocalAppTypography.current.body,
                    )
                    Spacer(Modifier.height(spacing))
                }
                val account = uiState.value.selectedChargingAccount
                // Accounts without a valid payment method get the separate no-MOP banner instead
                val showAccountWarning = if (account != null) {
                    if (account.isNotSwishOrMobilePay) {
                        if (!account.hasValidMop) false else if (!account.isInactive()) account.hasChargingRestriction() else true
                    } else {
                        true
                    }
                } else {
                    false
                }
                if (showAccountWarning && account != null) {
                    // Title and body follow the same order as showAccountWarning: unsupported
                    // first, then inactive, then corporate restriction.
                    val title = when {
                        !account.isNotSwishOrMobilePay -> stringResource(R.string.charging_flow_confirm_mop_swish_unsupported_warning_title)
                        account.isInactive() -> stringResource(R.string.charging_flow_confirm_mop_inactive_warning_title)
                        account.hasChargingRestriction() -> stringResource(R.string.charging_flow_banner_title_corporate_restricted)
                        else -> ""
                    }
                    val body = when {
                        !account.isNotSwishOrMobilePay -> stringResource(R.string.charging_flow_confirm_mop_swish_unsupported_warning_body)
                        account.isInactive() -> stringResource(R.string.charging_flow_confirm_mop_inactive_warning_body)
                        account.hasChargingRestriction() -> stringResource(R.string.charging_flow_banner_message_corporate_restricted)
                        else -> ""
                    }
                    WarningBanner(title = title, body = body)
                    Spacer(Modifier.height(8.dp))
                }
                // A null account also gets the no-MOP banner, the same as an account without a
                // valid payment method.
                val mopAccount = uiState.value.selectedChargingAccount
                if (mopAccount == null || !mopAccount.hasValidMop) {
                    InfoBanner(title = stringResource(R.string.charging_flow_banner_title_no_mop))
                    Spacer(Modifier.height(8.dp))
                }
                // This state is keyed on plugStatus. A new plugStatus starts it again from
                // parkingIncluded and drops any change made through the banner's dismiss action.
                val parkingIncludedState = remember(plugStatus) { mutableStateOf(parkingIncluded) }
                if (parkingIncludedState.value) {
                    InfoBanner(
                        title = stringResource(R.string.charging_pluglist_parking_included_title),
                        body = stringResource(R.string.charging_pluglist_parking_included_message),
                        showDismiss = true,
                        onDismiss = { parkingIncludedState.value = false },
                    )
                    Spacer(Modifier.height(spacing))
                }
                if (uiState.value.selectedCar == null) {
                    InfoBanner(title = stringResource(R.string.charging_flow_confirm_select_car_unavailable_warning))
                    Spacer(Modifier.height(spacing))
                }
                // The rows (from the compiled body): the row callbacks, built once per handler and plug; the
                // account the rows show, none when no account of the handler's store has a valid payment method; for a
                // charging-only start the area, plug, charge time, car and payment rows (the charge time row when the
                // plug requires a duration, its texts from the charging time choice as the charging time rows make
                // them; the car as a plate row when the plate list item flag is on). For a park-and-charge start
                // (from the compiled body's Scheduled branch) the summary: the charging and parking sections
                // and the car (ConfirmChargingSectionsState from the two time choices, the charging area, the plug, the
                // car, the parking area, the parking's payment row and the account), in one account's content or, when
                // the parking has its own account or the car is a car pool car, in the dual account content.
                val actions = remember(handler, plugStatus, plugId, isEndTimeBased) {
                    ConfirmActions(
                        handler, plugId, parkingAreaId, plugStatus, isEndTimeBased, onSelectPlugPressed,
                        onSelectPaymentPressed, onAreaInfoPressed, onNavigateToSelectVehicle, uiState,
                        onParkingAreaInfoSelected,
                    )
                }
                val accounts = handler.accountRepository.accountsFlow().collectAsState().value
                val rowsAccount = uiState.value.selectedChargingAccount.takeIf { accounts.any { it.hasValidMop } }
                if (startType is ChargingStartType.ParkAndCharge) {
                    val state = uiState.value
                    val car = state.selectedCar
                    val sections = ConfirmChargingSectionsState(
                        chargingTimeSelection = handler.chargingTimeSelectionUserChoice.timeSelection.collectAsState().value,
                        parkingTimeSelection = state.parkingTimeSelection,
                        chargingAreaName = state.chargingAreaInfo?.name ?: "",
                        chargingAreaNumber = state.chargingAreaInfo?.areaNumber ?: 0L,
                        plugType = plugStatus?.plugType ?: PlugType.UNKNOWN,
                        plugName = plugStatus?.name ?: "N/A",
                        isCarpool = car?.isCarpoolRentEnabled ?: false,
                        carLicensePlate = car?.licenseNumber,
                        carNickname = car?.nickName ?: "",
                        carPoolCompany = car?.carpoolDepartmentOnInvoice,
                        vehicleListItemContentData = car?.let {
                            createPlate(
                                it.licenseNumber, it.countryCode, it.carStateCode, it.nickName, it.make, it.model,
                                it.isBlacklisted, it.isDefault && handler.defaultVehicleEnabledFlag.isDefaultVehicleEnabled(),
                                false,
                            )
                        },
                        isPlateListItemForParkingFlowsEnabled = handler.plateListItemForParkingFlowsFlag.isEnabled(),
                        parkingAreaName = state.parkingArea?.areaName ?: "",
                        parkingAreaId = state.parkingArea?.id ?: 0L,
                        mopItemType = state.parkingMopItemType,
                        isDualAccount = state.isDualAccount,
                        chargingAccount = rowsAccount,
                    )
                    if (!sections.isDualAccount && !sections.isCarpool) {
                        ChargingWithParkingOptionWithSingleAccountContent(sections, handler.clock, actions)
                    } else {
                        ChargingWithParkingOptionWithDualAccountContent(sections, handler.clock, actions)
                    }
                }
                if (startType is ChargingStartType.ChargingOnly) {
                    val timeSelection = handler.chargingTimeSelectionUserChoice.timeSelection.collectAsState().value
                    val now = handler.clock.toEpochMillis()
                    val durationText = formatRemainingTime(timeSelection.remainingMillis(now), context, false)
                    val endTimeText = stringResource(
                        R.string.charging_end_time,
                        DateLabelFormatter.formatDateLabel(context, timeSelection.endTime(now), now, true),
                    )
                    ChargingWithoutParkingOptionContent(
                        uiState.value.chargingAreaInfo, !isEndTimeBased, isEndTimeBased, plugStatus, durationText,
                        endTimeText, uiState.value.selectedCar, rowsAccount, paymentTypeLabelMapper, actions,
                        handler.plateListItemForParkingFlowsFlag.isEnabled(),
                        handler.defaultVehicleEnabledFlag.isDefaultVehicleEnabled(),
                    )
                }
                Spacer(Modifier.height(spacing))
                // Missing price info replaces the whole price section with a banner.
                if (uiState.value.priceLoadingError) {
                    InfoBanner(
                        title = stringResource(R.string.charging_flow_confirmation_banner_no_price_info_title),
                        body = stringResource(R.string.charging_flow_confirmation_banner_no_price_info_message),
                    )
                } else {
                    // The price section: its charging price info opens the price details (the flag the price details
                    // sheet waits on), its parking price info hands the state's parking price breakdown on.
                    val onPriceDetails = remember(handler, plugId, parkingAreaId) { { isParkingInfoVisible.value = true } }
                    PriceSection(
                        startType,
                        plugStatus,
                        uiState.value.priceInfoTariff,
                        uiState.value.priceInfoEndTimeEstimate,
                        onPriceDetails,
                        uiState.value.parkingPricePriceBreakDown,
                        { uiState.value.parkingPricePriceBreakDown?.let(onParkingPriceInfoSelected) },
                    )
                }
                Spacer(Modifier.weight(1.0f))
                Column(modifier = Modifier.fillMaxWidth()) {
                    // The label mentions the included parking cost when parkingIncluded is true.
                    val buttonText = stringResource(
                        if (parkingIncluded) R.string.charging_flow_confirm_charging_start_button_parking_cost_included
                        else R.string.charging_flow_confirm_charging_start_button
                    )
                    val onStart = remember(startType, handler, plugId, parkingAreaId, parkingIncluded, plugStatus, currentLocation, parkingLocation, onChargingStarted, onStartParkingRequest) {
                        ChargingConfirmAction(
                            startType, handler, plugId, parkingAreaId, parkingIncluded, plugStatus, currentLocation,
                            parkingLocation, isStartParkingDialogVisible, onChargingStarted, onStartParkingRequest
                        )
                    }
                    // The button state reads the handler's state, not the uiState passed in.
                    val handlerState = handler.uiState.value
                    val buttonAccount = handlerState.selectedChargingAccount
                    // The button shows LOADING while charging is starting. It is ENABLED only when
                    // there is a car and an account that is supported, has a valid payment method,
                    // is active and is not blocked; every other case is DISABLED.
                    val buttonState = if (handlerState.uiState is ConfirmState.StartingCharging) {
                        RallyButtonState.LOADING
                    } else if (handlerState.selectedCar != null && buttonAccount != null) {
                        if (buttonAccount.isNotSwishOrMobilePay && buttonAccount.hasValidMop && !buttonAccount.isInactive()) {
                            if (buttonAccount.hasChargingRestriction()) RallyButtonState.DISABLED else RallyButtonState.ENABLED
                        } else {
                            RallyButtonState.DISABLED
                        }
                    } else {
                        RallyButtonState.DISABLED
                    }
                    PrimaryButton(
                        text = buttonText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp)
                            .heightIn(min = 48.dp)
                            .testTag("charging_startCharging_button")
                            .heightIn(min = 48.dp),
                        onClick = onStart,
                        state = buttonState,
                    )
                }
            }
        }
    }
    // The charging price's details, while its info was tapped (the compiled scaffold's sheet): the tariff's fields and
    // the end time estimate's fees, read from the state when drawn; its close hides it. (Its dismiss, the handler's
    // price details event ConfirmHandlerLambda(handler, 1), is declared nowhere: it tells nothing here.)
    if (isParkingInfoVisible.value) {
        val priceInfoTariff = uiState.value.priceInfoTariff
        val priceInfoEndTimeEstimate = uiState.value.priceInfoEndTimeEstimate
        val chargingFee = priceInfoEndTimeEstimate?.chargingFee
        val transactionFee = priceInfoEndTimeEstimate?.transactionFee
        PriceDetailsBottomSheet(
            { isParkingInfoVisible.value = false },
            {},
            PriceDetailsBottomSheetState(
                plugStatus,
                priceInfoTariff?.currency,
                priceInfoTariff?.transactionMinFee,
                priceInfoTariff?.transactionPercentageFee,
                priceInfoTariff?.transactionPercentageMaxFee,
                priceInfoTariff?.transactionHourlyFee,
                priceInfoTariff?.calculatedTransactionFee,
                priceInfoTariff?.priceInfo?.info,
                priceInfoTariff?.priceInfo?.action?.title,
                priceInfoTariff?.priceInfo?.action?.url,
                priceInfoEndTimeEstimate?.currency,
                chargingFee?.let { PriceFeeDetails(it.amount, it.amountExclVat, it.amountVat, it.vatPercentage) },
                transactionFee?.let { PriceFeeDetails(it.amount, it.amountExclVat, it.amountVat, it.vatPercentage) },
            ),
        )
    }
    // The add-parking sheet, while the start asks for parking (ChargingConfirmAction's confirm flag): its close hides
    // it; its continue (the compiled ConfirmChargingCallback) keeps the don't-show-again choice, hides the sheet and
    // starts the charging as the start button does (its tracking calls wait in ChargingConfirmScaffold.2.kt).
    if (isStartParkingDialogVisible.value) {
        val onContinueClicked = remember(handler, plugStatus, currentLocation, parkingLocation, onChargingStarted) {
            { dontShowAgain: Boolean ->
                handler.storage.putBoolean("charging-dont-show-add-parking-warning", dontShowAgain)
                isStartParkingDialogVisible.value = false
                handler.startChargingSession(
                    plugStatus?.id ?: 0L,
                    plugStatus?.requiresDuration ?: false,
                    currentLocation,
                    parkingLocation,
                    onChargingStarted,
                )
            }
        }
        AddParkingBottomSheet(
            onDismiss = { isStartParkingDialogVisible.value = false },
            onShown = {},
            onContinueClicked = onContinueClicked,
        )
    }
}
