/*
 * Renders the confirmation screen for reporting an ANPR parking that failed to stop. The screen
 * has a close button, an end-time title with two numbered steps, and confirm and cancel actions.
 * ReportFailedStopConfirmationView connects the handler to the stateless ReportFailedStopSheet: it
 * collects uiState, records an analytics event, starts the countdown once, and feeds
 * handler.events into SheetEventCollector. That collector writes the shared sheetEvent state,
 * which decides whether BottomSheetContent shows the same actions in a modal sheet, and it reports
 * success through onParkingStopped. Confirming from either place calls onStopAnprParking with
 * withoutTime = false.
 */
package net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmation

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.TextButton
import unnamed.LocalAppTypography
import unnamed.ClockUtils
import unnamed.toEpochMillis
import unnamed.DateLabelFormatter
import unnamed.dimensions
import unnamed.LocalRallyIcons
import unnamed.RallyDimens
import unnamed.ParkingForceStopAnprSeenEvent
import unnamed.R
import unnamed.StoppedParkingSummary
import androidx.compose.material3.Text
import unnamed.ThemeColors

@Composable
internal fun ReportFailedStopConfirmationView(
    onClose: () -> Unit,
    handler: ReportFailedStopConfirmationHandler,
    onParkingStopped: (StoppedParkingSummary) -> Unit,
) {
    // uiState is collected with lifecycle awareness, so updates are gathered only while the
    // lifecycle is at least STARTED, and each new State recomposes the sheet.
    val uiState: State by handler.uiState.collectAsStateWithLifecycle()
    // This single state controls the error bottom sheet. SheetEventCollector writes it when a
    // result arrives, and the sheet's onEvent callback writes it when the user dismisses or
    // cancels. remember keeps it across recompositions but not across configuration changes.
    val sheetEvent = remember { mutableStateOf(RallyBottomSheetEvent.HIDDEN) }

    // Keyed on Unit, so the analytics event and the countdown start run once when this composable
    // enters composition, not on each recomposition. startConfirmCountdown is called only after
    // track returns.
    LaunchedEffect(Unit) {
        handler.analyticsRecorder.track(
            ParkingForceStopAnprSeenEvent(
                parkingId = handler.ongoingParking.parkingId,
                areaId = handler.ongoingParking.areaId,
            ),
        )

        handler.startConfirmCountdown()
    }

    // Keyed on the events flow instance: if the handler exposes a different flow, the old
    // collection is cancelled and a new one starts. Collection lasts while this composable stays
    // in composition.
    LaunchedEffect(handler.events) {
        handler.events.collect(SheetEventCollector(sheetEvent, onParkingStopped))
    }

    // The current clock's epoch millis is passed as accountId, which the sheet forwards as the
    // reference time for the end-time label.
    ReportFailedStopSheet(
        state = uiState,
        accountId = ClockUtils.rememberClock().toEpochMillis(),
        onEvent = { sheetEvent.value = it },
        onConfirm = { handler.onStopAnprParking(withoutTime = false) },
        event = sheetEvent.value,
        onDismiss = onClose,
    )
}

/**
 * Stateless body of the screen that works with its default no-op callbacks and a hidden sheet;
 * accountId is handed to ConfirmationDetails as now.
 */
@Composable
internal fun ReportFailedStopSheet(
    state: State,
    accountId: Long,
    modifier: Modifier = Modifier,
    onEvent: (RallyBottomSheetEvent) -> Unit = {},
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {},
    event: RallyBottomSheetEvent = RallyBottomSheetEvent.HIDDEN,
) {
    Surface(
        modifier = modifier,
        color = ThemeColors.current.surface,
    ) {
        // fillMaxSize gives the column a bounded height, so the weighted Spacer in
        // ConfirmationContent can push the actions to the bottom.
        Column(modifier = Modifier.fillMaxSize()) {
            CloseButton(onClose = onDismiss)
            ConfirmationDetails(state = state, now = accountId)
            ConfirmationContent(state = state, onConfirm = onConfirm, onCancel = onDismiss)
        }
    }

    // Composed next to the Surface rather than inside it; the modal sheet appears only when event
    // is VISIBLE.
    BottomSheetContent(
        event = event,
        onEvent = onEvent,
        onConfirm = onConfirm,
        state = state,
    )
}

/**
 * Shared by the full screen and the bottom sheet, so both show the same warning, confirm button
 * and cancel action for the same state.
 */
@Composable
private fun ColumnScope.ConfirmationContent(
    state: State,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // Pushes the actions to the bottom of the surrounding column.
    Spacer(modifier = Modifier.weight(1f))

    // Formats selectedEndTime, in epoch millis, with an abbreviated-month, day and year pattern in
    // the device's default locale.
    if (state.shouldShowWarningMessage) {
        Text(
            text = stringResource(
                R.string.ongoing_stop_with_time_confirm_message,
                SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(Date(state.selectedEndTime)),
            ),
            modifier = Modifier.padding(dimensions.spacing.medium),
            color = ThemeColors.current.tertiaryText,
            style = LocalAppTypography.current.body,
        )
    }

    ConfirmButton(
        state = state,
        onClick = onConfirm,
    )

    TextButton(
        text = stringResource(R.string.ongoing_parking_failed_stop_cancel),
        onClick = onCancel,
        modifier = Modifier.padding(dimensions.spacing.medium),
    )
}

/**
 * The label, the enabled state and the progress bar are all derived from state.confirmCountDown
 * and state.apiState.
 */
@Composable
internal fun ConfirmButton(
    state: State,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The countdown progress bar runs along the bottom edge of the button.
    Box(
        modifier = modifier.padding(horizontal = dimensions.spacing.medium).fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // A null value or any value at or below 0 shows the plain confirmation label. A positive
        // value such as 3 uses the countdown string with 3 as its argument.
        val confirmCountDown: Int? = state.confirmCountDown
        val text: String = when (confirmCountDown) {
            null -> stringResource(R.string.ongoing_parking_failed_stop_confirmation)
            else -> if (confirmCountDown <= 0) {
                stringResource(R.string.ongoing_parking_failed_stop_confirmation)
            } else {
                stringResource(
                    R.string.ongoing_parking_failed_stop_confirmation_with_countdown,
                    confirmCountDown,
                )
            }
        }

        // Loading takes precedence over the countdown. Otherwise the button is enabled only when
        // confirmCountDown is null, so a value of 0 still leaves it disabled until the handler
        // clears it.
        val rallyButtonState = if (state.apiState is ApiState.Loading) {
            RallyButtonState.LOADING
        } else {
            when (state.confirmCountDown) {
                null -> RallyButtonState.ENABLED
                else -> RallyButtonState.DISABLED
            }
        }

        PrimaryButton(
            text = text,
            state = rallyButtonState,
            onClick = onClick,
        )

        // The bar is drawn only while a countdown value exists and disappears once that value
        // becomes null.
        if (confirmCountDown != null) {
            val startFrom = 5
            // Progress fills as the count falls: with startFrom 5, a count of 5 gives 0, a count
            // of 3 gives 0.4 and a count of 0 gives 1. Each change animates over 800 ms.
            val progress by animateFloatAsState(
                targetValue = 1f - confirmCountDown / startFrom.toFloat(),
                animationSpec = tween(durationMillis = 800),
                label = "progressAnimation",
            )
            // Clipping only the bottom corners with the button's radius makes the bar follow the
            // button's rounded bottom edge.
            val cornerRadius = RallyDimens.cornerRadius.button
            LinearProgressIndicator(
                progress = { progress },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(1.dp)
                    .height(3.dp)
                    .clip(RoundedCornerShape(bottomEnd = cornerRadius, bottomStart = cornerRadius)),
                color = ThemeColors.current.progressIndicator,
                trackColor = ThemeColors.current.outlineVariant,
                strokeCap = StrokeCap.Butt,
                gapSize = 0.dp,
                drawStopIndicator = {},
            )
        }
    }
}

@Composable
private fun BottomSheetContent(
    event: RallyBottomSheetEvent,
    onEvent: (RallyBottomSheetEvent) -> Unit,
    onConfirm: () -> Unit,
    state: State,
) {
    // Dismissing the sheet or tapping its cancel action only writes HIDDEN back through onEvent
    // and does not call the screen's onDismiss. Confirming here triggers the same onConfirm as the
    // main screen.
    ModalBottomSheet(
        event,
        true,
        onDismissRequest = { onEvent(RallyBottomSheetEvent.HIDDEN) },
    ) {
        Column {
            ConfirmationContent(
                onConfirm = onConfirm,
                onCancel = { onEvent(RallyBottomSheetEvent.HIDDEN) },
                state = state,
            )
        }
    }
}

@Composable
private fun ConfirmationDetails(
    state: State,
    now: Long,
) {
    Column(
        horizontalAlignment = Alignment.Start,
    ) {
        Image(
            painter = painterResource(LocalRallyIcons.current.warning),
            contentDescription = null,
            modifier = Modifier.padding(horizontal = dimensions.spacing.medium),
        )
        Spacer(Modifier.height(dimensions.spacing.medium))

        val context = LocalContext.current
        // The label is recomputed only when selectedEndTime changes; a new now value or context
        // alone does not refresh it.
        val endtime = remember(state.selectedEndTime) {
            DateLabelFormatter.formatDateLabel(
                context,
                state.selectedEndTime,
                now,
                true,
            )
        }
        val endTime =
            stringResource(
                R.string.ongoing_parking_failed_stop_confirmation_title,
                endtime,
            )
        val startedTime =
            stringResource(R.string.ongoing_parking_failed_stop_description)

        Text(
            text = endTime,
            modifier = Modifier.padding(horizontal = dimensions.spacing.medium),
            style = LocalAppTypography.current.titleMedium,
            color = ThemeColors.current.primary,
        )

        Text(
            text = startedTime,
            modifier = Modifier.padding(dimensions.spacing.medium),
            style = LocalAppTypography.current.bodyMedium,
            color = ThemeColors.current.secondary,
        )

        Card(
            modifier = Modifier
                .padding(horizontal = dimensions.spacing.medium)
                .fillMaxWidth(),
            shape = RoundedCornerShape(RallyDimens.cornerRadius.button),
            colors = CardDefaults.cardColors(containerColor = ThemeColors.current.surfaceContainer),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        ) {
            // The numbers are fixed step indices shown beside each step label, not live seconds.
            CountdownRow(
                numberOfSeconds = 1,
                numberOfSecondsLabel = stringResource(R.string.ongoing_parking_failed_stop_step_1),
            )
            CountdownRow(
                numberOfSeconds = 2,
                numberOfSecondsLabel = stringResource(R.string.ongoing_parking_failed_stop_step_2),
            )
        }
    }
}

/**
 * Renders one numbered step: the number in title style, a medium spacer, then its label.
 */
@Composable
private fun CountdownRow(
    numberOfSeconds: Int,
    numberOfSecondsLabel: String,
) {
    Row(
        modifier = Modifier.padding(dimensions.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = numberOfSeconds.toString(),
            style = LocalAppTypography.current.titleMedium,
            color = ThemeColors.current.tertiaryText,
        )
        Spacer(Modifier.width(dimensions.spacing.medium))
        Text(
            text = numberOfSecondsLabel,
            style = LocalAppTypography.current.bodyMedium,
            color = ThemeColors.current.secondary,
        )
    }
}

/**
 * Aligned to the start of the column; the icon has no content description.
 */
@Composable
private fun ColumnScope.CloseButton(onClose: () -> Unit) {
    IconButton(
        onClick = onClose,
        modifier = Modifier.align(Alignment.Start),
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_close),
            contentDescription = null,
        )
    }
}
