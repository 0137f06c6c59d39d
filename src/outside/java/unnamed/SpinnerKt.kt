/*
 * Draws a loading indicator: a fixed outline circle, a quarter arc rotating over it, and the
 * loading icon tinted with the stroke colour at half size in the centre. One infinite transition
 * drives the rotation linearly from 0 to 360 degrees every 3 seconds, restarting each cycle.
 */
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun Spinner(
    modifier: Modifier = Modifier,
    size: Dp = 48.dp,
) {
    val strokeColor = LocalColorPalette.current.strokeColor
    val outlineTint = LocalColorPalette.current.outlineTint
    // The transition keeps running as long as Spinner stays in composition.
    val infiniteTransition = rememberInfiniteTransition(label = "infinite_tran")
    // A linear 3000ms tween gives a constant 120 degrees per second, and restarting at 0 matches
    // the 360 end angle, so the wrap is invisible.
    val rotation =
        infiniteTransition.animateFloat(
            initialValue = 0.0f,
            targetValue = 360.0f,
            animationSpec =
                infiniteRepeatable(
                    animation = tween(durationMillis = 3000, easing = LinearEasing),
                    repeatMode = RepeatMode.Restart,
                ),
            label = "rotate",
        )
    Box(
        modifier = modifier.size(size),
        contentAlignment = Alignment.Center,
    ) {
        // Rotating ring behind the centred icon
        Canvas(modifier = Modifier.fillMaxSize()) {
            // The full circle is drawn outside rotate, so only the arc moves.
            drawCircle(color = outlineTint, style = Stroke(width = 4.dp.toPx()))
            // rotation.value is read inside the draw lambda, so each frame only redraws the
            // canvas; the 90 degree arc starting at 0 turns about the canvas centre.
            rotate(degrees = rotation.value) {
                drawArc(
                    color = strokeColor,
                    startAngle = 0.0f,
                    sweepAngle = 90.0f,
                    useCenter = false,
                    style = Stroke(width = 4.dp.toPx()),
                )
            }
        }
        // The icon is half the spinner size, 24dp for the default 48dp, and takes the same stroke
        // colour as the arc.
        PainterImage(
            painter = painterResource(LocalIcons.current.loadingIcon),
            contentDescription = null,
            modifier = Modifier.size(size / 2),
            colorFilter = ColorFilter.tint(LocalColorPalette.current.strokeColor),
        )
    }
}
