/*
 * Builds the confirm-charging screen. ConfirmChargingScreen derives flags from the plug and flow
 * type, sets up back handling and startup effects on a ConfirmChargingHandler, and passes
 * everything to ChargingConfirmContent. PriceSection chooses one of three price layouts from the
 * start type and whichever pricing data is present. It also adapts its two callbacks into one
 * ConfirmChargingActions object, which it passes to whichever layout it renders. Each layout ends
 * in the same section composable (imported as ConfirmChargingSection) with a different content
 * variant.
 */
package net.quarotro.android.parking.flows.charging.start.confirm

import androidx.activity.compose.BackHandler
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.parking.flows.charging.start.common.ChargingStartType
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import unnamed.AddressSearchResult
import unnamed.PriceBreakdown
import unnamed.OptionHolder
import unnamed.VehicleIdentifierImpl
import unnamed.ChargingConfirmContent
import unnamed.ComposeFlavorTheme
import unnamed.PaymentTypeLabelMapper
import androidx.compose.ui.res.stringResource
import net.quarotro.android.chargingrepo.api.dto.ChargingPriceInfo
import net.quarotro.android.chargingrepo.api.dto.ChargingPriceInfoEstimate
import net.quarotro.android.parking.flows.charging.start.confirm.section.PriceDetailsSection as ConfirmChargingSection
import net.quarotro.android.parking.flows.charging.start.confirm.section.ParkingSessionFeeSection as ConfirmChargingSectionContent
import unnamed.formatPrice
import unnamed.FeeItem
import unnamed.PriceInfoRowData
import unnamed.ChargingResourceIds
import kotlinx.collections.immutable.toImmutableList
import unnamed.describeCharges
import unnamed.describeServiceFee
import unnamed.groupTariffTotals
import unnamed.isSimpleFeeList
import unnamed.isSimpleTariff

/**
 * Every value derived from plugStatusInfo falls back when it is null: no parking duration, an
 * empty plug name, plug id 0, and park-and-charge only when the flow type itself is ParkAndCharge.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun ConfirmChargingScreen(
    parkingAreaId: Long,
    plugStatusInfo: PlugStatusInfo?,
    onBackPressed: Function0<Unit>,
    onSelectPaymentPressed: (OptionHolder) -> Unit,
    onSelectPlugPressed: Function0<Unit>,
    onNavigateToSelectVehicle: (VehicleIdentifierImpl?) -> Unit,
    getVehicleManagementResult: Function0<VehicleManagementResult?>,
    onAreaInfoPressed: (Long) -> Unit,
    onParkingAreaInfoSelected: (String) -> Unit,
    visible: AddressSearchResult?,
    addressSearchResult: AddressSearchResult?,
    onChargingStarted: (Long, Int) -> Unit,
    onStartParkingRequest: (Any?) -> Unit,
    onParkingPriceInfoSelected: (PriceBreakdown) -> Unit,
    viewModel: ConfirmChargingHandler,
    selectedFlowType: ChargingStartType,
    modifier: Modifier? = Modifier
) {
    // Keyed on both the handler and the callback, so a new onChargingStarted lambda gets a fresh
    // wrapper instead of one holding the old callback.
    val chargingStartedHandler = remember(viewModel, onChargingStarted) {
        ConfirmChargingStartedHandler(viewModel, onChargingStarted)
    }
    // Collected with lifecycle awareness, so the handler's state is only collected while the
    // screen's lifecycle is at least STARTED.
    val uiState = viewModel.state.collectAsStateWithLifecycle()
    // These two visibility flags are handed down as mutable state so ChargingConfirmContent can
    // read and toggle them; plain remember keeps them across recomposition but not across
    // configuration changes.
    val isParkingInfoVisible = remember { mutableStateOf(false) }
    val isStartParkingDialogVisible = remember { mutableStateOf(false) }
    // True only when the plug reports that it requires a duration; a null plug counts as not
    // supported.
    val parkingSupported = remember(plugStatusInfo, viewModel) { plugStatusInfo?.requiresDuration ?: false }
    // Park-and-charge flow, or a plug whose price already includes parking
    val isParkAndCharge = remember(plugStatusInfo) {
        selectedFlowType is ChargingStartType.ParkAndCharge || (plugStatusInfo?.parkingCostIncluded ?: false)
    }
    val context = LocalContext.current
    // The top app bar collapses as the content scrolls and expands again only when scrolled back
    // to the top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    val plugName = remember(plugStatusInfo) { plugStatusInfo?.name ?: "" }
    val plugId = remember(plugStatusInfo) { plugStatusInfo?.id ?: 0L }
    val paymentTypeLabelMapper = remember { PaymentTypeLabelMapper(context) }

    // Always enabled, so system back goes to onBackPressed instead of the default navigation pop.
    BackHandler(true, onBackPressed::invoke)

    // Read once; the result of the vehicle management screen is handed to the handler
    val vehicleManagementResult = remember { getVehicleManagementResult() }
    // The result is read once and remembered, so this runs once for that value; a null result is
    // still forwarded to the handler.
    LaunchedEffect(vehicleManagementResult) {
        viewModel.onVehicleManagementResult(vehicleManagementResult)
    }
    // Both startup effects are keyed only on the handler, so they run on entry and again only for
    // a different handler; later changes to plugStatusInfo or selectedFlowType do not rerun them.
    LaunchedEffect(viewModel) {
        viewModel.init(selectedFlowType, plugStatusInfo)
    }
    LaunchedEffect(viewModel) {
        // Uses the isParkAndCharge and parkingSupported values from the composition that launched
        // it; for example, a ParkAndCharge flow loads prices with isParkAndCharge true even when
        // the plug does not include parking.
        viewModel.trackAndLoadPrices(parkingAreaId, plugId, isParkAndCharge, plugStatusInfo, parkingSupported)
    }

    // All arguments below are passed by position, so their order must match
    // ChargingConfirmContent's parameter order.
    ComposeFlavorTheme {
        ChargingConfirmContent(
            scrollBehavior,
            viewModel,
            plugStatusInfo,
            visible,
            addressSearchResult,
            chargingStartedHandler,
            selectedFlowType,
            isParkAndCharge,
            plugId,
            parkingAreaId,
            onBackPressed,
            plugName,
            parkingSupported,
            context,
            paymentTypeLabelMapper,
            uiState,
            onParkingPriceInfoSelected,
            onSelectPlugPressed,
            onSelectPaymentPressed,
            onAreaInfoPressed,
            onNavigateToSelectVehicle,
            onParkingAreaInfoSelected,
            isParkingInfoVisible,
            onStartParkingRequest,
            isStartParkingDialogVisible
        )
    }
}


/**
 * Park-and-charge price layout: a charging row built from the plug's tariff details, an optional
 * parking row from the price breakdown, and a heading that depends on whether grouped tariff
 * elements exist.
 */
@Composable
fun ParkingCostSection(
    parkingSpaceId: PlugStatusInfo?,
    selectedTime: ChargingPriceInfo?,
    estimate: PriceBreakdown?,
    actions: ConfirmChargingContract.ConfirmChargingActions
) {
    val tariff = parkingSpaceId?.tariffDetails
    // No tariff details means no grouped elements, which switches both the heading and the
    // charging row below to their fallback text.
    val chargingElements = if (tariff == null) null else groupTariffTotals(selectedTime, tariff)

    val parkingTotal = estimate?.total ?: 0.0

    // The parking row exists only when a price breakdown was passed; otherwise the section
    // receives null for it.
    val parkingCostItem = if (estimate != null) {
        PriceInfoRowData(
            label = stringResource(ChargingResourceIds.charging_flow_parking_cost_label),
            price = formatPrice(parkingTotal, estimate.currency, "-")
        )
    } else {
        null
    }

    // The plug's own tariff text, or "-" when absent; used only when there are no grouped
    // elements.
    val parkingTariffInfo = parkingSpaceId?.tariff ?: "-"

    // A null or empty element list selects the heading that excludes service fees; any grouped
    // element selects the one that includes them.
    val footerIntro = if (chargingElements.isNullOrEmpty()) {
        stringResource(ChargingResourceIds.charging_flow_confirm_charging_screen_pricing_excluding_service_fees_text)
    } else {
        stringResource(ChargingResourceIds.charging_flow_confirm_charging_screen_pricing_including_service_fees_text)
    }

    val chargingCostTitle = stringResource(ChargingResourceIds.charging_flow_charging_cost_label)
    // Example: elements "0.39/kWh" and "0.10/min" give "0.39/kWh + 0.10/min"; with no elements the
    // row shows the plug tariff text or "-".
    val chargingCostValue = if (chargingElements.isNullOrEmpty()) {
        parkingTariffInfo
    } else {
        chargingElements.joinToString(" + ")
    }

    val chargingCostItem = PriceInfoRowData(
        label = chargingCostTitle,
        price = chargingCostValue
    )

    val actionLabel = stringResource(ChargingResourceIds.charging_flow_confirm_charging_screen_park_charge_price_footer_text)

    ConfirmChargingSection(
        ConfirmChargingSectionContent.ParkAndCharge(
            headingText = footerIntro,
            chargingPriceInfoData = chargingCostItem,
            parkingPriceInfoData = parkingCostItem,
            footerText = actionLabel
        ),
        actions,
        null
    )
}

/**
 * Charge-only layout driven by plug pricing. The combined tariff breakdown is used only when the
 * tariff is simple, the calculated fee list is simple, and the plug does not include parking cost
 * (or is null); every other case uses the split charging-plus-service-fee list.
 */
@Composable
fun PriceDetailsSection(
    parkingSpaceId: ChargingPriceInfo,
    selectedTime: PlugStatusInfo?,
    actions: ConfirmChargingContract.ConfirmChargingActions
) {
    val hasTariff = remember(selectedTime) { isSimpleTariff(selectedTime?.tariffDetails) }
    val hasCalculatedValues = remember(parkingSpaceId) {
        parkingSpaceId.calculatedTransactionFee.isSimpleFeeList()
    }
    // The minimum-fee note appears only when the calculated fee list is not simple, which also
    // means this can only happen in the split branch.
    val showMinimumFee = remember(hasTariff, hasCalculatedValues) { !hasCalculatedValues }
    // Example: simple tariff, simple fee list and parkingCostIncluded false give the combined
    // breakdown; the same plug with parkingCostIncluded true falls to the split list.
    val shouldShowTariffBreakdown = hasTariff && hasCalculatedValues && (selectedTime == null || !selectedTime.parkingCostIncluded)

    if (shouldShowTariffBreakdown) {
        val totalCostHeader = stringResource(ChargingResourceIds.charging_flow_price_details_total_cost_tariff_heading)
        // Called with true here and with false in the split branch, where its result is labelled
        // as the charging part instead of the total cost.
        val totalCostValue = describeCharges(parkingSpaceId, selectedTime, true)
        val totalCostItem = FeeItem(totalCostHeader, null, totalCostValue)

        val serviceFeeHeader = stringResource(ChargingResourceIds.charging_flow_price_details_service_fee_part_tariff_heading)
        // Converted to an immutable list before use; a null fee list stays null.
        val immutableOriginalTariffs = parkingSpaceId.calculatedTransactionFee?.toImmutableList()
        val serviceFeeValue = describeServiceFee(
            parkingSpaceId.currency,
            parkingSpaceId.transactionHourlyFee,
            parkingSpaceId.transactionPercentageFee,
            parkingSpaceId.transactionMinFee,
            immutableOriginalTariffs
        )
        val serviceFeeItem = FeeItem(serviceFeeHeader, null, serviceFeeValue)

        val footer = stringResource(ChargingResourceIds.charging_flow_price_details_tariff_total_cost_calculated_later_info)

        ConfirmChargingSection(
            ConfirmChargingSectionContent.ChargeOnlyTariffBasedCombined(
                price = totalCostItem,
                serviceFee = serviceFeeItem,
                footerText = footer
            ),
            actions,
            null
        )
    } else {
        val headline = stringResource(ChargingResourceIds.charging_flow_confirm_charging_cost_heading)
        val legalDisclaimer = stringResource(ChargingResourceIds.charging_flow_confirm_price_details_link)
        val partialText = stringResource(ChargingResourceIds.charging_flow_price_details_partial_cost_charging_heading)
        val chargingPortionValue = describeCharges(parkingSpaceId, selectedTime, false)
        val chargingPortionItem = FeeItem(partialText, null, chargingPortionValue)

        val serviceFeeLabel = stringResource(ChargingResourceIds.charging_flow_confirm_charging_fee_heading)

        // The minimum fee is formatted with an empty fallback, and a missing minimum becomes the
        // literal "0" inside the note.
        val serviceFeeInfoLabel = if (showMinimumFee) {
            val minimumCharge = parkingSpaceId.transactionMinFee
            val minChargeText = if (minimumCharge != null) {
                formatPrice(minimumCharge, parkingSpaceId.currency, "")
            } else {
                "0"
            }
            stringResource(ChargingResourceIds.charging_flow_confirm_overview_service_fee_minimum, minChargeText)
        } else {
            null
        }

        val immutableOriginalTariffs = parkingSpaceId.calculatedTransactionFee?.toImmutableList()
        val serviceFeeValue = describeServiceFee(
            parkingSpaceId.currency,
            parkingSpaceId.transactionHourlyFee,
            parkingSpaceId.transactionPercentageFee,
            parkingSpaceId.transactionMinFee,
            immutableOriginalTariffs
        )
        val serviceFeeItem = FeeItem(serviceFeeLabel, serviceFeeInfoLabel, serviceFeeValue)

        // This order fixes the display: charging part first, then service fee.
        val serviceFeeItems = listOf(chargingPortionItem, serviceFeeItem)

        val total = stringResource(ChargingResourceIds.charging_flow_confirm_overview_total_cost)
        val unit = stringResource(ChargingResourceIds.charging_flow_confirm_overview_total_cost_calculated_later)

        ConfirmChargingSection(
            ConfirmChargingSectionContent.ChargeOnlyTariffBased(
                headingLabel = headline,
                headingText = legalDisclaimer,
                fees = serviceFeeItems,
                footerLabel = total,
                footerText = unit
            ),
            actions,
            null
        )
    }
}

/**
 * Charge-only layout for an estimate: the heading shows charging fee plus transaction fee, and one
 * row shows the transaction fee as the included service fee.
 */
@Composable
fun EstimatedPriceSection(
    parkingSpaceId: ChargingPriceInfoEstimate,
    actions: ConfirmChargingContract.ConfirmChargingActions
) {
    val headline = stringResource(ChargingResourceIds.charging_flow_price_label)

    // Example: a charging fee of 12.50 and a transaction fee of 0.80 in EUR are summed to 13.30
    // before formatting; a null or empty currency shows "-" without summing.
    val estimatedTotal = remember(parkingSpaceId) {
        if (parkingSpaceId.currency.isNullOrEmpty()) {
            "-"
        } else {
            formatPrice(
                parkingSpaceId.chargingFee.amount + parkingSpaceId.transactionFee.amount,
                parkingSpaceId.currency,
                "-"
            )
        }
    }

    val serviceFeeLabel = stringResource(ChargingResourceIds.charging_flow_service_fee_included_text)

    // The same currency guard as the total, so the two amounts are either both formatted or both
    // "-".
    val serviceFeeAmount = remember(parkingSpaceId) {
        if (parkingSpaceId.currency.isNullOrEmpty()) {
            "-"
        } else {
            formatPrice(
                parkingSpaceId.transactionFee.amount,
                parkingSpaceId.currency,
                "-"
            )
        }
    }

    val serviceFeeItem = FeeItem(
        label = serviceFeeLabel,
        labelSuffix = null,
        fee = serviceFeeAmount
    )

    val footer = stringResource(ChargingResourceIds.charging_flow_confirm_charging_screen_charge_only_price_footer_text)

    ConfirmChargingSection(
        ConfirmChargingSectionContent.ChargeOnlyTimeBased(
            headingLabel = headline,
            headingValue = estimatedTotal,
            feeItem = serviceFeeItem,
            footerText = footer
        ),
        actions,
        null
    )
}

/**
 * startType2 is the parking price breakdown and parkingCostEstimate is the charge-only estimate;
 * onCancel and onSelectStartTimePressed are used only as the two info-icon actions below.
 */
@Composable
fun PriceSection(
    startType: ChargingStartType,
    plugStatusInfo: PlugStatusInfo?,
    plugPricing: ChargingPriceInfo?,
    parkingCostEstimate: ChargingPriceInfoEstimate?,
    onCancel: Function0<Unit>,
    startType2: PriceBreakdown?,
    onSelectStartTimePressed: Function0<Unit>
) {
    // The parking price's info runs onSelectStartTimePressed (the parking price breakdown), the
    // charging price's info runs onCancel (the charging price details).
    val actions = object : ConfirmChargingContract.ConfirmChargingActions {
        override fun onPriceInfoIconSelected() {
            onSelectStartTimePressed.invoke()
        }

        override fun onChargingInfoIconSelected() {
            onCancel.invoke()
        }
    }
    // Park-and-charge always renders the parking cost section, even without price data;
    // charge-only prefers the estimate over plug pricing and renders nothing when both are null.
    when (startType) {
        is ChargingStartType.ParkAndCharge -> {
            ParkingCostSection(
                parkingSpaceId = plugStatusInfo,
                selectedTime = plugPricing,
                estimate = startType2,
                actions = actions
            )
        }
        is ChargingStartType.ChargingOnly -> {
            if (parkingCostEstimate != null) {
                EstimatedPriceSection(
                    parkingSpaceId = parkingCostEstimate,
                    actions = actions
                )
            } else if (plugPricing != null) {
                PriceDetailsSection(
                    parkingSpaceId = plugPricing,
                    selectedTime = plugStatusInfo,
                    actions = actions
                )
            }
        }
    }
}
