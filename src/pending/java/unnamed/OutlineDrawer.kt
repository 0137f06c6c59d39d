package unnamed

class OutlineDrawer(
    @JvmField val enabled: Boolean,
    @JvmField val borderState: ScrollLinesEdgesParam,
    @JvmField val borderWidth: Float,
    @JvmField val showBorder: Boolean,
    @JvmField val cornerRadius: Float,
) : Function1<DrawContentScope, Unit> {
    /**
     * Content is drawn first so both edge lines are painted on top of it.
     */
    override fun invoke(scope: DrawContentScope) {
        scope.drawContent()
        val showTop = enabled && borderState.topEdgeVisible
        EdgeLineDrawing.drawEdgeLine(scope, borderState, cornerRadius, showTop, borderWidth)
        // The lower 32 bits of the packed size hold the height.
        val bottom = Float.fromBits((scope.packedSize() and 0xffffffffL).toInt()) - borderWidth
        EdgeLineDrawing.drawEdgeLine(scope, borderState, cornerRadius, showBorder, bottom)
    }
}
