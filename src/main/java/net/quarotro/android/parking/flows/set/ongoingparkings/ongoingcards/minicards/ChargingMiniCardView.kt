/*
 * Renders the compact card for an ongoing charging parking session and the status-dependent pieces
 * it can show. ChargingMiniCard reports every change of the charging status to the caller. It
 * loads the plug info for the current parking id and decides whether a remaining-duration view
 * applies. It then passes the status, that flag, the clock and the session state on to
 * ChargingMiniCardContent. ChargingDetails chooses the title and the time and consumption line by
 * status. ChargingStatusIcon chooses a spinner, an error icon, a stopped icon or the pulsing icon,
 * and ChargingPulseIcon adds a progress ring when a duration is shown.
 */
package net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.minicards

import android.text.format.DateUtils.formatElapsedTime
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import net.quarotro.android.chargingrepo.api.dto.ChargingStatus
import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.ParkingCardState
import unnamed.StringResources
import unnamed.LocalColorPalette
import unnamed.LocalAppTypography
import unnamed.LocalAccountIcons
import unnamed.formatRemainingTime
import unnamed.nowEpochMillis

/**
 * The whole card is one click target that hands the same info object to onSelect. containerColor
 * has no default and comes after modifier, so callers must pass it by name.
 */
@ExperimentalTime
@Composable
fun ChargingMiniCard(
    info: ParkingCardState.ChargingParkingCardState,
    clock: Clock,
    loadPlugInfoForCharging: suspend (parkingId: Long) -> PlugStatusInfo?,
    onChargingStateChanged: (
        previousState: ChargingStatus?,
        currentState: ChargingStatus,
        entityId: Long
    ) -> Unit,
    onSelect: (ParkingCardState.ChargingParkingCardState) -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color,
) {
    // Saved with rememberSaveable, so the last reported status survives activity recreation. It
    // starts as null, so the first composition reports a change from null to the current status.
    val previousState: MutableState<ChargingStatus?> = rememberSaveable { mutableStateOf(null) }
    val currentState: ChargingStatus = info.status
    // This check runs during composition rather than in an effect, so the callback fires in the
    // same pass that sees a new status. For example, START_REQUEST is reported first, and a later
    // move to STOPPED reports the pair START_REQUEST, STOPPED. Recomposing with an unchanged
    // status reports nothing.
    if (currentState != previousState.value) {
        onChargingStateChanged(previousState.value, currentState, info.parkingId)
        previousState.value = currentState
    }

    // Keyed on the parking id, so a different parking starts again from null. Until the new load
    // finishes, hasDuration is false.
    val plugInfo = remember(info.parkingId) { mutableStateOf<PlugStatusInfo?>(null) }

    // Keyed on info.parkingId, so the plug info is loaded again whenever this card is given a
    // different parking.
    LaunchedEffect(info.parkingId) {
        // A null result leaves plugInfo at null, which keeps the duration view off for this
        // parking.
        plugInfo.value = loadPlugInfoForCharging(info.parkingId)
    }
    val plugExists = plugInfo.value
    // Both conditions must hold: an expected end time exists and the loaded plug requires a
    // duration. A missing plug, or a null requiresDuration flag, gives false.
    val hasDuration = remember(info, plugExists) {
        info.expectedEndTime != null && plugExists?.requiresDuration == true
    }
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .clickable {
                onSelect(info)
            },
        colors = CardDefaults.cardColors(containerColor = containerColor),
    ) {
        ChargingMiniCardContent(
            chargingStatus = currentState,
            showDuration = hasDuration,
            clock = clock,
            info = info,
        )
    }
}

/**
 * Shows the status title. In the in-progress case it also shows either a countdown or an elapsed
 * timer, plus the energy used when it is known.
 */
@ExperimentalTime
@Composable
fun ChargingDetails(
    info: ParkingCardState.ChargingParkingCardState,
    clock: Clock,
    showDuration: Boolean,
) {
    Column(horizontalAlignment = Alignment.Start) {
        val state = info.status
        val endTime = info.expectedEndTime
        // Any status not listed falls through to the in-progress layout with a time and
        // consumption line.
        when (state) {
            ChargingStatus.START_REQUEST -> {
                Text(
                    text = stringResource(unnamed.StringResources.ongoing_charging_minicard_title_starting),
                    style = LocalAppTypography.current.bodyEmphasisMedium,
                    color = LocalColorPalette.current.textPrimary,
                )
            }

            ChargingStatus.START_FAILED,
            ChargingStatus.START_CANCELLED,
            -> {
                Text(
                    text = stringResource(unnamed.StringResources.ongoing_charging_start_error_message),
                    style = LocalAppTypography.current.bodyEmphasisMedium,
                    color = LocalColorPalette.current.textPrimary,
                )
            }

            ChargingStatus.STOPPED -> {
                Text(
                    text = stringResource(unnamed.StringResources.stop_charging_popup_title),
                    style = LocalAppTypography.current.bodyEmphasisMedium,
                    color = LocalColorPalette.current.textPrimary,
                )
            }

            else -> {
                Text(
                    text = stringResource(unnamed.StringResources.ongoing_charging_minicard_title_in_progress),
                    color = LocalColorPalette.current.textPrimary,
                    style = LocalAppTypography.current.bodyEmphasisMedium
                )
                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    val context = LocalContext.current
                    // The countdown is used only when the caller asked for it and an end time
                    // exists. Remaining time is clamped at zero, so a session past its end shows
                    // zero instead of a negative value.
                    val timeText = if (showDuration && endTime != null) {
                        formatRemainingTime(
                            timeLeftMillis = (endTime - clock.nowEpochMillis).coerceAtLeast(
                                0
                            ),
                            context = context,
                            isMockMode = false
                        )
                    } else {
                        // Elapsed whole seconds since the start, truncated by integer division.
                        // For example, 125,900 ms becomes 125 s, which formatElapsedTime renders
                        // as 02:05.
                        val seconds = (clock.nowEpochMillis - info.startTime) / 1000
                        formatElapsedTime(seconds)
                    }
                    Text(
                        text = timeText,
                        style = LocalAppTypography.current.bodySmall,
                        color = LocalColorPalette.current.secondaryText
                    )

                    val powerConsumption: Float? = info.powerConsumed
                    // The consumption part appears only when a value is present. It is set off
                    // from the time by a middle dot with 4 dp on each side. The number comes from
                    // Float.toString, so 12.5 is passed into the format string as "12.5".
                    if (powerConsumption != null) {
                        val powerUsage = powerConsumption
                        Spacer(Modifier.width(4.dp))
                        Text(
                            text = "·",
                            style = LocalAppTypography.current.bodySmall,
                            color = LocalColorPalette.current.secondaryText
                        )
                        Spacer(Modifier.width(4.dp))
                        Text(
                            text = stringResource(
                                unnamed.StringResources.ongoing_charging_kwh_formatted,
                                powerUsage.toString()
                            ),
                            style = LocalAppTypography.current.bodySmall,
                            color = LocalColorPalette.current.secondaryText
                        )
                    }
                }
            }
        }
    }
}

/**
 * STOPPED draws a 40 dp icon on its own. Every other status draws inside a Box that centers its
 * children, so the pulse icon's ring and icon overlap there.
 */
@Composable
fun ChargingStatusIcon(
    chargingStatus: ChargingStatus,
    showDuration: Boolean,
    nowMillis: Long,
    startTime: Long?,
    endTime: Long?,
) {
    val sizeModifier = Modifier.size(40.dp)
    if (chargingStatus == ChargingStatus.STOPPED) {
        Icon(
            painterResource(
                LocalAccountIcons.current.chargingStopped
            ),
            contentDescription = "status icon",
            modifier = sizeModifier,
            tint = LocalColorPalette.current.iconSecondary,
        )
    } else {
        Box(
            contentAlignment = Alignment.Center

        ) {
            when (chargingStatus) {
                // An indeterminate spinner runs while the start request has not been answered.
                ChargingStatus.START_REQUEST -> {
                    CircularProgressIndicator(
                        color = LocalColorPalette.current.progressIndicator,
                        trackColor = LocalColorPalette.current.progressTrack
                    )
                }

                // A failed start and a cancelled start share one 20 dp error icon tinted with the
                // palette's error color.
                ChargingStatus.START_FAILED,
                ChargingStatus.START_CANCELLED,
                -> {
                    Icon(
                        painter = painterResource(
                            LocalAccountIcons.current.error
                        ),
                        contentDescription = "error icon",
                        modifier = Modifier.size(20.dp),
                        tint = LocalColorPalette.current.error,
                    )
                }

                else ->
                    ChargingPulseIcon(
                        showDuration = showDuration,
                        nowMillis = nowMillis,
                        startTime = startTime,
                        endTime = endTime,
                    )
            }
        }
    }
}

/**
 * Both animations run on one infinite transition with the same 1000 ms tween in Reverse mode. The
 * scale and the color therefore move in step: one full pulse out and back takes 2 s.
 */
@Composable
fun ChargingPulseIcon(
    showDuration: Boolean,
    nowMillis: Long,
    startTime: Long?,
    endTime: Long?,
) {
    val infiniteTransition =
        rememberInfiniteTransition(label = "icon anim repeater")
    // Scale goes from 1 to 1.2 and back, applied equally on both axes to the 20 dp icon.
    val iconPulseAnimation = infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 1.2f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, delayMillis = 0),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "anim scale"
    )

    // Fades the primary color between 70% and full opacity, in time with the scale pulse.
    val color = infiniteTransition.animateColor(
        initialValue = LocalColorPalette.current.primary.copy(alpha = 0.7f),
        targetValue = LocalColorPalette.current.primary,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, delayMillis = 0),
            repeatMode = RepeatMode.Reverse,
        ),
    )
    if (showDuration) {
        // When showDuration is true, the caller must supply a non-null startTime.
        val start = startTime!!
        val end = endTime ?: startTime
        // Remaining share of the charging window, drawn as a shrinking ring.
        val progress =
            1f - ((nowMillis - start).toFloat() / (end - start).toFloat()).coerceIn(0f, 1f)
        // For example, with a start at 10:00, an end at 11:00 and now at 10:15, the elapsed share
        // is 0.25 and the ring shows 0.75. The clamp keeps times before the start at a full ring
        // and times after the end at an empty one.
        CircularProgressIndicator(
            progress = { progress },
            color = LocalColorPalette.current.primary,
            trackColor = LocalColorPalette.current.progressTrack,
        )
    }
    // Emitted after the ring, so inside the centered Box the pulsing icon is drawn on top of the
    // ring.
    Icon(
        painterResource(LocalAccountIcons.current.charging),
        contentDescription = "charging icon",
        modifier = Modifier.size(20.dp).scale(iconPulseAnimation.value, iconPulseAnimation.value),
        tint = color.value,
    )

}
