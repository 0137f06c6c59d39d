/*
 * Draws one active charging session as a tappable card, followed by its stop confirmation sheet.
 * The caller owns four MutableState holders and passes them in. activeChargingServiceId holds the
 * start millis used for elapsed time, and plugStatus names the plug. startStopInProgress is set by
 * the stop button and read by the sheet, and actionConfirmationState is set by the cancel button.
 * Tapping the card reports the card's parkingId through handlers.onSelectionChange. The three
 * action buttons each first call a tracking method on chargingHandler and then change shared state
 * or ask for a retry.
 */
package net.quarotro.android.parking.flows.charging.activeCards.activeSessions2.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp

import kotlin.time.Clock
import kotlin.time.ExperimentalTime

import net.quarotro.android.chargingrepo.api.dto.ChargingStatus
import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.chargingrepo.api.dto.PlugType
import net.quarotro.android.parking.flows.charging.activeCards.handlers.ChargingHandler
import net.quarotro.android.parking.flows.charging.common.ui.StopChargingBottomSheet

import unnamed.ChargingCardState
import unnamed.ChargingSessionsCallbacks
import unnamed.ClearLoadingAction
import unnamed.ClockUtils
import unnamed.HideDialogAction
import unnamed.LocalColorPalette
import unnamed.LocalIcons
import unnamed.StopChargingConfirmationSheetCallbacks
import unnamed.StopChargingConfirmationSheetState
import unnamed.format
import unnamed.toTimeComponents

/**
 * The active sessions list's charging card (declared nowhere; written from Content's call and the
 * card's compiled body, ChargingExpandCardComposable and its column ChargingSessionCard): a
 * clickable raised card whose tap opens the charging, holding the status row (status icon, status
 * text, the open arrow), a divider, the plug and area, and the action buttons; below it the stop
 * confirmation sheet.
 */
@OptIn(ExperimentalComposeUiApi::class, ExperimentalTime::class)
@Composable
fun ChargingExpandCardComposable(
    handlers: ChargingSessionsCallbacks,
    card: ChargingCardState,
    chargingHandler: ChargingHandler,
    isReconnecting: Boolean,
    clock: Clock,
    activeChargingServiceId: MutableState<Long?>,
    plugStatus: MutableState<PlugStatusInfo?>,
    startStopInProgress: MutableState<Boolean>,
    actionConfirmationState: MutableState<Boolean>,
) {
    // The clip comes before clickable, so the touch ripple stays inside the 24dp rounded corners;
    // testTagsAsResourceId exposes the test tag below as a resource id for UI automation.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(24.dp))
            .clickable { handlers.onSelectionChange(card.parkingId) }
            .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
            .testTag("charging_expandCard_clickable"),
        // Only the container colour is the palette's; the others keep the defaults.
        colors = CardDefaults.cardColors(containerColor = LocalColorPalette.current.surface),
    ) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Elapsed time is clock now minus the stored start, in millis; null while no start
                // time is set.
                val start = activeChargingServiceId.value
                // For example, with the clock at 1_000_000 ms and a stored start of 940_000 ms,
                // elapsed is 60_000 ms.
                val elapsed = if (start != null) ClockUtils.toEpochMillis(clock) - start else null
                // The elapsed millis are split into time components and formatted with the current
                // context; a null elapsed value leaves the text null.
                val text = elapsed?.toTimeComponents()?.format(LocalContext.current, false)
                // An empty formatted string counts the same as no text.
                val hasText = !text.isNullOrEmpty()
                // A missing status falls back to UNKNOWN, the same fallback the action buttons use
                // below, so the icon, text and buttons all see one status.
                val status = card.chargingStatus ?: ChargingStatus.UNKNOWN
                ChargingStatusIcon(hasText, status, isReconnecting, card.startDate, card.expectedEndDate, clock)
                Spacer(modifier = Modifier.width(16.dp))
                ChargingStatusContent(text, card.powerConsumed, status, isReconnecting, card.expectedEndDate, clock)
                // The weighted spacer takes all remaining row width, which pushes the chevron to
                // the end edge.
                Spacer(modifier = Modifier.weight(1f))
                // The chevron has no content description because the whole card's click carries
                // the action.
                Icon(
                    painter = painterResource(id = LocalIcons.current.chevronRight),
                    contentDescription = null,
                    tint = LocalColorPalette.current.iconTint,
                )
            }
            // Padding is applied before height and background, so a 1dp line is drawn with 16dp of
            // empty space above and below it.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .height(1.dp)
                    .background(LocalColorPalette.current.dividerColor),
            )
            // Without a plug status the name is empty and the type is PlugType.UNKNOWN.
            ChargingPlugInfo(
                card.parkingAreaName,
                plugStatus.value?.name ?: "",
                plugStatus.value?.plugType ?: PlugType.UNKNOWN,
                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            )
            // Each lambda is remembered, keyed on the handler and card, so it is rebuilt when
            // either changes; retry is also keyed on handlers because it reaches through
            // handlers.viewModel.
            ChargingActionButtons(
                onStopClick = remember(chargingHandler, card) {
                    {
                        chargingHandler.trackChargingStopPressed(card)
                        // startStopInProgress is shared state, so this write recomposes the card
                        // and passes true into the sheet state below, which opens the sheet.
                        startStopInProgress.value = true
                    }
                },
                onCancelClick = remember(chargingHandler, card) {
                    {
                        chargingHandler.trackCancelFailedTapped(card)
                        // This composable only writes this flag; whatever reads it belongs to the
                        // caller that supplied the state.
                        actionConfirmationState.value = true
                    }
                },
                onRetryClick = remember(chargingHandler, card, handlers) {
                    {
                        chargingHandler.trackChargingRetryPressed(card)
                        // The retry itself goes through the view model's charging handler; the
                        // chargingHandler parameter is used here only for tracking.
                        handlers.viewModel.chargingHandler.retryChargingSession(card.parkingId)
                    }
                },
                chargingStatus = card.chargingStatus ?: ChargingStatus.UNKNOWN,
            )
        }
    }
    // The stop sheet shows while the stop flag is set; its stop stops the charging, its cancel
    // hides it.
    StopChargingBottomSheet(
        StopChargingConfirmationSheetCallbacks(
            ClearLoadingAction(chargingHandler, card, handlers, startStopInProgress),
            HideDialogAction(chargingHandler, card, startStopInProgress),
            {},
        ),
        StopChargingConfirmationSheetState(
            card.parkingAreaNumber ?: 0L,
            card.parkingAreaId ?: 0L,
            card.parkingId,
            startStopInProgress.value,
            card.isParkingIncluded ?: false,
        ),
    )
}
