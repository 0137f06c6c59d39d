/*
 * Renders an active electric-vehicle charging card in Compose and reacts to changes in its
 * charging status. ActiveChargingCard holds the card built from getState and compares each status
 * with the one seen in the previous composition. Depending on the transition, it tracks a start,
 * shows a success popup, or calls the stop callback, then hands the card to Content. Content loads
 * the plug status once, derives whether the charging counts down to an end time, and passes shared
 * state holders down with the card. The smaller composables pick the status text, status icon and
 * action buttons from ChargingStatus.
 */
package net.quarotro.android.parking.flows.charging.activeCards.activeSessions2.ui

import androidx.compose.animation.animateColor
import net.quarotro.android.parking.flows.charging.common.ui.ConfirmCancelBottomSheet
import net.quarotro.rally.components.SecondaryButton
import net.quarotro.rally.components.BorderedButton
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import kotlin.time.Clock
import kotlin.time.ExperimentalTime

import net.quarotro.android.chargingrepo.api.dto.ChargingStatus
import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.chargingrepo.api.dto.PlugType
import net.quarotro.rally.components.FullScreenPopup
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.IndicatorSize
import net.quarotro.rally.components.PopupType
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.UiMessageState
import net.quarotro.rally.components.indicator

import unnamed.ChargingCardState
import unnamed.ChargingSessionsCallbacks
import unnamed.ClockUtils
import unnamed.ContentColorLocal
import unnamed.LocalAppTypography
import unnamed.LocalDimens
import unnamed.R
import unnamed.format
import unnamed.toTimeComponents

/**
 * Owns the live card state and the status-transition side effects, and leaves all card drawing to
 * Content; the success popup is composed after Content in the same pass.
 */
@Composable
@ExperimentalTime
fun ActiveChargingCard(
    getState: () -> ChargingCardState,
    clock: Clock,
    callbacks: ChargingSessionsCallbacks,
    modifier: Modifier = Modifier,
) {
    // The card is seeded from getState() and then rebuilt from it every second (the tree's
    // refreshChargingCard, this effect's compiled body); a new getState lambda resets both the
    // holder and the loop.
    val card = remember(getState) { mutableStateOf(getState()) }
    // refreshChargingCard runs in this effect's coroutine with the same holder, so any value it
    // writes to card.value recomposes this function and everything below it.
    LaunchedEffect(getState) {
        refreshChargingCard(getState, card)
    }

    // A plain remember, unlike previousStatus, so a popup that is showing is dropped if the screen
    // is recreated.
    val showScanSuccessToast = remember { mutableStateOf(false) }

    // Status seen in the previous composition, to detect transitions
    val previousStatus = rememberSaveable { mutableStateOf<ChargingStatus?>(null) }
    // A null status is treated as UNKNOWN, which matches no transition branch and only updates
    // previousStatus.
    val chargingStatus = card.value.chargingStatus ?: ChargingStatus.UNKNOWN

    // The card's handler is the list's charging handler (the compiled card passes the view model's).
    val chargingHandler = callbacks.viewModel.chargingHandler
    // Read before previousStatus is overwritten below, so the comparison sees the prior
    // composition's status. It is null on first composition; after a restore it holds the saved
    // status, so a transition already handled is not replayed.
    val lastStatus = previousStatus.value
    // A stopped charging goes on through the list's stop callback with its parking and parking user ids.
    val onStopped = { callbacks.stopSession(card.value.parkingId, card.value.parkingUserId) }
    val showToast = { showScanSuccessToast.value = true }
    val onStarted = { chargingHandler.trackChargingStarted(card.value) }

    // Example: a card first shown already in START_SUCCESSFUL has lastStatus null, so it enters
    // the START_SUCCESSFUL branch but fails the inner check, and fires neither tracking nor the
    // popup.
    if (chargingStatus != lastStatus) {
        when (chargingStatus) {
            ChargingStatus.START_SUCCESSFUL -> {
                // Both a normal start (START_REQUEST to START_SUCCESSFUL) and a retry after
                // failure (START_FAILED to START_SUCCESSFUL) track the start and raise the popup.
                if (lastStatus == ChargingStatus.START_REQUEST || lastStatus == ChargingStatus.START_FAILED) {
                    onStarted()
                    showToast()
                }
            }

            ChargingStatus.STOPPED -> {
                // STOPPING to STOPPED and a direct START_SUCCESSFUL to STOPPED both call
                // onStopped; STOPPED reached from any other status, or on first show, does
                // nothing.
                if (lastStatus == ChargingStatus.STOPPING || lastStatus == ChargingStatus.START_SUCCESSFUL) {
                    onStopped()
                }
            }

            else -> {}
        }
    }
    // Written during composition after the checks, so the next composition compares against this
    // status.
    previousStatus.value = chargingStatus

    // Receives the current card.value, so each new card value recomposes Content with fresh data.
    Content(
        card = card.value,
        clock = clock,
        handlers = callbacks,
    )

    // The popup stays until its dismiss lambda clears the flag; further start transitions while it
    // shows leave it true.
    if (showScanSuccessToast.value) {
        FullScreenPopup(
            UiMessageState.Message(
                stringResource(id = R.string.ongoing_charging_started_toast),
                PopupType.SUCCESS,
                null,
            ),
            { showScanSuccessToast.value = false },
        )
    }
}

/**
 * Two-line error block used only for START_FAILED, with the heading in the onError color and the
 * message in the variant color.
 */
@Composable
fun StartErrorMessage() {
    Column {
        Text(
            text = stringResource(id = R.string.ongoing_charging_start_error_heading),
            color = ContentColorLocal.current.onError,
            style = LocalAppTypography.current.bodyEmphasisMedium,
        )
        Text(
            text = stringResource(id = R.string.ongoing_charging_start_error_message),
            color = ContentColorLocal.current.onSurfaceVariant,
            style = LocalAppTypography.current.bodySmall,
        )
    }
}

/**
 * Picks the text block for the status: START_SUCCESSFUL shows time and energy, START_FAILED the
 * error message, and every other status the single line from chargingStatusLine.
 */
@Composable
@ExperimentalTime
fun ChargingStatusContent(
    pspStatusHeading: String?,
    chargingEnergy: Float?,
    chargingStatus: ChargingStatus,
    isReconnecting: Boolean,
    endTimeInMillis: Long?,
    clock: Clock,
) {
    Column {
        when (chargingStatus) {
            ChargingStatus.START_SUCCESSFUL -> {
                ChargingTimeAndKwh(
                    isReconnecting = isReconnecting,
                    endTimeInMillis = endTimeInMillis,
                    pspStatusHeading = pspStatusHeading,
                    chargingEnergy = chargingEnergy,
                    clock = clock,
                )
            }

            ChargingStatus.START_FAILED -> {
                StartErrorMessage()
            }

            else -> {
                Text(
                    text = chargingStatusLine(chargingStatus),
                    color = ContentColorLocal.current.onSurface,
                    style = LocalAppTypography.current.bodyEmphasisMedium,
                )
            }
        }
    }
}

/** The single status line of a charging that shows neither time and energy nor the start error. */
@Composable
fun chargingStatusLine(chargingStatus: ChargingStatus?): String = when (chargingStatus) {
    ChargingStatus.STOPPED -> stringResource(id = R.string.ongoing_charging_status_text_stopped)
    ChargingStatus.STOPPING -> stringResource(id = R.string.ongoing_charging_status_text_stopping)
    // A cancelled start reuses the stopped text, so it reads the same as a stopped charging.
    ChargingStatus.START_CANCELLED -> stringResource(id = R.string.ongoing_charging_status_text_stopped)
    ChargingStatus.START_REQUEST -> stringResource(id = R.string.ongoing_charging_status_text_starting)
    ChargingStatus.COMPLETED -> stringResource(id = R.string.ongoing_charging_status_text_completed)
    // UNKNOWN and any unlisted status give an empty string, so the Text is still composed but
    // shows no characters.
    ChargingStatus.UNKNOWN -> ""
    else -> ""
}

/**
 * The first line is either a countdown to the end time or the provider heading; the energy line
 * appears only when an energy value is present.
 */
@Composable
@ExperimentalTime
fun ChargingTimeAndKwh(
    isReconnecting: Boolean,
    endTimeInMillis: Long?,
    pspStatusHeading: String?,
    chargingEnergy: Float?,
    clock: Clock,
) {
    Column {
        Text(
            text = if (isReconnecting) {
                // The countdown needs endTimeInMillis, which Content enables through
                // requiresDuration. Example: end at 10:30:00 and now 10:05:00 gives 1_500_000 ms;
                // past the end it stays at 0. The clock is read directly rather than through
                // state, so the text changes only when this composable recomposes.
                val context = LocalContext.current
                // Remaining time until the end, never negative
                val remainingMillis =
                    (endTimeInMillis!! - ClockUtils.toEpochMillis(clock)).coerceAtLeast(0L)
                remainingMillis.toTimeComponents().format(context, false)
            } else {
                // takeIf keeps the heading only when it is neither null nor empty; otherwise the
                // starting text is shown.
                pspStatusHeading.takeIf { it.isNullOrEmpty().not() }
                    ?: stringResource(id = R.string.ongoing_charging_status_text_starting)
            },
            color = ContentColorLocal.current.onSurface,
            style = LocalAppTypography.current.bodyEmphasisMedium,
        )
        if (chargingEnergy != null) {
            // Float.toString gives the default form, so 12.5f becomes "12.5" and 3f becomes "3.0"
            // inside the formatted resource.
            Text(
                text = stringResource(id = R.string.ongoing_charging_kwh_formatted, chargingEnergy.toString()),
                color = ContentColorLocal.current.onSurfaceVariant,
                style = LocalAppTypography.current.bodySmall,
            )
        }
    }
}

/**
 * Draws the status graphic inside a centered Box. It uses a spinner, a progress ring with a
 * pulsing charging icon, an info icon, or a checkmark; COMPLETED, START_CANCELLED and UNKNOWN draw
 * nothing.
 */
@Composable
@ExperimentalTime
fun ChargingStatusIcon(
    isReconnecting: Boolean,
    chargingStatus: ChargingStatus,
    chargingStatusIsUpdating: Boolean,
    startTimeInMillis: Long?,
    endTimeInMillis: Long?,
    clock: Clock,
) {
    Box(contentAlignment = Alignment.Center) {
        // A spinner covers a pending start, a stop in progress, and a started charging that has no
        // set duration.
        if (chargingStatus == ChargingStatus.START_REQUEST ||
            (chargingStatus == ChargingStatus.START_SUCCESSFUL && !isReconnecting) ||
            chargingStatus == ChargingStatus.STOPPING
        ) {
            indicator(
                size = IndicatorSize.LARGE,
                color = IndicatorColor.Accent,
            )
        } else if (chargingStatus == ChargingStatus.START_SUCCESSFUL) {
            // The ring is added only while updating, but the pulsing icon below is drawn either
            // way; the Box centers both, so the icon sits inside the 64dp ring.
            if (chargingStatusIsUpdating) {
                // Example: start 0, end 3_600_000 and now 900_000 give elapsed/total 0.25, so
                // progress is 0.75 and the ring shows the remaining share. Before the start it
                // clamps to 1, and after the end to 0.
                val progress = startTimeInMillis!!.let { start ->
                    endTimeInMillis!!.let { end ->
                        val now = ClockUtils.toEpochMillis(clock)
                        val total = end - start
                        val elapsed = now - start
                        // Ensure progress is between 0 and 1
                        // Invert the progress
                        1.0f - (elapsed.toFloat() / total.toFloat()).coerceIn(0f, 1f)
                    }
                }
                CircularProgressIndicator(
                    progress = { progress },
                    modifier = Modifier.size(64.dp),
                    color = ContentColorLocal.current.surface,
                    trackColor = ContentColorLocal.current.progressTrack,
                )
            }

            // Animation for "breathing" effect
            val infiniteTransition = rememberInfiniteTransition(
                label = "icon anim repeater"
            )
            // Scale goes 1.0 to 1.2 in 1000 ms and back, so one full pulse lasts 2 s.
            val scale by infiniteTransition.animateFloat(
                initialValue = 1.0f,
                targetValue = 1.2f,
                animationSpec = infiniteRepeatable(
                    animation = tween(1000),
                    repeatMode = RepeatMode.Reverse
                ),
                label = "anim scale"
            )
            // Uses the same timing as the scale, so the tint and size pulse in step between a
            // faded surface color and the charging tint.
            val color by infiniteTransition.animateColor(
                initialValue = ContentColorLocal.current.surface.copy(alpha = 0.7f),
                targetValue = ContentColorLocal.current.chargingIconTint,
                animationSpec = infiniteRepeatable(
                    animation = tween(1000),
                    repeatMode = RepeatMode.Reverse
                ),
            )

            // At peak scale the 36dp icon reaches 43.2dp, which still fits inside the 64dp ring.
            val composableSize = 36.dp
            Icon(
                painter = painterResource(id = R.drawable.ic_charging),
                contentDescription = "charging icon",
                modifier = Modifier
                    .size(composableSize)
                    .scale(scale, scale),
                tint = color,
            )
        } else if (chargingStatus == ChargingStatus.START_FAILED) {
            // For a failed start, the info icon takes the ring's 64dp size and the onError tint.
            Icon(
                painter = painterResource(id = LocalDimens.current.infoIcon),
                contentDescription = "info icon",
                modifier = Modifier.size(64.dp),
                tint = ContentColorLocal.current.onError,
            )
        } else if (chargingStatus == ChargingStatus.STOPPED) {
            // Check mark
            Icon(
                painter = painterResource(
                    id = LocalDimens.current.checkmark,
                ),
                contentDescription = "checkmark icon",
                modifier = Modifier.size(70.dp),
                tint = ContentColorLocal.current.chargingIconTint,
            )
        }
    }
}

@Composable
@ExperimentalTime
fun Content(
    card: ChargingCardState,
    clock: Clock,
    handlers: ChargingSessionsCallbacks,
) {
    // This is reset to the card's start time (the compiled card's elapsed-time start) whenever card
    // changes by equality. Any value set by the child is lost at that point.
    val activeChargingServiceIdHolder =
        remember(card) { mutableStateOf(card.startDate) }

    // Not keyed on card, so the loaded plug status survives card refreshes.
    val plugStatus = remember { mutableStateOf<PlugStatusInfo?>(null) }
    // The Unit key starts loadPlugStatus once when Content enters composition and never restarts
    // it for later card values.
    LaunchedEffect(Unit) {
        loadPlugStatus(handlers, card, plugStatus)
    }

    // This is false until the plug status arrives, and whenever the fetch yields null. True for a
    // plug charging for a set duration (the card then counts down to the expected end and draws
    // the progress ring from start to end, both of which need the end time).
    val isReconnecting = remember(plugStatus.value, card) {
        plugStatus.value?.requiresDuration == true
    }

    // This holder and showConfirmCancel are created here, unkeyed, and passed down so the expanded
    // card can set them and keep them across card changes.
    val startStopInProgress = remember { mutableStateOf(false) }
    // Controls the confirm/cancel bottom sheet
    val showConfirmCancel = remember { mutableStateOf(false) }

    // The same handler object goes to the expanded card and to every bottom-sheet callback below.
    val chargingHandler = handlers.viewModel.chargingHandler

    // (CardWithShadows, declared nowhere: the compiled card body draws its own raised surface.)
    ChargingExpandCardComposable(
        handlers = handlers,
        card = card,
        chargingHandler = chargingHandler,
        isReconnecting = isReconnecting,
        clock = clock,
        activeChargingServiceId = activeChargingServiceIdHolder,
        plugStatus = plugStatus,
        startStopInProgress = startStopInProgress,
        actionConfirmationState = showConfirmCancel,
    )

    if (showConfirmCancel.value) {
        // Only the first two lambdas clear showConfirmCancel here; the third calls onKeepCharging
        // and leaves the flag as it is.
        ConfirmCancelBottomSheet(
            {
                chargingHandler.onCancelDismissed()
                showConfirmCancel.value = false
            },
            {
                // Passes the card from this composition together with the list callbacks.
                chargingHandler.cancelCharging(card, handlers)
                showConfirmCancel.value = false
            },
            {
                chargingHandler.onKeepCharging(card)
            },
        )
    }
}

/**
 * Two rows, each an icon, an 8dp gap and one ellipsized line of text, separated by 16dp: plug type
 * with plug id, then pin with parking zone.
 */
@Composable
fun ChargingPlugInfo(
    parkingZone: String,
    plugId: String,
    plugType: PlugType,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        // Plug type
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // TYPE_2, CHADEMO and CCS2_COMBO have their own drawables; every other plug type uses
            // the generic EV plug icon.
            Icon(
                painter = painterResource(
                    id = when (plugType) {
                        PlugType.TYPE_2 -> R.drawable.ic_plug_type_2

                        PlugType.CHADEMO -> R.drawable.ic_plug_chademo

                        PlugType.CCS2_COMBO -> R.drawable.ic_plug_ccs2

                        else -> R.drawable.ic_plug_ev
                    },
                    ),
                contentDescription = "ev plug icon",
                tint = ContentColorLocal.current.iconTint,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = plugId,
                color = ContentColorLocal.current.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.bodySmall,
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Parking Zone
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(
                    id = R.drawable.ic_charging_pin,
                ),
                contentDescription = "charging icon",
                tint = ContentColorLocal.current.iconTint,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = parkingZone,
                color = ContentColorLocal.current.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.bodySmall,
            )
        }
    }
}

/**
 * Shows cancel and retry after a failed start, and otherwise a single stop button whose enabled
 * state follows the status.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ChargingActionButtons(
    onStopClick: () -> Unit,
    onCancelClick: () -> Unit,
    onRetryClick: () -> Unit,
    chargingStatus: ChargingStatus,
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        when (chargingStatus) {
            // The two buttons split the row equally by weight 1 each. The outer padding is 16dp,
            // the inner padding 0, and a 16dp spacer keeps them apart.
            ChargingStatus.START_FAILED -> {
                BorderedButton(
                    text = stringResource(id = R.string.ongoing_charging_cancel_button),
                    onClick = onCancelClick,
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 0.dp,
                            bottom = 16.dp,
                        ),
                )
                Spacer(modifier = Modifier.width(16.dp))
                SecondaryButton(
                    text = stringResource(id = R.string.ongoing_charging_retry_button),
                    onClick = onRetryClick,
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = 0.dp,
                            top = 16.dp,
                            end = 16.dp,
                            bottom = 16.dp,
                        ),
                )
            }

            else -> {
                // Enabled only while starting or started; STOPPING, STOPPED and other statuses
                // show it disabled. testTagsAsResourceId exposes the test tag as a resource id to
                // UI Automator tests.
                SecondaryButton(
                    text = stringResource(id = R.string.ongoing_charging_stop_button),
                    onClick = onStopClick,
                    modifier = Modifier
                        .padding(
                            all = 16.dp,
                        )
                        .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
                        .testTag("charging_stopMulti_button"),
                    state = if (chargingStatus == ChargingStatus.START_SUCCESSFUL ||
                        chargingStatus == ChargingStatus.START_REQUEST
                    ) {
                        RallyButtonState.ENABLED
                    } else {
                        RallyButtonState.DISABLED
                    },
                )
            }
        }
    }
}
