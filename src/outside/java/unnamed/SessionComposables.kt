/*
 * Renders a clickable session card whose indicator and text depend on how many sessions and
 * chargings are ongoing. SelectableItem lays out the card and passes both counts to
 * OngoingSessionContent and OngoingSessionSummary. Both branch in the same order: no chargings,
 * then no sessions, then both. ChargingIcon, PlaceholderBars and CircleSpinner are the three
 * indicators, and two of them run infinite animations.
 */
package unnamed

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun ChargingIcon() {
    Box(
        modifier = Modifier
            .background(
                color = LocalColorPalette.current.iconBackground,
                shape = RoundedCornerShape(20.dp)
            )
            .size(40.dp),
        contentAlignment = Alignment.Center
    ) {
        // One transition drives both scale and tint, so the grow from 1 to 1.2 and the fade from
        // 70% to full alpha stay in step. Each lasts 1000ms and then reverses.
        val transition = rememberInfiniteTransition(label = "icon anim repeater")
        val scale by transition.animateFloat(
            initialValue = 1f,
            targetValue = 1.2f,
            animationSpec = infiniteRepeatable(tween(1000), RepeatMode.Reverse),
            label = "anim scale"
        )
        val tint by transition.animateColor(
            initialValue = LocalColorPalette.current.iconTint.copy(alpha = 0.7f),
            targetValue = LocalColorPalette.current.iconTint,
            animationSpec = infiniteRepeatable(tween(1000), RepeatMode.Reverse)
        )
        // Scale is applied after size, so at its peak the 20dp icon draws at 24dp without changing
        // its layout size.
        Icon(
            painter = painterResource(LocalAppIcons.current.chargingIcon),
            contentDescription = "charging icon",
            modifier = Modifier.size(20.dp).scale(scale, scale),
            tint = tint
        )
    }
}

/**
 * Overlaps two 24dp icons. Opposite 12dp paddings make each padded box 36dp, and centering it in
 * the 40dp box leaves the parking icon up-left and the charging icon down-right.
 */
@Composable
fun PlaceholderBars() =
    Box(Modifier.size(40.dp), contentAlignment = Alignment.Center) {
        Image(
            painter = painterResource(LocalSessionIcons.current.parkingIcon),
            contentDescription = null,
            modifier = Modifier.padding(end = 12.dp, bottom = 12.dp).size(24.dp)
        )
        Image(
            painter = painterResource(LocalSessionIcons.current.chargingIcon),
            contentDescription = null,
            modifier = Modifier.padding(start = 12.dp, top = 12.dp).size(24.dp)
        )
    }

@Composable
internal fun OngoingSessionSummary(
    ongoingSessionsCount: Int,
    ongoingChargingsCount: Int,
) {
    TextEasy(
        text = when {
            // This branch is checked first, so when both counts are 0 the session string is shown
            // with 0.
            ongoingChargingsCount == 0 -> {
                stringResource(
                    StringResource.ongoing_session_multi_session,
                    ongoingSessionsCount,
                )
            }

            ongoingSessionsCount == 0 -> {
                stringResource(
                    StringResource.ongoing_session_multi_session_chargings,
                    ongoingChargingsCount,
                )
            }

            else -> {
                // Shows the sum of both counts, so 2 sessions and 1 charging give 3.
                stringResource(
                    StringResource.ongoing_session_multi_session_combo,
                    ongoingSessionsCount + ongoingChargingsCount,
                )
            }
        },
        style = LocalAppTypography.current.body
    )
}

@Composable
internal fun OngoingSessionContent(
    ongoingSessionsCount: Int,
    ongoingChargingsCount: Int,
) {
    // Uses the same branch order as the summary so the indicator matches the text; 0 and 0 shows
    // the spinner.
    if (ongoingChargingsCount == 0) {
        CircleSpinner()
    } else if (ongoingSessionsCount == 0) {
        ChargingIcon()
    } else {
        PlaceholderBars()
    }
}

@Composable
fun SelectableItem(
    ongoingSessionsCount: Int,
    ongoingChargingsCount: Int,
    onSelect: () -> Unit,
    modifier: Modifier? = null,
    containerColor: Color,
) {
    // A null modifier falls back to Modifier. Clipping before clickable keeps the click indication
    // inside the 16dp rounded corners.
    Card(
        modifier = (modifier ?: Modifier)
            .fillMaxWidth(1f)
            .clip(RoundedCornerShape(16.dp))
            .clickable(onClick = onSelect),
        colors = cardColorsOf(containerColor),
        content = {
            OngoingSessionContent(ongoingSessionsCount, ongoingChargingsCount)
            OngoingSessionSummary(ongoingSessionsCount, ongoingChargingsCount)
        }
    )
}

/**
 * Draws a full ring with a quarter arc that turns once every 3000ms at constant speed and restarts
 * at 0, which is 120 degrees per second.
 */
@Composable
fun CircleSpinner() {
    val stroke = LocalColorPalette.current.strokePrimary
    val color = LocalColorPalette.current.iconOnElevation
    val rotation by rememberInfiniteTransition(label = "infinite_tran").animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 3000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "circle_spin"
    )
    Canvas(modifier = Modifier.size(34.dp)) {
        // Stroke width is 10% of the canvas width, which is 3.4dp on the 34dp canvas. The arc uses
        // the same width so it lies over the ring.
        drawCircle(
            color = stroke,
            style = Stroke(width = this.size.width * 0.1f)
        )
        // rotate pivots on the canvas center by default, so the arc spins around the ring.
        rotate(rotation) {
            drawArc(
                color = color,
                useCenter = false,
                startAngle = 0f,
                sweepAngle = 90f,
                style = Stroke(width = this.size.width * 0.1f)
            )
        }
    }
}
