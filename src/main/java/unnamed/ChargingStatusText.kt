package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import net.quarotro.android.chargingrepo.api.dto.ChargingStatus
import net.quarotro.android.parking.flows.charging.activeCards.activeSessions2.ui.chargingStatusLine

/**
 * The ongoing charging page's status header, laid out in the caller's ConstraintLayout: the status icon with the
 * expected end time beside it, the status text under them and, while the plug's timed progress shows, the time
 * left under the text. (Declared nowhere; written from its call in ChargingDetailsContent and the header's
 * compiled body, ConstraintLayoutContent: icon, end time, status message and, when expanded, the duration.)
 */
@ExperimentalTime
@Composable
fun ConstraintLayoutScope.ChargingStatusHeader(
    state: OngoingChargingDetailsState,
    hasError: Boolean,
    showProgress: Boolean,
    clock: Clock,
) {
    val (logoRef, endTimeRef, messageRef, durationRef) = createRefs()
    // The time is sampled at composition; the texts move on when the page recomposes.
    val currentMillis = clock.now().toEpochMilliseconds()
    ChargingStatusIcon(
        state.chargingStatus,
        hasError,
        Modifier.constrainAs(logoRef) {
            top.linkTo(parent.top, 16.dp)
            start.linkTo(parent.start, 16.dp)
        },
    )
    ChargingEndTime(
        state,
        currentMillis,
        Modifier.constrainAs(endTimeRef) {
            top.linkTo(logoRef.top)
            bottom.linkTo(logoRef.bottom)
            end.linkTo(parent.end, 16.dp)
        },
    )
    ChargingStatusText(
        state,
        Modifier.constrainAs(messageRef) {
            top.linkTo(logoRef.bottom, 8.dp)
            start.linkTo(parent.start, 16.dp)
        },
    )
    if (showProgress) {
        ChargingDuration(
            state,
            currentMillis,
            Modifier.constrainAs(durationRef) {
                top.linkTo(messageRef.bottom)
                start.linkTo(messageRef.start)
            },
        )
    }
}

/** The status in words, as the active sessions' charging cards word it (the home card's "in progress"). */
@Composable
fun ChargingStatusText(state: OngoingChargingDetailsState, modifier: Modifier) {
    val text = if (state.chargingStatus == ChargingStatus.START_SUCCESSFUL) {
        stringResource(R.string.ongoing_charging_minicard_title_in_progress)
    } else {
        chargingStatusLine(state.chargingStatus)
    }
    Text(
        text = text,
        modifier = modifier,
        color = LocalColorPalette.current.textPrimary,
        style = LocalAppTypography.current.bodyEmphasisMedium,
    )
}

/** The expected end of the charging ("today 14:30", as the ongoing parking's end time); none for an open end. */
@Composable
fun ChargingEndTime(state: OngoingChargingDetailsState, currentMillis: Long, modifier: Modifier) {
    val endTime = state.expectedEndTime ?: return
    val context = LocalContext.current
    val label = remember(endTime) {
        DateLabelFormatter.formatDateLabel(context, endTime, currentMillis, true)
    }
    Text(
        text = stringResource(R.string.ongoing_charging_details_end_time, label),
        modifier = modifier,
        color = LocalColorPalette.current.primaryText,
        style = LocalAppTypography.current.body,
    )
}

/** The time left until the expected end, never below zero. */
@Composable
fun ChargingDuration(state: OngoingChargingDetailsState, currentMillis: Long, modifier: Modifier) {
    val endTime = state.expectedEndTime ?: return
    Text(
        text = formatRemainingTime((endTime - currentMillis).coerceAtLeast(0), LocalContext.current, false),
        modifier = modifier.padding(top = 4.dp),
        color = LocalColorPalette.current.secondaryText,
        style = LocalAppTypography.current.bodySmall,
    )
}
