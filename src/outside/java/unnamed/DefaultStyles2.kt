/*
 * Holds nine style constants typed as CornerShape or ShapeStyle, each taken directly from a
 * Dimens2 value.
 */
package unnamed

object DefaultStyles2 {
    val shapeSmall: CornerShape = Dimens2.spacingXxs
    val shapeLarge: CornerShape = Dimens2.spacingXs
    val shapeMedium: CornerShape = Dimens2.spacingSm
    val colorPrimary: CornerShape = Dimens2.spacingMd
    val colorSecondary: CornerShape = Dimens2.spacingLgPlus
    val colorSurface: CornerShape = Dimens2.spacingXl
    val colorBackground: CornerShape = Dimens2.spacingLg
    val colorOnPrimary: CornerShape = Dimens2.spacingXxl
    val typographyDefault: ShapeStyle = Dimens2.noElevation

    init {
        // Validates the fixed percentage used for these shapes
        val percent = 100f
        // With percent fixed at 100, the range check passes, so fail is never reached when the
        // object initialises.
        if (percent < 0.0f || percent > 100.0f) {
            ArgumentChecks.fail("The percent should be in the range of [0, 100]")
        }
    }
}
