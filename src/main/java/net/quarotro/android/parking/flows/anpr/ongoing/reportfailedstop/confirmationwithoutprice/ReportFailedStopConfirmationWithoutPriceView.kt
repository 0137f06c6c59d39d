/*
 * Draws a full-screen confirmation for stopping an ANPR parking whose stop failed, showing the
 * start time and offering a no-time stop, plus a bottom sheet that repeats the same footer.
 * ReportFailedStopConfirmationWithoutPriceView reads the handler's UI state and forwards its
 * one-shot events to VisibilityCollector, which flips the local sheet visibility. ShowBottomSheet
 * then lays out the screen and the sheet from that shared visibility value. Both footers call the
 * same onConfirm, so a stop attempt from either place goes through
 * handler.onStopAnprParking(withoutTime = true). A Loading apiState turns both confirm buttons
 * into their loading state.
 */
package net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmationwithoutprice

import androidx.compose.foundation.Image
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmation.ApiState
import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmation.State as ConfirmationUiState
import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmation.ReportFailedStopConfirmationHandler
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.SecondaryButton
import unnamed.LocalColorPalette
import unnamed.LocalRallyIcons
import unnamed.LocalAppTypography
import unnamed.R
import unnamed.StoppedParkingSummary
import unnamed.dimensions
import unnamed.DateLabelFormatter.formatDateLabel as formatDateTime
import unnamed.ClockUtils
import unnamed.toEpochMillis

@Composable
internal fun ReportFailedStopConfirmationWithoutPriceView(
    onClose: () -> Unit,
    handler: ReportFailedStopConfirmationHandler,
    onParkingStopped: (StoppedParkingSummary) -> Unit,
) {
    // The state is collected in a lifecycle-aware way, so updates stop arriving while the
    // lifecycle is below its active state, and recomposition reads the latest value via
    // uiState.value.
    val uiState = handler.uiState.collectAsStateWithLifecycle()

    // The sheet starts hidden and only changes through handler events or a dismiss or cancel from
    // the sheet itself; remember keeps the value across recompositions but not if this composable
    // leaves composition.
    var visibilityState by remember { mutableStateOf(RallyBottomSheetEvent.HIDDEN) }

    // With Unit as key the collection starts once and runs until the composable leaves
    // composition; the collector and its onParkingStopped lambda are built once, so a different
    // lambda passed on a later recomposition is not picked up.
    LaunchedEffect(Unit) {
        handler.events.collect(
            VisibilityCollector(
                visibleState = { visibilityState = it },
                onParkingStopped = onParkingStopped
            )
        )
    }

    // nowMillis is read again on each recomposition, while startTime comes straight from the
    // handler's ongoing parking.
    ShowBottomSheet(
        uiState = uiState.value,
        startTime = handler.ongoingParking.startTime,
        nowMillis = ClockUtils.rememberClock().toEpochMillis(),
        event = visibilityState,
        onBottomSheetEvent = { visibilityState = it },
        onClose = onClose,
        onConfirm = { handler.onStopAnprParking(withoutTime = true) }
    )
}

@Composable
private fun ShowBottomSheet(
    uiState: ConfirmationUiState,
    startTime: Long,
    nowMillis: Long,
    event: RallyBottomSheetEvent,
    onBottomSheetEvent: (RallyBottomSheetEvent) -> Unit,
    onClose: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(color = LocalColorPalette.current.background) {
        Column(Modifier.fillMaxSize()) {
            CloseButton(onClick = onClose)
            FailedStopDetails(uiState = uiState, startTime = startTime, nowMillis = nowMillis)
            // The Column fills the screen and Footer begins with a weighted spacer, so the footer
            // is pushed to the bottom below the details.
            Footer(onConfirm = onConfirm, onCancel = onClose, uiState = uiState)
        }
    }
    // The sheet receives the same onConfirm as the screen, so confirming from the sheet after an
    // error calls the stop request again.
    ConfirmationBottomSheet(
        uiState = uiState,
        event = event,
        onBottomSheetEvent = onBottomSheetEvent,
        onConfirm = onConfirm,
    )
}

@Composable
private fun ConfirmationBottomSheet(
    uiState: ConfirmationUiState,
    event: RallyBottomSheetEvent,
    onBottomSheetEvent: (RallyBottomSheetEvent) -> Unit,
    onConfirm: () -> Unit,
) {
    ModalBottomSheet(
        event,
        true,
        onDismissRequest = { onBottomSheetEvent(RallyBottomSheetEvent.HIDDEN) },
    ) {
        Column {
            Footer(
                onConfirm = onConfirm,
                onCancel = { onBottomSheetEvent(RallyBottomSheetEvent.HIDDEN) },
                uiState = uiState,
            )
        }
    }
}

@Composable
private fun FailedStopDetails(uiState: ConfirmationUiState, startTime: Long, nowMillis: Long) {
    Column {
        val spacing = dimensions.spacing
        // The warning icon has a null content description, so accessibility services skip it as
        // decorative.
        Image(
            painter = painterResource(LocalRallyIcons.current.warning),
            contentDescription = null,
            modifier = Modifier.padding(horizontal = spacing.regular),
        )
        Spacer(Modifier.height(spacing.regular))
        val context = LocalContext.current
        // The start time is formatted relative to nowMillis, and the trailing true is forwarded to
        // formatDateTime as given.
        // Only the start time is a key, the formatted label is not refreshed when the current time changes.
        val formattedStartTime = remember(startTime) {
            // For example, with startTime 1000 and a later nowMillis, the label is computed once
            // and reused until startTime itself changes.
            formatDateTime(context, startTime, nowMillis, true)
        }
        Text(
            text = stringResource(
                R.string.ongoing_parking_failed_stop_confirmation_without_price_title,
                formattedStartTime
            ),
            modifier = Modifier.padding(horizontal = spacing.regular),
            color = LocalColorPalette.current.textPrimary,
            style = LocalAppTypography.current.title,
        )
        // The card uses an Int corner size, which RoundedCornerShape treats as 8 percent, and a
        // zero elevation so it stays flat on the surface container color.
        Card(
            modifier = Modifier
                .padding(spacing.regular)
                .fillMaxWidth(),
            shape = RoundedCornerShape(8),
            colors = CardDefaults.cardColors(containerColor = LocalColorPalette.current.surfaceContainer),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        ) {
        }
    }
}

@Composable
private fun ColumnScope.Footer(
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    uiState: ConfirmationUiState,
) {
    // weight is only available in ColumnScope, which is why Footer is an extension; the spacer
    // takes all leftover height, and inside the sheet's wrapping Column it does the same within
    // whatever height the sheet gives.
    Spacer(Modifier.weight(1f))
    val spacing = dimensions.spacing
    Text(
        text = stringResource(R.string.ongoing_parking_failed_stop_confirmation_without_price_footer_info),
        modifier = Modifier.padding(spacing.regular),
        color = LocalColorPalette.current.textPrimary,
        style = LocalAppTypography.current.caption,
    )
    PrimaryButton(
        stringResource(R.string.ongoing_parking_failed_stop_confirmation),
        Modifier.padding(horizontal = spacing.regular),
        onConfirm,
        if (uiState.apiState is ApiState.Loading) RallyButtonState.LOADING else RallyButtonState.ENABLED,
    )
    SecondaryButton(
        stringResource(R.string.ongoing_parking_failed_stop_cancel),
        Modifier.padding(spacing.regular),
        onCancel,
    )
}

@Composable
private fun ColumnScope.CloseButton(onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        modifier = Modifier.align(Alignment.Start),
    ) {
        Icon(Icons.Filled.Close, contentDescription = null)
    }
}

/**
 * Renders a number in the accent color and title style, followed by a spacer and the given text in
 * body style, with bottom padding separating consecutive rows.
 */
@Composable
private fun NumberedStep(number: Int, text: String) {
    val spacing = dimensions.spacing
    Row(Modifier.padding(bottom = spacing.regular)) {
        Text(
            text = number.toString(),
            color = LocalColorPalette.current.accent,
            style = LocalAppTypography.current.title,
        )
        Spacer(Modifier.width(spacing.regular))
        Text(
            text = text,
            color = LocalColorPalette.current.textPrimary,
            style = LocalAppTypography.current.body,
        )
    }
}
