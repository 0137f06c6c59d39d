package net.quarotro.android.parking.flows.anpr.ongoing.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import net.quarotro.android.parking.flows.anpr.ongoing.handler.ServiceFeeUrlHandler
import net.quarotro.android.parking.flows.anpr.ongoing.ui.composable.TimerElapsed
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.snackbar.RallySnackbarHost
import net.quarotro.rally.components.snackbar.RallySnackbarHostState
import unnamed.ActionNoticeCard
import unnamed.AnprOptInUpsell
import unnamed.AnprVisibilityCostUpsell
import unnamed.AppDimens
import unnamed.DiscountCodeState
import unnamed.LocalColorPalette
import unnamed.LocalIcons
import unnamed.LocalAppTypography
import unnamed.OngoingAnprUiState
import unnamed.OngoingBottomSheet
import unnamed.OngoingBottomSheetContent
import unnamed.OngoingParkingDetails
import unnamed.ParkingAreaRow
import unnamed.ParkingInfoSheetContent
import unnamed.R
import unnamed.ScreenActions
import unnamed.SecondaryActionButton

/** Size of the centred content in [ParkingTimeHeader]. */
private val ContentWidth = 340.dp

// region Main composables

@Composable
private fun OngoingAnprParkingContent(
    state: OngoingAnprUiState,
    discountCodeState: DiscountCodeState,
    serviceFeeUrlState: ServiceFeeUrlHandler.ServiceFeeState,
    callbacks: ScreenActions,
) {
    val isStopFailureReportOnTop = state.isStopFailureReportOnTop
    // Read through updated state so both sheets show the latest title on every recomposition.
    val infoSheetTitle by rememberUpdatedState(state.infoSheetTitle)

    // One shared state for the stop button, the cards and the upsells, so disabling buttons in the
    // state turns them all off together.
    val buttonState = if (state.areButtonsEnabled) RallyButtonState.ENABLED else RallyButtonState.DISABLED
    val spacing = AppDimens.spacing.regular

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ParkingTimeHeader(startMillis = state.parkingStartTime, getCurrentTime = callbacks.getCurrentTime)
        if (state.shouldShowStopButton) {
            PrimaryButton(
                text = stringResource(R.string.ongoing_parking_stop),
                modifier = Modifier.padding(horizontal = spacing),
                onClick = { callbacks.onStopParkingClick(state) },
                state = buttonState,
            )
        }
        if (state.shouldShowSecondaryAction) {
            SecondaryActionButton(
                text = state.secondaryActionText,
                modifier = Modifier.padding(horizontal = spacing),
                onClick = { callbacks.onSecondaryActionClick(state) },
            )
        }
        ParkingAreaRow(
            iconType = state.parkingAreaIconType,
            name = state.parkingAreaName,
            description = state.parkingAreaDescription,
            modifier = Modifier.padding(horizontal = spacing),
            onClick = { callbacks.onParkingAreaClick(state) },
        )
        // Shown when either text has content. The upsell then takes both values as they are, so
        // one of them may be null or blank.
        if (!state.costUpsellDescription.isNullOrBlank() || !state.costUpsellTitle.isNullOrBlank()) {
            AnprVisibilityCostUpsell(
                title = state.costUpsellTitle,
                description = state.costUpsellDescription,
                onClick = callbacks.onCostUpsellClick,
                buttonState = buttonState,
            )
        }
        val showFailedStopReport = state.isStopFailed || state.isAutoStopFailed
        // The failed-stop card is placed either above or below the details, never both, as the two
        // conditions on isStopFailureReportOnTop exclude each other.
        if (showFailedStopReport && isStopFailureReportOnTop) {
            ActionNoticeCard(
                title = stringResource(R.string.ongoing_parking_failed_stop_report_title),
                body = stringResource(R.string.ongoing_parking_failed_stop_report_body),
                buttonText = stringResource(R.string.ongoing_parking_failed_stop_report_button),
                icon = painterResource(LocalIcons.current.alertIcon),
                onButtonClick = callbacks.onReportFailedStopClick,
                buttonState = buttonState,
            )
        }
        OngoingParkingDetails(
            state = state,
            discountCodeState = discountCodeState,
            serviceFeeUrlState = serviceFeeUrlState,
            actions = callbacks.detailsActions,
            onDiscountCodeClick = { callbacks.onDiscountCodeClick(state, discountCodeState) },
        )
        if (showFailedStopReport && !isStopFailureReportOnTop) {
            ActionNoticeCard(
                title = stringResource(R.string.ongoing_parking_failed_stop_report_title),
                body = stringResource(R.string.ongoing_parking_failed_stop_report_body),
                buttonText = stringResource(R.string.ongoing_parking_failed_stop_report_button),
                icon = painterResource(LocalIcons.current.alertIcon),
                onButtonClick = callbacks.onReportFailedStopClick,
                buttonState = buttonState,
            )
        }
        RunOnceWhenOptInUpsellVisible(
            isUpsellVisible = state.isOptInUpsellVisible,
            isOptedIn = state.isOptedIn,
            onVisible = callbacks.onOptInUpsellShown,
        ) {
            AnprOptInUpsell(callbacks = callbacks, buttonState = buttonState)
        }
        if (state.shouldShowCancelSession) {
            ActionNoticeCard(
                title = stringResource(R.string.ongoing_cancel_session_title),
                buttonText = stringResource(R.string.ongoing_cancel_session_button),
                icon = painterResource(LocalIcons.current.alertIcon),
                onButtonClick = callbacks.onCancelSessionClick,
                buttonState = buttonState,
            )
        }
        // Adds one more spacing after the last item, on top of the spacedBy gaps, so the end of
        // the scroll has some room.
        Spacer(Modifier.height(spacing))
    }
    ModalBottomSheet(
        visibility = if (state.bottomSheet == OngoingBottomSheet.None) {
            RallyBottomSheetEvent.HIDDEN
        } else {
            RallyBottomSheetEvent.VISIBLE
        },
        dragHandleVisible = true,
        onDismissRequest = callbacks.onBottomSheetDismissed,
    ) {
        OngoingBottomSheetContent(state = state, callbacks = callbacks, title = infoSheetTitle)
    }
    // Composed after the main bottom sheet, so both can be visible at once and this one is added
    // later.
    if (state.shouldShowInfoSheet) {
        ParkingInfoSheet(title = infoSheetTitle, callbacks = callbacks)
    }
}

@Composable
private fun ParkingInfoSheet(
    title: String,
    callbacks: ScreenActions,
) {
    ModalBottomSheet(
        visibility = RallyBottomSheetEvent.VISIBLE,
        dragHandleVisible = true,
        onDismissRequest = callbacks.onInfoSheetDismissed,
    ) {
        ParkingInfoSheetContent(title = title, callbacks = callbacks)
    }
}

@Composable
fun OngoingAnprParkingScaffold(
    state: OngoingAnprUiState,
    discountCodeState: DiscountCodeState,
    serviceFeeUrlState: ServiceFeeUrlHandler.ServiceFeeState,
    callbacks: ScreenActions,
    modifier: Modifier = Modifier,
) {
    val snackbarState = remember { RallySnackbarHostState() }

    // Back is always routed to onBack while this scaffold is composed.
    BackHandler(onBack = callbacks.onBack)
    SnackbarDisposableEffect(
        snackbarState = snackbarState,
        snackbarText = state.pendingSnackbarTextRes,
        onDismissed = callbacks.onSnackbarDismissed,
    )
    Surface(
        // Consumes clicks without an indication so they don't reach what lies behind the surface.
        modifier = Modifier.fillMaxSize().clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = {},
        ),
    ) {
        OngoingAnprParkingContent(state, discountCodeState, serviceFeeUrlState, callbacks)
        // Placed after the content inside the surface, so the snackbar is drawn over it.
        RallySnackbarHost(snackbarState)
    }
}

// endregion

// region Shared composables

@Composable
private fun RunOnceWhenOptInUpsellVisible(
    isUpsellVisible: Boolean,
    isOptedIn: Boolean,
    onVisible: () -> Unit,
    content: @Composable () -> Unit,
) {
    if (isUpsellVisible && !isOptedIn) {
        // Remembered inside the visibility branch, so the flag is dropped whenever the upsell is
        // hidden or the user opts in; if it shows again later, the callback fires again.
        var hasRun by remember { mutableStateOf(false) }
        // Reads the newest callback inside the effect without restarting it when the caller passes
        // a new lambda each recomposition.
        val latestOnVisible by rememberUpdatedState(onVisible)
        if (!hasRun) {
            // The effect leaves composition once hasRun turns true, so the callback runs at most
            // once per visible stretch.
            LaunchedEffect(latestOnVisible) {
                latestOnVisible()
                // Set only after the callback returns; if the effect is cancelled first, the
                // callback can run again on the next composition.
                hasRun = true
            }
        }
        // The content is shown whether or not the callback has run yet.
        content()
    }
}

// endregion

// region Hosts & effects

@Composable
private fun SnackbarDisposableEffect(
    snackbarState: RallySnackbarHostState,
    snackbarText: String?,
    onDismissed: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Keyed on both the text and the callback, so a new text or a new callback disposes the
    // previous run and starts another; the same text arriving again does not re-show it.
    DisposableEffect(snackbarText, onDismissed) {
        snackbarText?.let { text ->
            scope.launch {
                snackbarState.showSnackbar(text)
                // Reached only after showSnackbar returns, so the pending text is cleared once the
                // snackbar is gone, not when it appears.
                onDismissed()
            }
        }
        // Dismissal is reported on dispose as well, so a snackbar cut off by a key change or by
        // leaving the screen still clears the pending text. A null text reports nothing.
        onDispose {
            if (snackbarText != null) {
                onDismissed()
            }
        }
    }
}

// endregion

// region Timers & helpers

@Composable
fun ParkingTimeHeader(
    startMillis: Long,
    getCurrentTime: () -> Long,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        // An invisible square of ContentWidth on each side that keeps the header at least this
        // tall and wide; the column is centred on top of it.
        Spacer(Modifier.size(ContentWidth))
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(LocalIcons.current.anprIcon),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                colorFilter = ColorFilter.tint(LocalColorPalette.current.iconPrimary),
            )
            // Width matches the description below, so the timer and the text share one centred
            // column.
            TimerElapsed(
                startTimeMillis = startMillis,
                getCurrentTime = getCurrentTime,
                modifier = Modifier.width(ContentWidth).padding(horizontal = 8.dp).padding(bottom = 8.dp),
            )
            // Held to two lines with an ellipsis so a long translation cannot push the rest of the
            // screen down.
            Text(
                text = stringResource(R.string.ongoing_parking_description),
                modifier = Modifier.width(ContentWidth).padding(horizontal = 16.dp),
                color = LocalColorPalette.current.textSecondary,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = LocalAppTypography.current.body,
            )
        }
    }
}

// endregion
