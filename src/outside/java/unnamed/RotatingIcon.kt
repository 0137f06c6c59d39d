/*
 * Draws a square loading badge whose two-colour accent gradient spins endlessly behind a tinted
 * loading icon. An infinite transition drives an angle from 0 to 360 degrees. On each frame the
 * canvas turns that angle into gradient end points on opposite sides of the centre, and the icon
 * is drawn on top at half the badge size.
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
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

@Composable
fun RotatingIcon(
    modifier: Modifier = Modifier,
    iconSize: Float
) {
    val color1 = LocalColorPalette.current.primaryAccent
    val color2 = LocalColorPalette.current.secondaryAccent
    val infiniteTransition = rememberInfiniteTransition(label = "infinite_tran")
    // Linear easing with restart gives one full turn every 3000 ms at constant speed. The jump
    // from 360 back to 0 looks seamless because both angles give the same gradient.
    val angle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(3000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "rotate"
    )

    Box(modifier = Modifier.size(iconSize.dp), contentAlignment = Alignment.Center) {
        Canvas(modifier = Modifier.matchParentSize()) {
            // Convert angle to radians and calculate the start and end offsets for the gradient
            val radians = angle * (PI / 180f)
            // Start and end are mirror points around the centre along the angle's direction. At 0
            // degrees start is (width, height/2) and end is (0, height/2); at 90 degrees they
            // become (width/2, height) and (width/2, 0).
            val startX = size.width / 2 + cos(radians).toFloat() * size.width / 2
            val startY = size.height / 2 + sin(radians).toFloat() * size.height / 2
            val endX = size.width / 2 - cos(radians).toFloat() * size.width / 2
            val endY = size.height / 2 - sin(radians).toFloat() * size.height / 2

            // Create a linear gradient based on the rotation
            val gradient = Brush.linearGradient(
                colors = listOf(color1, color2),
                start = Offset(startX, startY),
                end = Offset(endX, endY)
            )

            // Draw a rounded rectangle with the rotating gradient
            drawRoundRect(
                brush = gradient, cornerRadius = CornerRadius(x = 32.dp.toPx(), y = 32.dp.toPx())
            )
        }
        // SrcIn keeps only the icon's shape and fills it with primaryAccent.
        PainterImage(
            painter = rememberProviderPainter(
                drawableResId = RallyResources.current.loadingIcon,
            ),
            contentDescription = null,
            modifier = Modifier.size((iconSize / 2).dp),
            colorFilter = BlendModeColorFilter(
                LocalColorPalette.current.primaryAccent, BlendMode.SrcIn
            )
        )
    }
}
