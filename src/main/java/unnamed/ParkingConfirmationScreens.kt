@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.anpr.beacon.ui.permission.BeaconScanBluetoothPermissionBottomSheet
import net.quarotro.android.parking.flows.anpr.manualstart.handlers.ParkingState
import net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.navigation.ParkingConfirmationCallbacks
import net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.viewmodel.ParkingConfirmationState
import net.quarotro.android.parking.flows.common.ui.utils.rememberOnBackPressInjector
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.SecondaryButton
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import net.quarotro.rally.components.TextButton
import net.quarotro.rally.components.BorderedButton
import androidx.compose.ui.platform.LocalContext

@Composable
internal fun AnprStopsAutoNotice() {
    InfoBanner(
        body = stringRes(id = R.string.parking_manual_anpr_stops_auto)
    )
}

@Composable
private fun ConfirmationScreen(
    state: ParkingConfirmationState,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Sheet visibility stays local to this composable and starts hidden.
    var sheetState by remember { mutableStateOf(RallyBottomSheetEvent.HIDDEN) }
    val viewModel = rememberTicketTakeoverStrings()
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        val openDurationInfoSheet: () -> Unit = {
            sheetState = RallyBottomSheetEvent.VISIBLE
        }
        // A tokenized string from the view model takes precedence over the default disclaimer.
        PriceDisplay(
            text = stringResource(
                viewModel.hourlyCostDisclaimerResId
                    ?: R.string.parking_manual_anpr_hourly_cost_disclaimer_tokenized,
                state.appName
            ),
            onInfoClick = openDurationInfoSheet.takeIf { state.showTransactionFeeBeforeStart && state.showPriceDetails },
        )
        SecondaryButton(
            text = stringRes(
                id = when (state.confirmButtonState) {
                    // Loading keeps the confirm label, so the text does not change while the
                    // request runs.
                    ParkingConfirmationState.ConfirmButtonState.ENABLED, ParkingConfirmationState.ConfirmButtonState.LOADING -> R.string.parking_manual_anpr_confirm
                    // A disabled state shows a close label instead of confirm.
                    ParkingConfirmationState.ConfirmButtonState.DISABLED -> R.string.parking_manual_anpr_close
                }
            ),
            onClick = onConfirm,
            state = when (state.confirmButtonState) {
                ParkingConfirmationState.ConfirmButtonState.ENABLED -> RallyButtonState.ENABLED
                ParkingConfirmationState.ConfirmButtonState.DISABLED -> RallyButtonState.DISABLED
                ParkingConfirmationState.ConfirmButtonState.LOADING -> RallyButtonState.LOADING
            },
        )
    }
    // The sheet is always composed and shown or hidden only through sheetState.
    ModalBottomSheet(
        sheetState,
        true,
        onDismissRequest = { sheetState = RallyBottomSheetEvent.HIDDEN },
    ) {
        DurationInfoSheet(
            state = state,
            onClose = { sheetState = RallyBottomSheetEvent.HIDDEN }
        )
    }
}

@Composable
fun ConfirmationContent(
    state: ParkingConfirmationState,
    callbacks: ParkingConfirmationCallbacks,
    modifier: Modifier = Modifier
) {
    // Back presses go to the callback rather than default navigation.
    BackHandler(onBack = callbacks.onBack)
    val closeAction = rememberOnBackPressInjector()
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            ConfirmationTopBar(scrollBehavior = scrollBehavior, onClose = closeAction)
        },
        content = { paddingValues ->
            // The area, the vehicle and the account (ManualAnprConfirmationRows), then the price and the start.
            Column(modifier = Modifier.padding(paddingValues)) {
                ManualAnprConfirmationRows(state = state, callbacks = callbacks)
                ConfirmationScreen(state = state, onConfirm = callbacks.confirmAction)
            }
            ErrorPopup(state = state, callbacks = callbacks)

            // The permission sheet is scoped to the current area, so it needs both the id and the
            // displayed number (the beacon pilot's allow-list holds area numbers: the sheet's id).
            BeaconScanBluetoothPermissionBottomSheet(
                id = state.areaNumber,
                areaId = state.areaId
            )
        }
    )
}

@Composable
private fun ErrorPopup(
    state: ParkingConfirmationState,
    callbacks: ParkingConfirmationCallbacks
) {
    val phase = state.actionState.confirmationPhase
    // Error phases give a title and message; any other phase gives nulls and no popup.
    val errorContent: Pair<String?, String?> = when (phase) {
        is ParkingState.ConfirmationPhase.Error -> Pair(
            stringRes(id = R.string.parking_manual_anpr_something_wrong),
            phase.message
        )

        is ParkingState.ConfirmationPhase.StaticError -> Pair(
            stringRes(id = phase.title),
            stringRes(id = phase.message)
        )

        else -> Pair(null, null)
    }
    val (title, message) = errorContent
    // The error header colour is used only for static errors; other phases use the normal header
    // colour.
    val headerColour = LocalColorPalette.current.errorHeaderColor
        .takeIf { state.actionState.confirmationPhase is ParkingState.ConfirmationPhase.StaticError }
        ?: LocalColorPalette.current.onSurface
    // The popup appears only when both title and message are non-blank, so an error with an empty
    // message shows nothing.
    if (!title.isNullOrBlank() && !message.isNullOrBlank()) {
        ModalBottomSheet(
            RallyBottomSheetEvent.VISIBLE,
            true,
            onDismissRequest = { callbacks.cancelAction() },
        ) {
            ErrorSheetContent(title, message, headerColour, callbacks)
        }
    }
}

/**
 * The price line: the hourly cost disclaimer, and the price details link when [onInfoClick] is given (declared nowhere:
 * written from its caller, as the ticket takeover page's disclaimer text).
 */
@Composable
private fun PriceDisplay(text: String, onInfoClick: (() -> Unit)?) {
    DisclaimerText(text = text)
    if (onInfoClick != null) {
        TextButton(text = stringRes(R.string.parking_manual_anpr_price_details), onClick = onInfoClick)
    }
}

/**
 * The price details sheet (declared nowhere: written from its caller, as the ticket takeover page's hourly cost sheet):
 * the price details, the price and the service fee, the read more link and close ([onClose]).
 */
@Composable
private fun DurationInfoSheet(state: ParkingConfirmationState, onClose: () -> Unit) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(text = stringRes(R.string.parking_manual_anpr_price_details), color = LocalColorPalette.current.onSurface)
        DisclaimerText(text = stringRes(R.string.parking_manual_anpr_price_description))
        DisclaimerText(text = stringRes(R.string.parking_manual_anpr_service_fee_details))
        // The read more link (unnamed/ManualAnprDialogs.kt's ReadMoreLink, its default link) opens the prices page.
        val context = LocalContext.current
        BorderedButton(text = stringRes(R.string.parking_manual_anpr_read_more), onClick = { DeepLinks.openUrl(context, "https://www.parking.example/nl/prijzen") }, icon = LocalIcons.current.linkIcon)
        TextButton(text = stringRes(R.string.parking_manual_anpr_close), onClick = onClose)
    }
}

/**
 * The page's top bar (declared nowhere: written from its caller, as the tap access page's): its close is [onClose].
 */
@Composable
private fun ConfirmationTopBar(scrollBehavior: TopAppBarScrollBehavior, onClose: () -> Unit) {
    TopBar(onClose = onClose)
}

/**
 * The start error's sheet (declared nowhere: written from its caller): the title in [headerColour], the message, and
 * close, which returns the confirmation to its idle phase (the callbacks' cancel).
 */
@Composable
private fun ErrorSheetContent(title: String, message: String, headerColour: Color, callbacks: ParkingConfirmationCallbacks) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(text = title, color = headerColour)
        Text(text = message, color = LocalColorPalette.current.onSurfaceVariant)
        TextButton(text = stringRes(R.string.parking_manual_anpr_close), onClick = { callbacks.cancelAction() })
    }
}
