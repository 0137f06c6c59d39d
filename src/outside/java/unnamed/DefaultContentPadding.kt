package unnamed

/**
 * Horizontal insets fill the first two arguments and vertical insets the last two; keep that order
 * if ShapeFactory.create changes.
 */
private val DefaultContentPadding: CornerShape = ShapeFactory.create(
    Dimens.horizontal,
    Dimens.horizontal,
    Dimens.vertical,
    Dimens.vertical,
)
