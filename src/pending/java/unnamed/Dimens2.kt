package unnamed

import androidx.compose.ui.unit.dp

/**
 * Shared corner shapes and dimension values.
 */
object Dimens {
    /**
     * Each shape is built once, when Dimens is first accessed. The radii are in dp.
     */
    @JvmField val spacingXxs: CornerShape = ShapeFactory.rounded(4.dp)
    @JvmField val spacingXs: CornerShape = ShapeFactory.rounded(8.dp)
    @JvmField val spacingSm: CornerShape = ShapeFactory.rounded(12.dp)
    @JvmField val spacingMd: CornerShape = ShapeFactory.rounded(16.dp)
    @JvmField val spacingLgPlus: CornerShape = ShapeFactory.rounded(20.dp)
    @JvmField val spacingLg: CornerShape = ShapeFactory.rounded(32.dp)
    @JvmField val spacingXl: CornerShape = ShapeFactory.rounded(28.dp)
    @JvmField val spacingXxl: CornerShape = ShapeFactory.rounded(48.dp)

    /**
     * Zero elevation, kept as a stored field unlike the values built in init.
     */
    @JvmField val noElevation: DimensionValue = DimensionValue(0.dp)

    /**
     * These constructions run once during class initialisation, and nothing can reference them
     * afterwards.
     */
    init {
        // These values are created but not stored.
        DimensionValue(48.dp)
        DimensionValue(28.dp)
        DimensionValue(32.dp)
        DimensionValue(4.dp)
        DimensionValue(16.dp)
        DimensionValue(20.dp)
        DimensionValue(12.dp)
        DimensionValue(8.dp)
    }
}
