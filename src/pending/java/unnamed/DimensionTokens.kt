package unnamed

public object DimensionTokens {
    /**
     * Argument order follows the DimensionSet constructor; swapping same-typed values would
     * compile silently.
     */
    public val dimens: DimensionSet = DimensionSet(
        MinimumSize(48f),
        SpacingScale(4, 8, 16),
        StrokeWidth(0.5f),
        ComponentHeight(48f),
        BorderWidths(1, 2),
        IconSizes(32, 40),
    )
}
