package unnamed

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

// (Its scope is Compose's ContentDrawScope; the edge line is this package's drawOutline
// (ScrollFadingEdges.kt), whose parameters EdgeLineDrawing.drawEdgeLine's call lines up with; the packed size's
// height is the scope's size.height.)

class OutlineDrawer(
    @JvmField val enabled: Boolean,
    @JvmField val borderState: ScrollLinesEdgesParam,
    @JvmField val borderWidth: Float,
    @JvmField val showBorder: Boolean,
    @JvmField val cornerRadius: Float,
) : Function1<ContentDrawScope, Unit> {
    /**
     * Content is drawn first so both edge lines are painted on top of it.
     */
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        val showTop = enabled && borderState.drawTopLine
        drawOutline(scope, borderState, cornerRadius, showTop, borderWidth)
        val bottom = scope.size.height - borderWidth
        drawOutline(scope, borderState, cornerRadius, showBorder, bottom)
    }
}
