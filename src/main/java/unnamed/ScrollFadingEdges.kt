package unnamed

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

internal object ScrollFadingEdges {
    /**
     * Remembers the line parameters used by [scrollFadingEdges].
     */
    @Composable
    fun rememberScrollLinesEdgesParam(
        drawTopLine: Boolean = true,
    ): ScrollLinesEdgesParam {
        val color = LocalColorPalette.current.contentColor
        val strokeWidth = 1.dp
        // The constant true in the keys has no effect; the result is recomputed only when the
        // width, colour or drawTopLine changes.
        return remember(strokeWidth, color, drawTopLine, true) {
            ScrollLinesEdgesParam(strokeWidth = strokeWidth, color = color, drawTopLine = drawTopLine)
        }
    }

    // (The one-list form, Modifier.scrollFadingEdges(state: LazyListState), stands in the
    // piece ScrollFadingEdges.2.kt in src/outside: its FadingEdgesFactory and ColorUtils2.fadeColor are declared nowhere.)

    /**
     * Draws edge lines depending on whether the given [dragStates] can scroll.
     */
    // (its callers name it scrollFadingEdges (DurationOptionsPicker with the three wheels' lists, the bucket
    // page with dragStates = its scroll state), and their states are Compose's ScrollableState, which
    // ScrollableController mirrors member for member. Its drawing is Compose's drawWithContent, its density's toPx, and
    // drawOutline's scope a DrawScope.)
    @Composable
    fun Modifier.scrollFadingEdges(
        vararg dragStates: ScrollableState,
        params: ScrollLinesEdgesParam = rememberScrollLinesEdgesParam()
    ): Modifier {
        // The line is drawn if any of the given states can scroll. With no states, both flags stay
        // false.
        val canScrollBackward by remember {
            derivedStateOf { dragStates.any { it.canScrollBackward } }
        }
        val canScrollForward by remember {
            derivedStateOf { dragStates.any { it.canScrollForward } }
        }

        val strokeWidth = with(LocalDensity.current) { params.strokeWidth.toPx() }
        // Half the stroke width keeps the line inside the bounds; a 2px stroke gives an offset of
        // 1px.
        val offsetY = strokeWidth / 2

        // The drawer is rebuilt only when scrollability, the params or the stroke size change.
        val drawer = remember(strokeWidth, params, canScrollForward, offsetY, canScrollBackward) {
            OutlineDrawer(canScrollForward, params, offsetY, canScrollBackward, strokeWidth)
        }
        return this.drawWithContent(drawer)
    }
}

/**
 * Draws a horizontal line across [scope] at [yOffset] when [showEvenWithoutContent] is true.
 */
fun drawOutline(
    scope: DrawScope,
    params: ScrollLinesEdgesParam,
    offsetY: Float,
    showEvenWithoutContent: Boolean,
    yOffset: Float
) {
    // When the flag is false, nothing is drawn.
    if (!showEvenWithoutContent) return

    scope.drawLine(
        params.color,
        Offset(0f, yOffset),
        Offset(scope.size.width, yOffset),
        offsetY,
    )
}
