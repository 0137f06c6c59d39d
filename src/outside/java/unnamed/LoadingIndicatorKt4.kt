/*
 * Draws a circular, elevated indicator that holds a small triangular arrow.
 * LoadingIndicatorOverlay reads progressState to slide the container vertically and to toggle its
 * shadow. Inside a crossfade it calls LoadingIndicator, which animates the same progress and hands
 * it to drawTriangle as the arrow's alpha, while the raw value sets the arrow's scale.
 * drawTriangle resets and rebuilds the Path it is given on every draw.
 */
package unnamed

import androidx.compose.ui.draw.shadow
import androidx.compose.ui.Alignment
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import kotlin.math.min

/**
 * Container size; the overlay's vertical slide is measured in multiples of this height.
 */
val IndicatorSize = 40.dp
val IndicatorShape = CircleShape
val ArrowHeight = 7.5.dp
private val StrokeWidth = 2.5.dp
val ArrowBaseWidth = 10.dp
val ArrowOffset = 5.dp
val IndicatorElevation = 6.dp

/**
 * Linear 300 ms tween that eases progress changes into the arrow's alpha.
 */
val SpinAnimationSpec = tween<Float>(
    durationMillis = 300,
    easing = Linear,
)

@Composable
fun LoadingIndicator(
    progressState: IndicatorState2,
    color: Color,
    modifier: Modifier,
) {
    // Remembered so one Path is reused across draws; drawTriangle resets it each time, so no
    // earlier geometry remains.
    val path = remember { Path().apply { fillType = PathFillType.EvenOdd } }

    // Keyed on the state object, so passing a different progressState builds a fresh derivation.
    val progress by remember(progressState) { derivedStateOf { progressState.value } }
    // Alpha follows this animated copy, but scale below reads the raw value, so size changes at
    // once while opacity eases over 300 ms.
    val animatedProgress by animateFloatAsState(progress, SpinAnimationSpec)

    Canvas(
        modifier = modifier
            .semantics(mergeDescendants = false) {
            },
    ) {
        // Rotation is fixed at 0, so the arrow does not turn here.
        drawTriangle(
            this,
            path,
            size.toRect(),
            color,
            animatedProgress,
            ArrowValues(rotation = 0f, scale = progressState.value),
        )
    }
}

@Composable
fun LoadingIndicatorOverlay(
    visible: Boolean,
    progressState: IndicatorState2,
    modifier: Modifier,
    containerColor: Color = LocalAppColorScheme.current.surface,
    color: Color = contentColorFor(containerColor),
) {
    // The shadow shows while visible or once progress is above 0. At progress 0 while not visible,
    // elevation is 0 dp.
    val showElevation by remember(visible, progressState) {
        derivedStateOf { visible || progressState.value > 0f }
    }
    // Tonal overlay is optional; without it the plain container color is used
    val backgroundColor =
        LocalTonalElevationOverlay.current?.overlayColor(containerColor, IndicatorElevation) ?: containerColor

    // translationY = progress × height − height. For a 40 dp box, progress 0 lifts it 40 dp (a
    // full height above its slot), 0.5 lifts it 20 dp, and 1 leaves it in place.
    Box(
        modifier = modifier
            .size(IndicatorSize)
            .drawWithContent { drawContent() }
            .graphicsLayer { translationY = progressState.value * size.height - size.height }
            .shadow(if (showElevation) IndicatorElevation else 0.dp, IndicatorShape, true)
            .background(backgroundColor, IndicatorShape),
        contentAlignment = Alignment.Center,
    ) {
        // The content ignores the crossfaded value, so both states render the same indicator
        // during the 100 ms blend.
        Crossfade(
            targetState = visible,
            animationSpec = tween(durationMillis = 100),
        ) {
            LoadingIndicator(progressState, color, Modifier)
        }
    }
}

fun drawTriangle(
    drawScope: DrawScope,
    trianglePath: Path,
    drawBounds: Rect,
    color: Color,
    alpha: Float,
    arrowValues: ArrowValues,
) {
    // The path is shared across calls, so it is cleared before the new triangle is built.
    trianglePath.reset()
    trianglePath.moveTo(0f, 0f)
    with(drawScope) {
        // Points (0,0), (base×scale, 0) and (base×scale/2, offset×scale) form a downward triangle,
        // 10 dp wide and 5 dp tall at scale 1. At scale 0 it collapses to a point.
        trianglePath.lineTo(ArrowBaseWidth.toPx() * arrowValues.scale, 0f)
        trianglePath.lineTo(
            ArrowBaseWidth.toPx() * arrowValues.scale / 2,
            ArrowOffset.toPx() * arrowValues.scale,
        )
        // Moves the triangle's midpoint half the shorter side right of centre. For 40×40 px bounds
        // and a 10 px base: x = 20 + 20 − 5 = 35, so the 35–45 px span centres on the right edge.
        // Vertically it sits half a stroke width below centre.
        trianglePath.translate(
            Offset(
                drawBounds.center.x +
                    min(drawBounds.right - drawBounds.left, drawBounds.bottom - drawBounds.top) / 2f -
                    ArrowBaseWidth.toPx() * arrowValues.scale / 2f,
                drawBounds.center.y + StrokeWidth.toPx() / 2f,
            ),
        )
        trianglePath.close()
        // DrawScope.rotate pivots on the scope's centre by default.
        rotate(arrowValues.rotation) {
            drawPath(path = trianglePath, color = color, alpha = alpha)
        }
    }
}
