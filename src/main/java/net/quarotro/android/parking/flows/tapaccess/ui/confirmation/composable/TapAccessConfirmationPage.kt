/*
 * Draws the tap access confirmation page's continue button and its two modal bottom sheets.
 * ConfirmButtonAndPrice shows the confirmation screen from the state, followed by a button whose
 * state comes from continueButtonState unless a local clicked flag forces it to disabled.
 * BottomSheets routes back presses and start-parking events to the callbacks and renders the
 * content in a Surface. It also owns the upsell and parking sheet states, which start hidden and
 * are shared with the content, the event handler and the sheets.
 */
package net.quarotro.android.parking.flows.tapaccess.ui.confirmation.composable

import androidx.compose.material3.Surface
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.quarotro.android.parking.flows.tapaccess.boundary.HandleStartParkingEvents
import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingConfirmationState
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.SecondaryButton

import androidx.activity.compose.BackHandler
import net.quarotro.android.R
import unnamed.StartParkingEventHandler
import unnamed.TapAccessConfirmationCallbacks
import unnamed.TapAccessParkingConfirmationScreen

@Composable
fun ConfirmButtonAndPrice(
    state: TapAccessParkingConfirmationState,
    onBack: () -> Unit,
    onContinue: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Kept across recompositions and handed to ConfirmButtonAndPriceEffect. While it is true, it
    // overrides the state-derived button state below.
    val buttonClicked = remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Keyed on the lifecycle owner, so the effect restarts only when the owner changes, not on
        // every state update.
        LaunchedEffect(lifecycleOwner) {
            ConfirmButtonAndPriceEffect(lifecycleOwner, buttonClicked)
        }
        TapAccessParkingConfirmationScreen(state, onBack)

        // A clicked button stays disabled regardless of the state's button state
        val buttonStateProcessed =
            if (buttonClicked.value) {
                RallyButtonState.DISABLED
            } else {
                when (state.continueButtonState) {
                    TapAccessParkingConfirmationState.ContinueButtonState.ENABLED -> RallyButtonState.ENABLED
                    TapAccessParkingConfirmationState.ContinueButtonState.DISABLED -> RallyButtonState.DISABLED
                    TapAccessParkingConfirmationState.ContinueButtonState.LOADING -> RallyButtonState.LOADING
                }
            }

        // The label follows the processed state. A disabled button, including a clicked one, shows
        // the close text, while enabled or loading shows the start parking text. Clicks go to
        // onContinue.
        SecondaryButton(
            text = stringResource(
                when (buttonStateProcessed) {
                    RallyButtonState.DISABLED -> R.string.parking_barrier_close
                    else -> R.string.parking_barrier_start_parking_button
                },
            ),
            onClick = onContinue,
            state = buttonStateProcessed,
        )
    }
}

@Composable
fun BottomSheets(
    state: TapAccessParkingConfirmationState,
    callbacks: TapAccessConfirmationCallbacks,
    modifier: Modifier = Modifier,
) {
    // Both states are remembered here, so the content, the event handler and the sheets below read
    // and write the same objects.
    val upsellBottomSheetState: MutableState<RallyBottomSheetEvent> =
        remember { mutableStateOf(RallyBottomSheetEvent.HIDDEN) }
    val parkingSheetState: MutableState<RallyBottomSheetEvent> =
        remember { mutableStateOf(RallyBottomSheetEvent.HIDDEN) }
    // While this is composed, back presses go to the callbacks' dismiss action.
    BackHandler(
        onBack = callbacks.dismissAction,
    )
    HandleStartParkingEvents(
        events = state.tapAccessEvent,
        onEvent =
        remember(callbacks) {
            StartParkingEventHandler(
                callbacks,
                parkingSheetState,
            )
        },
    )
    Surface {
        TapAccessConfirmationContent(
            modifier = modifier,
            actions = callbacks,
            state = state,
            upsellSheet = upsellBottomSheetState,
            parkingSheetState = parkingSheetState,
        )
    }

    // A delegated read, so a change to the upsell state recomposes this function and the sheet
    // gets the new value.
    val upsellModalBottomSheetValue by upsellBottomSheetState
    // Needs no key because it only captures the remembered state object. It hides the sheet by
    // resetting the state to HIDDEN.
    val onUpsellDismiss = remember {
        { upsellBottomSheetState.value = RallyBottomSheetEvent.HIDDEN }
    }

    ModalBottomSheet(
        upsellModalBottomSheetValue,
        true,
        onDismissRequest = onUpsellDismiss,
    ) {
        UpsellSheetContent(
            state = state,
            sheetState = upsellBottomSheetState,
        )
    }

    val bottomSheetValue by parkingSheetState
    val onSheetDismiss = remember {
        { parkingSheetState.value = RallyBottomSheetEvent.HIDDEN }
    }

    // Follows the same pattern as the upsell sheet, but for the parking sheet, whose state the
    // start-parking handler also holds.
    ModalBottomSheet(
        bottomSheetValue,
        true,
        onDismissRequest = onSheetDismiss,
    ) {
        ParkingSheetContent(
            state = state,
            actions = callbacks,
            sheetState = parkingSheetState,
        )
    }
}
