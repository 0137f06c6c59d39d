package unnamed

/**
 * Helper для работы с CursorAnchorInfo.
 *
 * Заполняет CursorAnchorInfo информацией о видимых линиях текста.
 *
 * See also [android.view.inputmethod.CursorAnchorInfo].
 */
object CursorAnchorHelper {
    /**
     * Заполняет видимые границы линий текста в CursorAnchorInfo.Builder.
     *
     * Добавляет координаты каждой видимой линии в builder.
     *
     * @param builder CursorAnchorInfo.Builder для заполнения
     * @param state ScreenState с состоянием текста
     * @param visibleBoundsInCursorRect Rect видимой области
     */
    @JvmStatic
    fun populateVisibleLineBounds(
        builder: android.view.inputmethod.CursorAnchorInfo.Builder,
        state: ScreenState,
        visibleBoundsInCursorRect: Rect
    ) {
        // An empty visible area adds no line bounds, and the builder is left unchanged.
        if (visibleBoundsInCursorRect.isEmpty) {
            return
        }

        val textLayoutResult = state.textLayoutResult
        val totalLines = textLayoutResult.f
        // Keeps lastLine at 0 or more, so coerceIn(0, lastLine) always gets a valid range. An
        // inverted range would make coerceIn throw.
        val lastLine = (totalLines - 1).coerceAtLeast(0)
        val startLine = textLayoutResult
            .e(visibleBoundsInCursorRect.top)
            .coerceIn(0, lastLine)
        val endLine = textLayoutResult
            .e(visibleBoundsInCursorRect.bottom)
            .coerceIn(0, lastLine)

        // After clamping, the start may still come out past the end. Nothing is added then.
        if (startLine > endLine) {
            return
        }

        // The range is inclusive: each line from startLine through endLine adds one bounds entry.
        for (lineIndex in startLine..endLine) {
            builder.addVisibleLineBounds(
                state.getLineLeft(lineIndex),
                textLayoutResult.f(lineIndex),
                state.getLineRight(lineIndex),
                textLayoutResult.b(lineIndex)
            )
        }
    }
}
