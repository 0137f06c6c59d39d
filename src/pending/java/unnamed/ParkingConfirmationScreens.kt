@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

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
import net.quarotro.android.parking.flows.anpr.manualstart.handlers.ParkingState2
import net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.navigation.ParkingConfirmationCallbacks
import net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.viewmodel.ParkingConfirmationState
import net.quarotro.android.parking.flows.common.ui.utils.rememberCloseAction
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.SecondaryButton
import androidx.compose.ui.graphics.Color

@Composable
internal fun AnprStopsAutoNotice() {
    InfoBanner(
        text = stringRes(id = ManualAnprStrings.parking_manual_anpr_stops_auto)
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
    val viewModel = composeViewModel()
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        val openDurationInfoSheet: () -> Unit = {
            sheetState = RallyBottomSheetEvent.VISIBLE
        }
        // A tokenized string from the view model takes precedence over the default disclaimer.
        PriceDisplay(
            text = formattedStringRes(
                viewModel.tokenizedString
                    ?: ManualAnprStrings.parking_manual_anpr_hourly_cost_disclaimer_tokenized,
                state.finalPrice
            ),
            onInfoClick = openDurationInfoSheet.takeIf { state.hasDurationInfo && state.isDurationInfoEnabled },
        )
        SecondaryButton(
            text = stringRes(
                id = when (state.confirmButtonState) {
                    // Loading keeps the confirm label, so the text does not change while the
                    // request runs.
                    ParkingConfirmationState.ConfirmButtonState.ENABLED, ParkingConfirmationState.ConfirmButtonState.LOADING -> ManualAnprStrings.parking_manual_anpr_confirm
                    // A disabled state shows a close label instead of confirm.
                    ParkingConfirmationState.ConfirmButtonState.DISABLED -> ManualAnprStrings.parking_manual_anpr_close
                }
            ),
            onClick = onConfirm,
            buttonState = when (state.confirmButtonState) {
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
    val closeAction = rememberCloseAction()
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            ConfirmationTopBar(scrollBehavior = scrollBehavior, onClose = closeAction)
        },
        content = {
            ConfirmationScreen(state = state, onConfirm = callbacks.onConfirm)
            ErrorPopup(state = state, callbacks = callbacks)
        }
    )
}

@Composable
private fun ErrorPopup(
    state: ParkingConfirmationState,
    callbacks: ParkingConfirmationCallbacks
) {
    val phase = state.handlerState.inputPhase
    // Error phases give a title and message; any other phase gives nulls and no popup.
    val errorContent: Pair<String?, String?> = when (phase) {
        is ParkingState2.ConfirmationPhase.Error -> Pair(
            stringRes(id = ManualAnprStrings.parking_manual_anpr_something_wrong),
            phase.message
        )

        is ParkingState2.ConfirmationPhase.StaticError -> Pair(
            stringRes(id = phase.title),
            stringRes(id = phase.message)
        )

        else -> Pair(null, null)
    }
    val (title, message) = errorContent
    // The error header colour is used only for static errors; other phases use the normal header
    // colour.
    val headerColour = Color(LocalColorPalette.current.errorHeaderColor)
        .takeIf { state.handlerState.inputPhase is ParkingState2.ConfirmationPhase.StaticError }
        ?.let { it.value }
        ?: LocalColorPalette.current.headerColor
    // The popup appears only when both title and message are non-blank, so an error with an empty
    // message shows nothing.
    if (!title.isNullOrBlank() && !message.isNullOrBlank()) {
        ModalBottomSheet(
            RallyBottomSheetEvent.VISIBLE,
            true,
            onDismissRequest = { callbacks.onErrorDismiss() },
        ) {
            ErrorSheetContent(title, message, headerColour, callbacks)
        }
    }
}
