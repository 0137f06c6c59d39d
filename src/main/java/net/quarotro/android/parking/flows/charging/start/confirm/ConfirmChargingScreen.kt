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
import unnamed.ChargingConfirmContent
import unnamed.ComposeFlavorTheme
import unnamed.PaymentTypeLabelMapper

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun ConfirmChargingScreen(
    parkingAreaId: Long,
    plugStatusInfo: PlugStatusInfo?,
    onBackPressed: Function0<Unit>,
    onSelectPaymentPressed: (Int) -> Unit,
    onSelectPlugPressed: Function0<Unit>,
    onNavigateToSelectVehicle: (Int) -> Unit,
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
    // Rebuilt only when the handler or callback instance changes, so the same wrapper survives
    // recompositions.
    val chargingStartedHandler = remember(viewModel, onChargingStarted) {
        ConfirmChargingStartedHandler(viewModel, onChargingStarted)
    }
    val uiState = viewModel.state.collectAsStateWithLifecycle()
    val isParkingInfoVisible = remember { mutableStateOf(false) }
    val isStartParkingDialogVisible = remember { mutableStateOf(false) }
    // Null plug info is treated as parking not supported.
    val parkingSupported = remember(plugStatusInfo, viewModel) { plugStatusInfo?.requiresDuration ?: false }
    // Park-and-charge flow, or a plug whose price already includes parking
    val isParkAndCharge = remember(plugStatusInfo) {
        selectedFlowType is ChargingStartType.ParkAndCharge || (plugStatusInfo?.parkingCostIncluded ?: false)
    }
    val context = LocalContext.current
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    val plugName = remember(plugStatusInfo) { plugStatusInfo?.name ?: "" }
    // With no plug info, 0 is passed on as the plug id, and plugName above falls back to an empty
    // string.
    val plugId = remember(plugStatusInfo) { plugStatusInfo?.id ?: 0L }
    val paymentTypeLabelMapper = remember { PaymentTypeLabelMapper(context) }

    // Always enabled, so system back never pops this screen by itself and is routed to
    // onBackPressed.
    BackHandler(true, onBackPressed::invoke)

    // Read once; the result of the vehicle management screen is handed to the handler
    val vehicleManagementResult = remember { getVehicleManagementResult() }
    // Keyed on the value read once at first composition, so it is handed to the handler a single
    // time for this composition.
    LaunchedEffect(vehicleManagementResult) {
        viewModel.onVehicleManagementResult(vehicleManagementResult)
    }
    // Kept apart from the price load below; both are keyed only on viewModel, so they run once per
    // handler instance and not again when plugStatusInfo or the flow type changes.
    LaunchedEffect(viewModel) {
        viewModel.init(selectedFlowType, plugStatusInfo)
    }
    LaunchedEffect(viewModel) {
        // Arguments are captured at first composition; a new plugStatusInfo alone does not reload
        // prices, because the effect key is only viewModel.
        viewModel.trackAndLoadPrices(parkingAreaId, plugId, isParkAndCharge, plugStatusInfo, parkingSupported)
    }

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
