package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Shared corner shapes and dimension values.
 */
object Dimens {
    /**
     * Each shape is built once, when Dimens is first accessed. The radii are in dp.
     */
    @JvmField val spacingXxs: RoundedCornerShape = ShapeFactory.rounded(4.dp)
    @JvmField val spacingXs: RoundedCornerShape = ShapeFactory.rounded(8.dp)
    @JvmField val spacingSm: RoundedCornerShape = ShapeFactory.rounded(12.dp)
    @JvmField val spacingMd: RoundedCornerShape = ShapeFactory.rounded(16.dp)
    @JvmField val spacingLgPlus: RoundedCornerShape = ShapeFactory.rounded(20.dp)
    @JvmField val spacingLg: RoundedCornerShape = ShapeFactory.rounded(32.dp)
    @JvmField val spacingXl: RoundedCornerShape = ShapeFactory.rounded(28.dp)
    @JvmField val spacingXxl: RoundedCornerShape = ShapeFactory.rounded(48.dp)

    /**
     * Zero elevation, kept as a stored field unlike the values built in init.
     */
    val noElevation: Dp = 0.dp

    /**
     * Gap between the lines of a list row, as the 4.dp spacers beside them.
     */
    val spacing: Dp = 4.dp

    /**
     * Width of the accent outline of a selected row, as the divider's thickness.
     */
    val gradientHeight: Dp = 1.dp

    /**
     * Spacing steps of the corporate thank-you page (its gaps and paddings): small, medium, large.
     */
    val spaceS: Dp = 8.dp
    val spaceM: Dp = 16.dp
    val spaceL: Dp = 24.dp

    /**
     * Gap around and between the corporate account creation page's illustration, title and description.
     */
    val contentSpacing: Dp = 16.dp

    /**
     * These constructions run once during class initialisation, and nothing can reference them
     * afterwards.
     */
    init {
        // These values are created but not stored.
        Dp(48f)
        Dp(28f)
        Dp(32f)
        Dp(4f)
        Dp(16f)
        Dp(20f)
        Dp(12f)
        Dp(8f)
    }
}
