package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

internal object ScrollFadingEdges {
    /**
     * Remembers the line parameters used by [scrollFadingEdgesWithBorder].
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

    /**
     * Applies fading edges to a lazy list with the given [state].
     */
    fun Modifier.scrollFadingEdges(
        state: LazyListState
    ): Modifier {
        // The factory gets the shared fade colour and 20 as its size argument.
        return this.composed(factory = FadingEdgesFactory(state, ColorUtils2.fadeColor, 20))
    }

    /**
     * Draws edge lines depending on whether the given [states] can scroll.
     */
    @Composable
    fun Modifier.scrollFadingEdgesWithBorder(
        vararg states: ScrollableController,
        params: ScrollLinesEdgesParam = rememberScrollLinesEdgesParam()
    ): Modifier {
        // The line is drawn if any of the given states can scroll. With no states, both flags stay
        // false.
        val canScrollBackward by remember {
            derivedStateOf { states.any { it.canScrollBackward } }
        }
        val canScrollForward by remember {
            derivedStateOf { states.any { it.canScrollForward } }
        }

        val strokeWidth = LocalDensity.current.dpToPx(params.strokeWidth)
        // Half the stroke width keeps the line inside the bounds; a 2px stroke gives an offset of
        // 1px.
        val offsetY = strokeWidth / 2

        // The drawer is rebuilt only when scrollability, the params or the stroke size change.
        val drawer = remember(strokeWidth, params, canScrollForward, offsetY, canScrollBackward) {
            OutlineDrawer(canScrollForward, params, offsetY, canScrollBackward, strokeWidth)
        }
        return this.drawBehindContent(drawer)
    }
}

/**
 * Draws a horizontal line across [scope] at [yOffset] when [showEvenWithoutContent] is true.
 */
fun drawOutline(
    scope: Refreshable3,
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
