/*
 * Draws an endlessly rotating two-color spinner. The colors come from the palette's loader
 * entries, and an infinite transition drives the angle. A remembered SpinnerCanvasDrawer gets both
 * colors and the animated angle state, and is drawn on a canvas that fills a centered box.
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun SpinningLoader(
    modifier: Modifier = Modifier,
) {
    val palette = LocalColorPalette.current
    val color1 = palette.loader.onSurface
    val color2 = palette.loader.secondary

    val infiniteTransition = rememberInfiniteTransition(label = "infinite_tran")
    // Linear easing with restart gives a constant 120 degrees per second, for example 90 degrees
    // at 750 ms. The angle then jumps from 360 back to 0.
    val rotationAngle = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec =
            infiniteRepeatable(
                animation = tween(durationMillis = 3000, easing = LinearEasing),
                repeatMode = RepeatMode.Restart,
            ),
        label = "rotate",
    )
    // The drawer reads the animated state itself, so it is keyed on the state object
    val drawer =
        remember(color1, color2, rotationAngle) {
            SpinnerCanvasDrawer(color1, color2, rotationAngle)
        }

    Box(modifier, contentAlignment = Alignment.Center) {
        // The canvas fills the box, so the modifier passed by the caller sets the spinner's size.
        Canvas(Modifier.fillMaxSize(), drawer)
    }
}
