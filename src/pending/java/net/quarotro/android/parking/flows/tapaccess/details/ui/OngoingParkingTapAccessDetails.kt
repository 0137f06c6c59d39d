package net.quarotro.android.parking.flows.tapaccess.details.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.launch
import net.quarotro.android.parking.flows.tapaccess.details.OngoingTapAccessParkingDetailsState
import net.quarotro.parking.offstreet.ui.OffStreetParkingIndicator
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.RallyButtons
import net.quarotro.rally.components.snackbar.RallySnackbarHostState
import unnamed.LocalButtonConfig
import unnamed.ManualAnprStateHolder
import unnamed.ModalSheetComposables
import unnamed.NoteListItem
import unnamed.ParkingStringIds
import unnamed.StartTimeLengthSection
import unnamed.TapAccessDetailsHandlers

@ExperimentalTime
@Composable
fun OngoingParkingTapAccessDetailsScreen(
    state: OngoingTapAccessParkingDetailsState,
    clock: Clock,
    callbacks: TapAccessDetailsHandlers,
    modifier: Modifier = Modifier,
) {
    val showCancelParkingConfirmationDialog = remember { mutableStateOf(RallyBottomSheetEvent.HIDDEN) }

    val snackbarState =
        remember {
            RallySnackbarHostState()
        }

    val scaffoldState = ManualAnprStateHolder.rememberScaffoldState()

    // State.snackbarText drives the snackbar; each dismissal calls callbacks.stopAction.
    SnackbarDisposableEffect(
        snackbarState = snackbarState,
        message = state.snackbarText,
        onDismissed = callbacks.stopAction,
    )

    Column(modifier = modifier) {
        // The off-street indicator appears only while the scaffold reports itself visible.
        if (scaffoldState.isVisible()) {
            OffStreetParkingIndicator(state.isActionEnabled)
        }

        ModalSheetComposables.Sheet(
            content = {
                OngoingParkingTapAccessDetailsContent(
                    state = state,
                    clock = clock,
                    callback = callbacks,
                    onPriceDetails = {},
                    onExpenseNoteClick = { _, _ -> },
                )
            },
        )
    }
}

@ExperimentalTime
@Composable
fun OngoingParkingTapAccessDetailsContent(
    state: OngoingTapAccessParkingDetailsState,
    clock: Clock,
    callback: TapAccessDetailsHandlers,
    onPriceDetails: () -> Unit,
    onExpenseNoteClick: (title: String, message: String) -> Unit,
) {
    // One flag drives both the session section and the start-another-session button, so they are
    // always enabled or disabled together.
    val buttonState =
        if (state.isActionEnabled) {
            RallyButtonState.ENABLED
        } else {
            RallyButtonState.DISABLED
        }
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PriceHourlyRateVehicleSection(state.priceDetails, clock)
            StartTimeLengthSection(state.startTime, state.duration, state.sessionDetails, callback, buttonState = buttonState)
            if (state.showExpenseNote) {
                NoteListItem(
                    text = state.expenseNote,
                    onClick = { onExpenseNoteClick(state.expenseNote, state.expenseNote) },
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
            }
            OngoingParkingDetailsNoteAndPriceDetailsNavigation(
                state = state,
                onPriceDetails = onPriceDetails,
            )
            RallyButtons.Button(
                stringResource(ParkingStringIds.start_another_session),
                Modifier.padding(horizontal = 16.dp),
                callback.onStartAnotherSession,
                buttonState,
                LocalButtonConfig.current.style,
            )
            // Bottom space so the last button is not flush with the scroll end.
            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}

@Composable
fun SnackbarDisposableEffect(
    snackbarState: RallySnackbarHostState,
    message: String?,
    onDismissed: () -> Unit,
) {
    val scope = rememberCoroutineScope()

    // Keyed on the message: a new text disposes the previous effect before this one starts, and a
    // null message shows nothing.
    DisposableEffect(message) {
        // display snackbar
        if (message != null) {
            scope.launch {
                // suspending call
                snackbarState.showSnackbar(message)

                // Runs only after showSnackbar returns, so the stop action follows the end of the
                // displayed snackbar.
                onDismissed()
            }
        }

        // On disposal with a non-null message, onDismissed also runs, so a message replaced or
        // left mid-display is still reported; if the launched call finishes too, onDismissed can
        // run twice for one message.
        SnackbarDisposable(
            message = message,
            onDismissed = onDismissed,
        )
    }
}
