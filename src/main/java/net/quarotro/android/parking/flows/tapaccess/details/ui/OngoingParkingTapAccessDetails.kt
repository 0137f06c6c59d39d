package net.quarotro.android.parking.flows.tapaccess.details.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.launch
import net.quarotro.android.parking.flows.common.ui.ParkingAreaDisplayType
import net.quarotro.android.parking.flows.tapaccess.details.OngoingTapAccessParkingDetailsState
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.OutlinedButton
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.snackbar.RallySnackbarHost
import net.quarotro.rally.components.snackbar.RallySnackbarHostState
import unnamed.ConnectionStatusBanner
import unnamed.HourlyRateSheet
import unnamed.LocalColorPalette
import unnamed.ManualAnprStateHolder
import unnamed.NoteListItem
import unnamed.ParkingStringIds
import unnamed.TapAccessDetailsHandlers
import unnamed.TopNavigationBar
import unnamed.showBarrierBottomSheet

// Lines that wait for parts declared nowhere (the details' sections) stand in OngoingParkingTapAccessDetails.2.kt (same directory), each at its place.

@ExperimentalTime
@Composable
fun OngoingParkingTapAccessDetailsScreen(
    state: OngoingTapAccessParkingDetailsState,
    clock: Clock,
    callbacks: TapAccessDetailsHandlers,
    modifier: Modifier = Modifier,
) {
    val showHourlyRateSheet = remember { mutableStateOf(RallyBottomSheetEvent.HIDDEN) }

    val snackbarState =
        remember {
            RallySnackbarHostState()
        }

    // State.snackbarText drives the snackbar; each dismissal calls callbacks.stopAction.
    ShowSnackbar(
        snackbarState = snackbarState,
        message = state.snackbarText,
        onDismissed = callbacks.stopAction,
    )

    // The content below is written from the first commit's compiled lambda (src/outside unnamed/TapAccessDetailsScreen; its children stack
    // like a box's: the snackbar box overlays the column and the sheet sits outside both). The container that takes
    // that lambda is not in the tree; a Surface stacks its children so. The column's last modifier and the snackbar's
    // insets stand there under scrambled names (a one-argument modifier; insets of Horizontal + Bottom sides):
    // statusBarsPadding and safeDrawing are read from that.
    Surface(modifier = modifier) {
        // One fill modifier is shared by the column background and the inner box.
        val fillModifier = Modifier.fillMaxSize()
        Column(
            modifier = fillModifier.background(LocalColorPalette.current.background, RectangleShape).statusBarsPadding(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The offstreet offline indicator before the screen's content, under the offline indicator flag
            // (OffStreetOfflineIndicatorV2Enabled; OffStreetParkingIndicator is ConnectionStatusBanner), on the state's
            // connection flag.
            if (ManualAnprStateHolder.composeViewModel().isFeatureEnabled()) {
                ConnectionStatusBanner(state.hasInternetConnection)
            }
            // The top bar (the compiled form's TopBarKt.TopBar, the first commit's ParkingAreaTopBar: the area number as
            // title, close, the area's details as its action) is the wheel pages' TopNavigationBar, the same bar under
            // another name (title, modifier, display type, back, close, action) that compiles.
            TopNavigationBar(
                title = state.areaNumber,
                modifier = Modifier.testTag("OngoingParkingDetails_topNavigationBar"),
                displayType = ParkingAreaDisplayType.PARKING,
                onNavigateBack = null,
                onCloseClick = callbacks.navigationCallbacks,
                onInfoClick = { callbacks.parkingDetailsAction(state.areaId) },
            )
            Box(modifier = fillModifier) {
                OngoingParkingTapAccessDetailsContent(
                    state = state,
                    clock = clock,
                    callback = callbacks,
                    onPriceDetails = { showHourlyRateSheet.value = RallyBottomSheetEvent.VISIBLE },
                    onExpenseNoteClick = callbacks.navigationActions,
                )
                // A 40dp fade strip pinned to the bottom of the box, drawn from transparent to the background.
                Box(
                    modifier =
                        Modifier
                            .align(Alignment.BottomCenter)
                            .height(40.dp)
                            .fillMaxWidth()
                            .background(
                                Brush.verticalGradient(listOf(Color.Transparent, LocalColorPalette.current.background)),
                            ),
                )
            }
        }
        // The snackbar spans the full width and is padded by the window insets.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)),
            contentAlignment = Alignment.BottomCenter,
        ) {
            RallySnackbarHost(snackbarState)
        }
        ModalBottomSheet(
            showHourlyRateSheet.value,
            true,
            false,
            onDismissRequest = { showHourlyRateSheet.value = RallyBottomSheetEvent.HIDDEN },
        ) {
            // The compiled sheet content (ScreenContentLambda8 kind 1) passes no body: the sheet's default text.
            HourlyRateSheet(body = null, onDismiss = { showHourlyRateSheet.value = RallyBottomSheetEvent.HIDDEN })
        }
    }
}

@ExperimentalTime
@Composable
fun OngoingParkingTapAccessDetailsContent(
    state: OngoingTapAccessParkingDetailsState,
    clock: Clock,
    callback: TapAccessDetailsHandlers,
    onPriceDetails: () -> Unit,
    onExpenseNoteClick: (parkingId: Long, parkingNote: String?) -> Unit,
) {
    // One flag drives the details' buttons, so they are always enabled or disabled together; the
    // state's connection flag (false only while the offstreet feature sees no connection) is it.
    val buttonState =
        if (state.hasInternetConnection) {
            RallyButtonState.ENABLED
        } else {
            RallyButtonState.DISABLED
        }
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The timer counting up from the parking's start (TimeCountUpward.kt; the first commit's section that drew it,
            // StartTimeLengthSection, is declared nowhere: see the .2 piece), at the head of the details as the other
            // ongoing pages draw their time ring.
            TimeCountUpwardContent(startTime = state.startTime, clock = clock)
            // The parking's car, hourly price, account and payment method, spot and credits (OngoingParkingDetailsList.kt, its
            // compiled restart lambda ActionContentLambda; the first commit's section here, PriceHourlyRateVehicleSection, is
            // declared nowhere); its price row opens the hourly rate sheet.
            OngoingParkingDetailsList(state = state, onPriceDetails = onPriceDetails)
            // The note row reads the parking id and note when clicked (TapAccessDetailsAction).
            if (state.isParkingNoteEnabled) {
                NoteListItem(
                    text = state.parkingNote,
                    onNoteClick = { onExpenseNoteClick(state.parkingId, state.parkingNote) },
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
            }
            // The barrier's buttons and sheets (the tree's showBarrierBottomSheet): the pedestrian door choice while the
            // garage has pedestrian doors, and the stop button.
            showBarrierBottomSheet(state.barrierState, state.licensePlate, state.areaNumber, callback, null, buttonState)
            // Start another session (the first commit's RallyButtons.Button with LocalButtonConfig's style, both declared
            // nowhere): the outlined button the ongoing bucket page draws for the same text and action.
            OutlinedButton(
                text = stringResource(ParkingStringIds.start_another_session),
                modifier = Modifier.padding(horizontal = 16.dp),
                onClick = callback.onStartAnotherSession,
                state = buttonState,
            )
            // Bottom space so the last button is not flush with the scroll end.
            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}

@Composable
fun ShowSnackbar(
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
