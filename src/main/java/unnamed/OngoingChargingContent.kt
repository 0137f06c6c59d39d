/*
 * Builds the ongoing-charging screen in Compose, in three layers. OngoingChargingScreen2 holds the
 * local sheet and toast flags and lays out a top bar, the details content and overlays on top of
 * it. ChargingDetailsContent compares each incoming charging status with a saved last-shown status
 * and reports every change upward. The screen reacts to those reports by raising the started or
 * stopped toast and the paid-parking sheet. The bar is time-based only when the plug needs a
 * duration and an end time is known; otherwise it is a full bar coloured by error or start-request
 * state.
 */
package unnamed

import net.quarotro.android.parking.flows.charging.ongoing.ui.PaidForParkingBottomSheet
import android.content.Context
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import net.quarotro.android.chargingrepo.api.dto.ChargingStatus
import net.quarotro.android.parking.flows.charging.common.ui.ChargingToast
import net.quarotro.android.parking.flows.charging.common.ui.ConfirmCancelBottomSheet
import net.quarotro.android.parking.flows.charging.common.ui.StopChargingBottomSheet
import net.quarotro.android.parking.flows.charging.ongoing.ui.ErrorSheet
import net.quarotro.rally.components.BorderedButton
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.SecondaryButton
import net.quarotro.rally.components.list.RallyList

/**
 * Stacks the stop button, then the optional edit and summary buttons. It keeps no state of its
 * own: each button only invokes the callback passed in.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ChargingActionButtons(
    state: OngoingChargingDetailsState,
    onStopClick: () -> Unit,
    onEditClick: () -> Unit,
    onSummaryClick: () -> Unit,
) {
    Column {
        // The resource-id test tag is attached only to the stop button's modifier. The edit and
        // summary buttons build their own modifiers without it.
        val modifier =
            Modifier
                .padding(start = 16.dp, end = 16.dp, top = 16.dp)
                .fillMaxWidth()
                .semantics { testTagsAsResourceId = true }
                .testTag("charging_stopCharging_button")
        SecondaryButton(
            text =
                if (state.isParkingCostIncluded) {
                    stringResource(R.string.ongoing_charging_stop_button_parking_included)
                } else {
                    stringResource(R.string.ongoing_charging_stop_button)
                },
            onClick = onStopClick,
            modifier = modifier,
            state = when (state.chargingStatus) {
                ChargingStatus.STOPPED, ChargingStatus.STOPPING, ChargingStatus.COMPLETED, null -> RallyButtonState.DISABLED
                else -> RallyButtonState.ENABLED
            },
        )

        if (state.showModifyButton) {
            // The edit button gets its 16dp gap from a Spacer, while the summary button gets the
            // same gap from top padding.
            Spacer(Modifier.height(16.dp))
            BorderedButton(
                text = stringResource(R.string.ongoing_charging_edit),
                onClick = onEditClick,
                modifier =
                    Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .fillMaxWidth(),
            )
        }

        if (state.showSummaryButton) {
            BorderedButton(
                text = stringResource(R.string.charging_see_summary),
                onClick = onSummaryClick,
                modifier =
                    Modifier
                        .padding(start = 16.dp, end = 16.dp, top = 16.dp)
                        .fillMaxWidth(),
            )
        }

        Spacer(Modifier.height(8.dp))
    }
}

/**
 * Is an extension on ColumnScope so the inner Column can use weight(1f) to take the height left
 * under the top bar and scroll within it.
 */
@ExperimentalTime
@Composable
fun ColumnScope.ChargingDetailsContent(
    hasError: Boolean,
    state: OngoingChargingDetailsState,
    onStopClick: () -> Unit,
    onEditClick: () -> Unit,
    onSummaryClick: () -> Unit,
    onLinkParkingClick: (String) -> Unit,
    onAddParkingClick: () -> Unit,
    showProgress: Boolean,
    showDuration: Boolean,
    clock: Clock,
    onStatusChange: (from: ChargingStatus, to: ChargingStatus) -> Unit
) {
    val context = LocalContext.current
    // Mapping null to UNKNOWN matches the initial saved value. A first composition with no status
    // therefore reports no transition.
    val chargingStatus = state.chargingStatus ?: ChargingStatus.UNKNOWN
    val paymentTypeLabelGetter = remember { PaymentTypeLabelMapper(context) }
    // Uses rememberSaveable so the last shown status survives activity recreation. A rotation then
    // does not report the same transition, or raise its toasts, a second time.
    var lastDisplayedStatus by rememberSaveable { mutableStateOf(ChargingStatus.UNKNOWN) }

    // Reports each status transition once and remembers the new status
    if (chargingStatus != lastDisplayedStatus) {
        // Runs during composition, before the saved value is updated, so each change is reported
        // exactly once. For example, START_REQUEST followed by CHARGING calls
        // onStatusChange(START_REQUEST, CHARGING) and then stores CHARGING.
        onStatusChange(lastDisplayedStatus, chargingStatus)
        lastDisplayedStatus = chargingStatus
    }

    Column(
        modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The banner appears only when parking cost is not included and the same car has no other
        // non-EVC parking.
        if (!state.isParkingCostIncluded && !state.hasNonEvcParkingWithSameCar) {
            Box(modifier = Modifier.padding(16.dp)) {
                AddParkingBanner(onAddParkingClick, { onLinkParkingClick(it) }, state.linkedParkingArea, null)
            }
        }

        Box(contentAlignment = Alignment.Center) {
            if (showProgress) {
                // The current time is read once per composition. The bar therefore advances only
                // when something recomposes this content.
                ChargingProgressBar(state, clock.now().toEpochMilliseconds())
            } else {
                val progressBarModifier =
                    Modifier
                        .zIndex(1f)
                        .padding(16.dp)
                        .fillMaxSize()
                        .align(Alignment.Center)
                // Error colour takes priority over everything else. START_REQUEST then gives the
                // accent colour, and any other status gives primary. This check reads the raw
                // status, so a null status gets primary.
                val progressBarColor =
                    if (hasError) {
                        LocalColorPalette.current.error
                    } else {
                        if (state.chargingStatus == ChargingStatus.START_REQUEST) {
                            LocalColorPalette.current.accent
                        } else {
                            LocalColorPalette.current.primary
                        }
                    }
                LinearProgressIndicator(
                    progress = 1f,
                    color = progressBarColor,
                    trackColor = LocalColorPalette.current.outlineVariant,
                    modifier = progressBarModifier,
                )
            }
            // Shares the Box with the bar, so the header is drawn centred over it.
            ConstraintLayout {
                ChargingStatusHeader(state, hasError, showProgress, clock)
            }
        }

        ChargingActionButtons(
            state = state,
            onStopClick = onStopClick,
            onEditClick = onEditClick,
            onSummaryClick = onSummaryClick,
        )

    }
}

/**
 * Shows the remaining fraction of the charging window as 1 - elapsed/total, clamped to 0..1; clock
 * is epoch milliseconds. Example: start 1000, end 5000, clock 2000 gives 1000/4000 = 0.25 elapsed,
 * so 0.75 is shown. A clock before start shows 1, a clock past end shows 0, and a null startTime
 * shows 0.
 */
@Composable
fun BoxScope.ChargingProgressBar(state: OngoingChargingDetailsState, clock: Long) {
    val progress = state.startTime?.let { start ->
        val end = state.expectedEndTime ?: state.startTime
        1f - (
                (clock - start)
                    .toFloat() /
                        (end?.minus(start))!!.toFloat()
                ).coerceIn(0f, 1f)
    } ?: 0f

    // Eases each new target over 150ms, so the bar glides between recompositions instead of
    // jumping.
    val animatedProgressValue by animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(durationMillis = 150),
        label = "progress animation",
    )

    LinearProgressIndicator(
        progress = animatedProgressValue,
        color = LocalColorPalette.current.primary,
        trackColor = LocalColorPalette.current.outlineVariant,
        modifier =
            Modifier
                .zIndex(1f)
                .padding(16.dp)
                .fillMaxSize()
                .align(Alignment.Center),
    )
}

/**
 * Flags that only this screen controls live in remember: stop confirmation, cancel confirmation,
 * toasts and the paid-parking sheet. Everything else is read from state. Most callbacks both
 * notify the caller and flip one of these flags.
 */
@OptIn(ExperimentalMaterial3Api::class)
@ExperimentalTime
@Composable
fun OngoingChargingScreen2(
    state: OngoingChargingDetailsState,
    clock: Clock,
    callbacks: OngoingChargingDetailsCallbacks,
    errorSheetCallbacks: ChargingErrorSheetCallbacks,
    modifier: Modifier = Modifier,
) {
    // Keyed on state, so the value is recomputed only when a different state instance arrives.
    val hasError by remember(state) { mutableStateOf(state.showErrorContent) }
    var showStopConfirmation by remember { mutableStateOf(false) }
    // showProgress and showDuration use the identical condition, so they are always equal.
    val showProgress = remember(state) { state.plugRequiresDuration && state.expectedEndTime != null }
    val showDuration = remember(state) { state.plugRequiresDuration && state.expectedEndTime != null }
    // Plain remember, not rememberSaveable, so the sheet falls back to hidden when the activity is
    // recreated.
    var paidSheetState by remember {
        mutableStateOf(
            PaidForParkingBottomSheetState(showSheet = false),
        )
    }
    Box(modifier = modifier.fillMaxSize()) {
        var showStartedToast by remember { mutableStateOf(false) }
        var showStoppedToast by remember { mutableStateOf(false) }
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(LocalColorPalette.current.background)
                    .systemBarsPadding(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TopBar(
                rememberTopBarState(),
                TopBarConfig.Text(
                    state.areaNumber.toString(),
                ),
                true,
                callbacks.onBackClick,
                TopBarTrailingIcon(
                    LocalIcons.current.info,
                    stringResource(R.string.charging_ongoing_area_info_icon_text),
                ) { callbacks.onAreaInfoClick(state) },
            )
            // Stop click notifies the caller first and then opens the local stop confirmation
            // sheet.
            ChargingDetailsContent(
                hasError = hasError,
                state = state,
                onStopClick = {
                    callbacks.onStopClick()
                    showStopConfirmation = true
                },
                onEditClick = { callbacks.onEditClick() },
                onSummaryClick = callbacks.onSummaryClick,
                onLinkParkingClick = { callbacks.onLinkParkingClick(it) },
                onAddParkingClick = callbacks.onAddParkingClick,
                showProgress = showProgress,
                showDuration = showDuration,
                clock = clock,
                onStatusChange = { previous, current ->
                    callbacks.onStatusChange(previous, current)
                    if (previous == ChargingStatus.START_REQUEST) {
                        // Fires on leaving START_REQUEST for any status at all, not only for a
                        // charging one.
                        showStartedToast = true
                    }
                    if (current == ChargingStatus.STOPPED) {
                        showStoppedToast = true
                        // onStatusChange runs synchronously inside this composition, so the state
                        // it reads here is the same one that produced the transition. The sheet
                        // opens only when parking cost is included.
                        paidSheetState = PaidForParkingBottomSheetState(showSheet = state.isParkingCostIncluded)
                    }
                },
            )
            var showCancelConfirmation by remember { mutableStateOf(false) }
            if (hasError) {
                // hide() is a suspend call, so the error sheet's dismiss lambda launches it in a
                // composition-bound scope.
                val scope = rememberCoroutineScope()
                ErrorSheet(
                    { sheetState -> scope.launch { sheetState.hide() } },
                    { errorSheetCallbacks.onRetry() },
                    {
                        // Tapping cancel in the error sheet notifies the caller and opens the
                        // confirm-cancel sheet. The error sheet itself stays composed for as long
                        // as hasError is true.
                        errorSheetCallbacks.onErrorSheetCancelTapped()
                        showCancelConfirmation = true
                    },
                    errorSheetCallbacks.onErrorSheetSeen,
                )
            }

            if (showCancelConfirmation) {
                // The confirmation sheet (ConfirmCancelBottomSheet, common/ui: the source of the first commit's
                // ConfirmCancelSheet) takes its back first; its callbacks are named here.
                ConfirmCancelBottomSheet(
                    onConfirm = {
                        errorSheetCallbacks.onCancel()
                        showCancelConfirmation = false
                    },
                    onBack = {
                        errorSheetCallbacks.onConfirmCancelBackTapped()
                        showCancelConfirmation = false
                    },
                    onSeen = errorSheetCallbacks.onCancelChargingConfirmationSeen,
                )
            }
            // Always composed; its visibility comes from paidSheetState.showSheet. The last
            // callback resets it to hidden, while the other callbacks only notify and leave the
            // sheet's visibility as it is.
            PaidForParkingBottomSheet(
                paidSheetState,
                PaidForParkingBottomSheetCallbacks(
                    { callbacks.onPayParkingClick(state) },
                    { callbacks.onPaidParkingInfoClick() },
                    { callbacks.onPaidParkingClose() },
                    { paidSheetState = PaidForParkingBottomSheetState(showSheet = false) },
                ),
                Modifier,
            )
        }

        // This toast has a no-op click. Dismissing it only clears the local flag.
        if (showStartedToast) {
            ChargingToast(
                {},
                { showStartedToast = false },
                if (state.isParkingCostIncluded) {
                    stringResource(R.string.ongoing_charging_started_toast_parking_included)
                } else {
                    stringResource(R.string.ongoing_charging_started_toast)
                },
                Modifier,
            )
        }

        // Needs both the local flag and state.showStopToast. If state hides the toast, the flag
        // stays set and the toast returns once showStopToast becomes true again.
        if (showStoppedToast && state.showStopToast) {
            ChargingToast(
                { callbacks.onStoppedToastClick() },
                {
                    callbacks.onStoppedToastDismiss()
                    showStoppedToast = false
                },
                if (state.isParkingCostIncluded) {
                    stringResource(R.string.ongoing_charging_stopped_toast_parking_included)
                } else {
                    stringResource(R.string.ongoing_charging_stopped_toast)
                },
                Modifier,
            )
        }

        // Driven entirely by state. The dialog stays up until the caller clears showErrorDialog
        // after onErrorDialogDismiss.
        if (state.showErrorDialog) {
            ChargingErrorDialog(onDismiss = callbacks.onErrorDialogDismiss)
        }

        // Confirming or dismissing closes the sheet, but selecting a reason only notifies and
        // keeps it open. The sheet is given the parking-included flag and the area and parking ids
        // taken from the current state.
        if (showStopConfirmation) {
            StopChargingBottomSheet(
                StopChargingConfirmationSheetCallbacks(
                    {
                        callbacks.onStopConfirmed(it)
                        showStopConfirmation = false
                    },
                    {
                        callbacks.onStopDismissed(it)
                        showStopConfirmation = false
                    },
                    { callbacks.onStopReasonSelected(it) },
                ),
                StopChargingConfirmationSheetState(
                    isParkingIncluded = state.isParkingCostIncluded,
                    areaNumber = state.areaNumber,
                    parkingId = state.parkingId,
                    areaId = state.areaId,
                ),
            )
        }
    }
}
