/*
 * Renders the ongoing ANPR parking screen from one OngoingAnprState and sends each user action to
 * a ScreenActions callback. OngoingAnprParkingScaffold is the public entry point: it owns the
 * snackbar host state, takes over back presses and hosts the scrolling content. That content
 * stacks the elapsed-time header, the optional stop button, the area row, optional cards and the
 * parking details, plus a note bottom sheet and a cancel error dialog. One button state, derived
 * from the screen state, drives the buttons on every card. Two helpers handle one-shot side
 * effects: reporting the opt-in upsell as shown, and showing a snackbar text and then reporting it
 * handled.
 */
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
import unnamed.AppDimensions
import unnamed.CancelButtonContent
import unnamed.ErrorDialogKt
import androidx.compose.ui.window.Dialog
import unnamed.DiscountCodeState
import unnamed.LocalColorPalette
import unnamed.LocalIcons
import unnamed.LocalAppTypography
import unnamed.OngoingParkingDetails
import unnamed.QrCodeButton
import net.quarotro.android.parking.flows.anpr.ongoing.OngoingAnprState
import unnamed.ParkingAreaListItem2.ParkingAreaRow
import unnamed.R
import unnamed.ScreenActions
import unnamed.VisibilityState

/** Size of the centred content in [ParkingTimeHeader]. */
private val ContentWidth = 340.dp

// region Main composables

@Composable
private fun OngoingAnprParkingContent(
    state: OngoingAnprState,
    discountCodeState: DiscountCodeState,
    serviceFeeUrlState: ServiceFeeUrlHandler.ServiceFeeState,
    callbacks: ScreenActions,
) {
    // The same regular spacing is used for the gaps between column items, the horizontal padding
    // of the button and rows, and the trailing spacer.
    val spacing = AppDimensions.spacing.regular
    // Long sessions put the failed-stop report above the parking details and other sessions put it
    // below. The two placements test opposite values of this flag, so at most one copy appears.
    val isStopFailureReportOnTop = state.isLongParkingSession
    // One shared state for the cards, so disabling buttons in the state turns them all off together.
    val buttonState = if (state.isAddNoteCtaVisible) RallyButtonState.ENABLED else RallyButtonState.DISABLED

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Elapsed time is counted from state.startTime, using the clock supplied by
        // callbacks.currentTime rather than reading the system time here.
        ParkingTimeHeader(startMillis = state.startTime, getCurrentTime = callbacks.currentTime)
        // The stop button shows where the parking's area lets the customer stop it in the app
        // (shouldShowStopButton: the state's isStopAllowed, the parking's anprManualStopAllowed).
        if (state.isStopAllowed) {
            PrimaryButton(
                text = stringResource(R.string.ongoing_parking_stop),
                modifier = Modifier.padding(horizontal = spacing),
                onClick = { callbacks.onStopParkingClick(state) },
                state = buttonState,
            )
        }
        // Tapping the area row passes only the area number to onTimeSelected.
        ParkingAreaRow(
            iconType = state.sessionType,
            areaName = state.areaName,
            description = state.parkingZone,
            modifier = Modifier.padding(horizontal = spacing),
            onClick = { callbacks.onTimeSelected(state.areaNumber) },
        )
        // Shown when either text has content. The upsell then takes both values as they are, so
        // one of them may be null or blank.
        // (AnprVisibilityCostUpsell, declared nowhere, is the tree's door code card QrCodeButton, shown on the same
        // condition on the ongoing bucket page: costUpsellTitle / costUpsellDescription are the state's qrCode /
        // doorCode, onCostUpsellClick the page's QR code page.)
        if (!state.doorCode.isNullOrBlank() || !state.qrCode.isNullOrBlank()) {
            QrCodeButton(
                qrCodeSessionId = state.qrCode,
                hourCost = state.doorCode,
                onQrCode = callbacks.onCostUpsellClick,
                state = buttonState,
            )
        }
        // Either permission is enough. For example, isAllowedToForceLogOut = false with
        // isAllowedToSuspendStop = true still shows the report.
        val showFailedStopReport = state.isAllowedToForceLogOut || state.isAllowedToSuspendStop
        if (showFailedStopReport && isStopFailureReportOnTop) {
            ActionNoticeCard(
                title = stringResource(R.string.ongoing_parking_failed_stop_report_title),
                body = stringResource(R.string.ongoing_parking_failed_stop_report_body),
                buttonText = stringResource(R.string.ongoing_parking_failed_stop_report_button),
                icon = painterResource(LocalIcons.current.warningIcon),
                onButtonClick = callbacks.onReportFailedStopClick,
                buttonState = buttonState,
            )
        }
        // The discount click sends the parking id, the area number and the discount codes already
        // applied, all read when the click happens.
        OngoingParkingDetails(
            state = state,
            discountCodeState = discountCodeState,
            serviceFeeUrlState = serviceFeeUrlState,
            actions = callbacks.detailsActions,
            onDiscountCodeClick = { callbacks.onDiscountCodeClick(state.parkingId, state.areaNumber, discountCodeState.appliedDiscountCodes) },
        )
        if (showFailedStopReport && !isStopFailureReportOnTop) {
            ActionNoticeCard(
                title = stringResource(R.string.ongoing_parking_failed_stop_report_title),
                body = stringResource(R.string.ongoing_parking_failed_stop_report_body),
                buttonText = stringResource(R.string.ongoing_parking_failed_stop_report_button),
                icon = painterResource(LocalIcons.current.warningIcon),
                onButtonClick = callbacks.onReportFailedStopClick,
                buttonState = buttonState,
            )
        }
        // isOptInUpsellVisible is the state's isOffstreetEnabled (the ongoing opt-in flag), isOptedIn its hasAnprCar
        // (an ANPR car among the account's vehicles).
        RunOnceWhenOptInUpsellVisible(
            isUpsellVisible = state.isOffstreetEnabled,
            isOptedIn = state.hasAnprCar,
            onVisible = callbacks.onOptInUpsellShown,
        ) {
            AnprOptInUpsell(callbacks = callbacks, buttonState = buttonState)
        }
        // Unlike the failed-stop report, this card passes no body text.
        if (state.showCancelSession) {
            ActionNoticeCard(
                title = stringResource(R.string.ongoing_cancel_session_title),
                buttonText = stringResource(R.string.ongoing_cancel_session_button),
                icon = painterResource(LocalIcons.current.warningIcon),
                onButtonClick = callbacks.onCancelSessionClick,
                buttonState = buttonState,
            )
        }
        Spacer(Modifier.height(spacing))
    }
    // Only VisibilityState.Hidden closes the sheet. Any other visibility value keeps it open.
    ModalBottomSheet(
        if (state.noteVisibility == VisibilityState.Hidden) {
            RallyBottomSheetEvent.HIDDEN
        } else {
            RallyBottomSheetEvent.VISIBLE
        },
        isDismissible = true,
        onDismissRequest = callbacks.onBottomSheetDismissed,
    ) {
        // The sheet content receives the whole state and the full callback set, not single
        // lambdas.
        CancelButtonContent(viewState = state, onStop = callbacks)
    }
    // A failed cancel shows the error dialog: its cancel closes it, its retry cancels again (the compiled ErrorDialogLambda).
    if (state.isCancelLoading) {
        // A tap outside the dialog or a back press calls the same callback as the dialog's cancel
        // button. Retry passes orderParkingId, which is read from the state at the moment of the
        // click.
        Dialog(onDismissRequest = callbacks.onCancelSessionErrorDialogCancelClick) {
            ErrorDialogKt(
                title = stringResource(R.string.generic_error_title),
                message = stringResource(R.string.ongoing_cancel_session_error_message),
                onCancel = callbacks.onCancelSessionErrorDialogCancelClick,
                onRetry = { callbacks.onCancelSessionErrorDialogRetryClick(state.orderParkingId) },
            )
        }
    }
}

/**
 * Public entry point for the screen. Content and effects are driven entirely by the arguments, and
 * the modifier parameter is not applied anywhere in the body.
 */
@Composable
fun OngoingAnprParkingScaffold(
    state: OngoingAnprState,
    discountCodeState: DiscountCodeState,
    serviceFeeUrlState: ServiceFeeUrlHandler.ServiceFeeState,
    callbacks: ScreenActions,
    modifier: Modifier = Modifier,
) {
    // The host state is remembered so the snackbar effect and RallySnackbarHost share one instance
    // across recompositions.
    val snackbarState = remember { RallySnackbarHostState() }

    // Back presses go to callbacks.onDismiss instead of the default back handling.
    BackHandler(onBack = callbacks.onDismiss)
    // The snackbar text comes from state.withMopAdded. When it is null, nothing is shown.
    SnackbarDisposableEffect(
        snackbarState = snackbarState,
        snackbarText = state.withMopAdded,
        onDismissed = callbacks.onSnackbarShown,
    )
    Surface(
        // Consumes clicks without an indication so they don't reach what lies behind the surface.
        modifier = Modifier.fillMaxSize().clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = {},
        ),
    ) {
        // Surface places its children in a Box, so the snackbar host, composed after the content,
        // draws over it.
        OngoingAnprParkingContent(state, discountCodeState, serviceFeeUrlState, callbacks)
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
    // When the upsell is hidden or the user is already opted in, nothing is composed, not even the
    // content. Leaving this branch also drops the remembered flag.
    if (isUpsellVisible && !isOptedIn) {
        // The flag lives inside the branch. If the upsell hides and later shows again, hasRun
        // starts over at false and onVisible fires again.
        var hasRun by remember { mutableStateOf(false) }
        // Keeps the newest callback reachable, so the effect invokes the current lambda rather
        // than the one captured when it started.
        val latestOnVisible by rememberUpdatedState(onVisible)
        if (!hasRun) {
            // After hasRun becomes true, the next recomposition leaves this branch and the
            // finished effect leaves composition. Example: visible = true and optedIn = false call
            // onVisible once, and later recompositions only redraw content.
            LaunchedEffect(latestOnVisible) {
                latestOnVisible()
                hasRun = true
            }
        }
        // The content is composed on every pass through this branch, whether or not the callback
        // has run yet.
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
    // The scope is tied to this composable, so a snackbar coroutine still running is cancelled
    // when the composable leaves composition.
    val scope = rememberCoroutineScope()
    // The effect restarts when the text or the callback changes. The previous run's onDispose
    // fires before the new run starts.
    DisposableEffect(snackbarText, onDismissed) {
        snackbarText?.let { text ->
            scope.launch {
                // onDismissed is called only after showSnackbar returns.
                snackbarState.showSnackbar(text)
                onDismissed()
            }
        }
        onDispose {
            // On dispose, onDismissed is called whenever the disposed run had a non-null text,
            // whether or not its coroutine had already called it.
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
    // The header fills the available size with 16dp padding on each side and centres its column.
    Box(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Reserves a ContentWidth square inside the Box so the header keeps at least that
        // footprint, with the column centred over it.
        Spacer(Modifier.size(ContentWidth))
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Decorative icon with no content description, tinted with the palette's primary icon
            // colour.
            Image(
                painter = painterResource(LocalIcons.current.cameraParkingIonIcon),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                colorFilter = ColorFilter.tint(LocalColorPalette.current.iconPrimary),
            )
            // The timer is ContentWidth wide with 8dp padding on each side, leaving 324dp for its
            // content, plus 8dp below.
            TimerElapsed(
                startTimeMillis = startMillis,
                getCurrentTime = getCurrentTime,
                modifier = Modifier.width(ContentWidth).padding(horizontal = 8.dp).padding(bottom = 8.dp),
            )
            // With 16dp padding on each side the text gets 308dp of width and is cut with an
            // ellipsis after two lines.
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
