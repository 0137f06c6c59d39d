/*
 * Adds the bounds of each text line between the visible rectangle's top and bottom to a
 * CursorAnchorInfo builder, with the line indices clamped to the layout.
 */
package unnamed

import android.view.inputmethod.CursorAnchorInfo

/**
 * Adds the bounds of every text line that lies within [visibleBounds] to this builder,
 * using [CursorAnchorInfo.Builder.addVisibleLineBounds].
 */
internal fun CursorAnchorInfo.Builder.updateVisibleLines(
    state: TextLayoutState,
    visibleBounds: BoundsRect
) {
    // An empty rectangle adds no lines at all.
    if (visibleBounds.isEmpty) return

    val textLayoutResult = state.textLayout
    val lineCount = textLayoutResult.f
    // coerceAtLeast(0) keeps the range 0..0 valid when there are no lines, because coerceIn throws
    // if its maximum is below its minimum.
    val lastLine = (lineCount - 1).coerceAtLeast(0)
    val topLine = textLayoutResult.e(visibleBounds.top).coerceIn(0, lastLine)
    val bottomLine = textLayoutResult.e(visibleBounds.bottom).coerceIn(0, lastLine)
    for (lineIndex in topLine..bottomLine) {
        addVisibleLineBounds(
            state.lineLeft(lineIndex),
            textLayoutResult.f(lineIndex),
            state.lineRight(lineIndex),
            textLayoutResult.b(lineIndex)
        )
    }
}
